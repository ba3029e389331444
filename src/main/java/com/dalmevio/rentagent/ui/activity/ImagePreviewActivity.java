/*
 * Opens the camera as soon as the screen is created, shows the captured photo, and on confirm
 * either uploads it as the agent's avatar or returns it to the caller, depending on the "from"
 * extra. photoPath is set before the camera starts and is read again in onActivityResult and
 * confirmImage. imageInfo stays null until a capture succeeds, and that gates confirmation. The
 * avatar upload reports back through updateAvatarCallBack, which reads modelMap.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.ui.control.UploadControl;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImagePreviewActivity extends BaseActivity<UploadControl> implements View.OnClickListener {

    private DisplayImageOptions displayOptions;
    private String photoPath;
    private int from;
    private ImageInfoEntity imageInfo;

    ImageView backButton;
    RelativeLayout titleLayout;
    ImageView previewImage;
    TextView confirmView;

    public void back() {
        finish();
    }

    /**
     * 更新头像回调
     */
    public void updateAvatarCallBack() {
        // Reads the url from modelMap key 1 and passes it on as the "url" extra. CLEAR_TOP with
        // SINGLE_TOP means an existing ProfileActivity in the task has the screens above it
        // removed and receives this intent, rather than a new copy being stacked.
        final String url = (String) modelMap.get(1);
        Intent gotoProfile = new Intent(this, ProfileActivity.class);
        gotoProfile
                .putExtra("url", url);
        gotoProfile.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(gotoProfile);
    }

    private void bindListeners() {
        confirmView.setOnClickListener(this);
    }

    private void takePhoto() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Names the file after the current time, down to the second.
            String evidencePhotoName = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")
                    .format(new Date());

            photoPath = Environment.getExternalStorageDirectory()
                    .getAbsolutePath()
                    + "/ExampleCorp/ExampleApp/Msg/.Picture/" + evidencePhotoName;

            File photo = new File(photoPath);

            // The camera app writes straight to this path, so the parent folder has to exist
            // before the capture starts.
            if (!photo.getParentFile().exists()) {
                photo.getParentFile().mkdirs();
            }
            Uri photoURL = Uri.fromFile(photo);
            Intent intentTakePhoto = new Intent(
                    MediaStore.ACTION_IMAGE_CAPTURE);
            intentTakePhoto.putExtra(MediaStore.EXTRA_OUTPUT, photoURL);
            // onActivityResult matches request code 1 to recognise this capture.
            startActivityForResult(intentTakePhoto, 1);
        } else {
            // Without mounted external storage no path is built and the camera is not opened, so
            // imageInfo stays null and confirming does nothing.
            Toast.makeText(ImagePreviewActivity.this, getString(R.string.no_sd),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Used only when from is 110; it carries the same "image" extra as finishWithImageOk but uses
     * result code 104.
     */
    private void finishWithImageResult104() {
        Intent intent = new Intent();
        intent.putExtra("image", imageInfo);
        setResult(104, intent);
        finish();
    }

    private void finishWithImageOk() {
        Intent intent = new Intent();
        intent.putExtra("image", imageInfo);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 1:
                if (resultCode == RESULT_OK) {
                    imageInfo = new ImageInfoEntity();
                    imageInfo.setImagePath(photoPath);
                    imageInfo.setSelected(true);
                    previewImage.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().displayImage(
                            "file://" + photoPath, previewImage, displayOptions);
                }
                break;
        }
    }

    private void confirmImage() {
        if (imageInfo == null) {
            return;
        }
        // from 1, which is also the default when the extra is missing, uploads through the control
        // and waits for updateAvatarCallBack. 0 and 102 return RESULT_OK, 110 returns 104, and any
        // other value does nothing.
        if (from == 1) {
            control.updateAgentAvatar(photoPath);
        } else if(from == 0){
            finishWithImageOk();
        } else if(from == 102){
            finishWithImageOk();
        }else if(from == 110){
            finishWithImageResult104();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                confirmImage();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_preview_layout);
        ButterKnife.inject(this);
        from = getIntent().getIntExtra("from", 1);
        // The same placeholder covers loading, empty uri and failure. Images fade in over 200 ms
        // and are cached in memory and on disk.
        displayOptions = new DisplayImageOptions.Builder()
                .displayer(new FadeInBitmapDisplayer(200))
                .cacheInMemory(true).cacheOnDisc(true)
                .showImageOnLoading(R.drawable.default_img)
                .showImageForEmptyUri(R.drawable.default_img)
                .showImageOnFail(R.drawable.default_img).build();
        bindListeners();
        // Runs last because onActivityResult uses previewImage and displayOptions, so injection
        // and the options must be ready first.
        takePhoto();

    }
}
