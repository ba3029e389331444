/*
 * Lets the user pick an image for the chat and shows it before sending. On a fresh start onCreate
 * opens the system picker; onActivityResult copies the picked content into the app's own storage
 * and shows it. The title's right button returns that copy's path. A path saved in the instance
 * state skips the picker after the screen is recreated.
 */
package com.dalmevio.rentagent.im.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.im.utils.IMLog;
import com.dalmevio.rentagent.ui.activity.BaseActivity;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Picks an image for the chat from the system's picker and shows it full-screen. "发送" returns
 * RESULT_OK with the image's local path under "path" (a copy under files/chat_images); back, or
 * no pick, returns nothing.
 */
public class EALLChatImagePreviewActivity extends BaseActivity<BaseControl> {

    /**
     * The request code for the system picker; other results are ignored.
     */
    private static final int REQUEST_PICK = 1;

    private ImageView imagePreview;
    private String imagePath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eall_chat_image_preview);
        ChowTitleBar titleBar = (ChowTitleBar) findViewById(R.id.titleBar);
        titleBar.setParentActivity(this);
        titleBar.setRightText("发送");
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickRightOne(View v) {
                // The send button does nothing until an image has been copied.
                if (imagePath != null) {
                    setResult(RESULT_OK, new Intent().putExtra("path", imagePath));
                    finish();
                }
            }
        });
        imagePreview = (ImageView) findViewById(R.id.iv_preview);
        // Restoring the path after recreation keeps the picker from opening a second time.
        imagePath = savedInstanceState == null ? null : savedInstanceState.getString("path");
        if (imagePath == null) {
            startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
        } else {
            showImage();
        }
    }

    private void showImage() {
        ImageLoader.getInstance().displayImage("file://" + imagePath, imagePreview, imageOptions);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("path", imagePath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            File dir = new File(getFilesDir(), "chat_images");
            // The name comes from the current time and always ends in ".jpg", whatever the picked
            // format.
            File file = new File(dir, "send_" + System.currentTimeMillis() + ".jpg");
            InputStream in = null;
            OutputStream out = null;
            try {
                // Creates chat_images under the app's files directory on first use.
                dir.mkdirs();
                in = getContentResolver().openInputStream(data.getData());
                out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int count;
                // Copies 8 KB at a time until read returns -1 at the end of the stream.
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                // Both streams are closed before the path is published, so the file is complete
                // when shown or sent; closeQuietly in finally handles the error path.
                out.close();
                in.close();
                imagePath = file.getAbsolutePath();
                showImage();
                // Returning here skips finish and keeps the preview open.
                return;
            } catch (Exception e) {
                IMLog.w("cannot read the picked image " + data.getData(), e);
            } finally {
                closeQuietly(out);
                closeQuietly(in);
            }
        }
        // A cancel, a result without data or a failed copy closes the screen without setting a
        // result, so the chat receives RESULT_CANCELED and sends nothing.
        finish();
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                // Close errors are ignored because the copy has either succeeded or already been
                // logged.
                c.close();
            } catch (Exception ignored) {
            }
        }
    }
}
