/*
 * Lists the images chosen in ImagePickActivity, pairing each with a type choice built from the
 * upload parameters. The user can add more images, confirm, or leave. onCreate injects views,
 * reads the extras, sets listeners, then builds the title and list. Adding more merges the lists
 * and reopens ImagePickActivity in mode 100. Confirming or leaving goes to
 * ERPWebContainerActivity, which gets the images as "waitUploadImageLists" only on confirm.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.ui.adapter.PickedImageAdapter;
import com.dalmevio.rentagent.ui.control.UploadControl;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.TipDialog;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.webview.entity.UploadImageParames;

import java.util.ArrayList;

public class ImagePickedActiivty extends BaseActivity<UploadControl> implements View.OnClickListener, AdapterView.OnItemClickListener {


    ChowTitleBar titleBar;
    LinearLayout addMoreLayout;
    ListView imageListView;
    /** 最大个数 */
    private int maxCount;
    /** 上传图片参数 */
    private UploadImageParames uploadParames;
    private ArrayList<ImageInfoEntity> images;
    private PickedImageAdapter pickedAdapter;
    private int fromMode;
    /**
     * A single listener instance serves both the warning dialog and the direct exit path in
     * handleBack.
     */
    private BackListenr backListener = new BackListenr();

    @Override
    protected int getLayoutResId() {
        return R.layout.image_picked_layout;
    }

    /**
     * Type labels given to PickedImageAdapter. Entry 0 is always the string resource
     * image_type_string.
     */
    private ArrayList<String> typeList;

    /**
     * 初始化标题栏和图片列表
     */
    private void initTitleAndList() {
        titleBar.setTitle(getString(R.string.upload_image_string));
        titleBar.setRightOneText(R.string.comment_ok_string);
        buildTypeList();
        pickedAdapter = new PickedImageAdapter(this, images, typeList);
        imageListView.setAdapter(pickedAdapter);
    }

    /**
     * 生成图片类型列表，类型以“#”分隔
     */
    private void buildTypeList() {
        // The list is reused and cleared, so calling this again rebuilds the list without keeping
        // earlier entries.
        if (typeList == null) {
            typeList = new ArrayList<>();
        } else {
            typeList.clear();
        }
        typeList.add(getString(R.string.image_type_string));
        // uploadParames must be present. It is read in readIntentExtras before this runs.
        String type = uploadParames.getType();
        if (!IsNullOrEmpty.isEmpty(type)) {
            // For example, "A#B" gives labels [header, A, B]. Trailing empty parts are dropped by
            // String.split, so "A#B#" gives the same result, while "#A" adds an empty label before
            // A.
            String[] types = type.split("#");
            for (int i = 0; i < types.length; i++) {
                try {
                    typeList.add(types[i]);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 设置点击监听
     */
    private void bindListeners() {
        addMoreLayout.setOnClickListener(this);
        titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
            @Override
            public void onClickBack(View v) {
                super.onClickBack(v);
                handleBack();
            }

            @Override
            public void onClickRightOne(View v) {
                super.onClickRightOne(v);
                confirmUpload();
            }
        });
    }

    /**
     * 确认，把待上传图片交给网页容器
     */
    private void confirmUpload() {
        // Reads the list from the adapter, so it reflects the adapter's current state. Each image
        // gets maxWidth from the upload parameters before it is passed on.
        ArrayList<ImageInfoEntity> items = pickedAdapter.getImageInfos();
        if (items != null && items.size() > 0) {
            for (ImageInfoEntity item : items) {
                item.setMaxWidth(uploadParames.getMaxWidth());
            }
            Intent intent = new Intent(this, ERPWebContainerActivity.class);
            intent.putExtra("waitUploadImageLists", items);
            startActivity(intent);
        }
        // The screen closes even when no images are listed. In that case nothing else is started.
        finish();
    }

    /**
     * 读取启动参数
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        uploadParames = (UploadImageParames) intent.getSerializableExtra("uploadImageParames");
        images = (ArrayList<ImageInfoEntity>) intent.getSerializableExtra("images");
        // Without the extras, the limit defaults to 10 and the mode to 100.
        maxCount = intent.getIntExtra("count", 10);
        fromMode = intent.getIntExtra("from", 100);
    }

    /**
     * 合并数据，把 entities 中路径不重复的图片加入 target
     */
    public ArrayList<ImageInfoEntity> mergeEntities(ArrayList<ImageInfoEntity> target, ArrayList<ImageInfoEntity> entities) {
        int size = entities.size();
        for (int i = 0; i < size; i++) {
            boolean isNew = true;
            for (ImageInfoEntity t : target) {
                if (t.getImagePath().equals(entities.get(i).getImagePath())) {
                    isNew = false;
                    break;
                }
            }
            if (isNew) {
                target.add(entities.get(i));
            }
        }
        return target;
    }

    private void addMore() {
        // For example, with maxCount 9 and 9 listed images, the full toast shows and this screen
        // stays open.
        if (pickedAdapter.getCount() >= maxCount) {
            TipTool.onCreateToastDialog(this, String.format(getString(R.string.select_full), maxCount));
        } else {
            Intent intent = new Intent(this, ImagePickActivity.class);
            intent.putExtra("maxcount", maxCount);
            intent.putExtra("from", 100);
            // images must be non-null here. The merged list becomes ImagePickActivity's starting
            // selection, and no "existcount" is sent with it.
            intent.putExtra("images", mergeEntities(images, pickedAdapter.getImageInfos()));
            intent.putExtra("uploadImageParames", uploadParames);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Returns to ERPWebContainerActivity with no extras and closes this screen. It never reads the
     * clicked view, so handleBack can pass null.
     */
    private class BackListenr implements TipDialog.SureListener {

        @Override
        public void onClick(View v) {
            Intent intent = new Intent(ImagePickedActiivty.this, ERPWebContainerActivity.class);
            startActivity(intent);
            finish();
        }
    }

    private void handleBack() {
        // Any listed image asks the user to confirm giving up. An empty list exits at once through
        // the same listener.
        if (pickedAdapter.getCount() > 0) {
            TipDialog.onWarningDialog(this, getString(R.string.upload_gave_up), backListener);
        } else {
            if (backListener != null) {
                backListener.onClick(null);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_more:
                addMore();
                break;
        }
    }

    @Override
    public void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(getLayoutResId());
        ButterKnife.inject(this);
        readIntentExtras();
        bindListeners();
        initTitleAndList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is consumed; other keys go to the system.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
