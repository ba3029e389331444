/*
 * Shows images in a grid with a pop-up category list over a cover view, lets the user pick some,
 * and ends in a way chosen by the "from" extra kept in fromMode. onCreate reads the extras, then
 * runs initViews, initLists and bindListeners. initLists asks control.getInitData for the "All"
 * category, and getInitDataCallBack fills the grid and category list from modelMap. confirm
 * switches on fromMode: 0 returns result 11, 1 updates the avatar, 100 opens ImagePickedActiivty
 * or returns result 100, and 102 returns result 103 or 100. Results from screens it starts arrive
 * in onActivityResult and are passed on with result codes 12 or 100.
 */
package com.dalmevio.rentagent.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.ui.adapter.imagepick.AvatarGridAdapter;
import com.dalmevio.rentagent.ui.adapter.imagepick.ImageCategoryAdapter;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.UploadControl;
import com.dalmevio.rentagent.util.TipDialog;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.webview.entity.UploadImageParames;

import java.util.ArrayList;
import java.util.List;

public class ImagePickActivity extends BaseActivity<UploadControl> implements View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * These fields are filled by ButterKnife. The private fields below hold the same views, looked
     * up again by id in initViews.
     */
    LinearLayout takePhotoView;
    View coverBgView;
    ListView categoryListView;
    ImageView loadingNoDataImage;
    TextView noDataText;
    RelativeLayout noContactLayout;
    ImageView backButton;
    TextView confirmText;
    RelativeLayout titleLayout;
    TextView imageCategoryText;
    LinearLayout pickPhotoView;
    LinearLayout sliHeadLayout;
    TextView noPhotoTextView;
    GridView gridView;
    TextView previewImageButton;
    FrameLayout bottomPreviewBar;

    /**
     * 拍摄照片
     */
    private LinearLayout takePhotoLayout;
    /**
     * 选择照片
     */
    private LinearLayout pickPhotoLayout;
    /**
     * 相册分类列表
     */
    private ListView categoryList;
    private TextView categoryText;
    private View coverBg;
    private TextView noPhotoText;
    private GridView imageGrid;
    /** 图片最大个数 */
    private int maxCount = 1;

    private AvatarGridAdapter avatarAdapter;
    private ImageCategoryAdapter categoryAdapter;
    /** 1 修改经纪人头像 */
    private int fromMode = 1;
    /**
     * Starts as the "existcount" extra, which is handed to the adapter's limit, then is replaced
     * by the size of the incoming selection. confirmLeave and the take-photo check use that later
     * value.
     */
    private int existCount;
    /** 选中的图片 */
    private ArrayList<ImageInfoEntity> selectedImages;
    /**
     * Position of the category in use. It starts at 0, so the first callback highlights the first
     * category.
     */
    private int categoryIndex;

    /**
     * Null when the caller sends no "uploadImageParames" extra. finishWithResult checks for null.
     * pickOrNext dereferences it directly, so mode 100 needs it.
     */
    private UploadImageParames uploadParames;
    private int pickType;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_upload_image;
    }

    /**
     * 多选模式下确认按钮显示为“下一步”
     */
    private void updateConfirmText() {
        // Only mode 100 with multiple selection changes the text. In every other case the text
        // from the layout stays.
        if (fromMode == 100 && uploadParames != null && uploadParames.getMultiple()) {
            confirmText.setText("\u4e0b\u4e00\u6b65");
        }
    }

    /**
     * 初始化图片分类列表和图片列表
     */
    private void initLists() {
        updateConfirmText();
        // Defaults to one image when the caller sends no limit.
        maxCount = getIntent().getIntExtra("maxcount", 1);
        existCount = getIntent().getIntExtra("existcount", 0);
        categoryAdapter = new ImageCategoryAdapter(getApplicationContext());
        categoryList.setAdapter(categoryAdapter);
        categoryList.setOnItemClickListener(this);
        // An incoming selection, such as the merged list from ImagePickedActiivty's add-more,
        // becomes the grid's selected set. Without the extra the selection starts empty.
        selectedImages = (ArrayList<ImageInfoEntity>) getIntent().getSerializableExtra("images");
        if (selectedImages == null) {
            selectedImages = new ArrayList<ImageInfoEntity>();
        }
        avatarAdapter = new AvatarGridAdapter(this, imageGrid);
        avatarAdapter.setTotal(maxCount, existCount);
        avatarAdapter.setEntities(selectedImages);
        imageGrid.setAdapter(avatarAdapter);
        // Done after setTotal, so the adapter keeps the caller's count while this field now holds
        // the number of images already selected. For example, 3 incoming images give existCount 3,
        // whatever "existcount" said.
        existCount = selectedImages.size();
        // Loads every category first; the chosen category name is passed later from onItemClick.
        control.getInitData(selectedImages, "All");
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        takePhotoLayout = (LinearLayout) findViewById(R.id.take_photo);
        pickPhotoLayout = (LinearLayout) findViewById(R.id.pick_photo);
        categoryList = (ListView) findViewById(R.id.category_list);
        categoryText = (TextView) findViewById(R.id.image_category);
        coverBg = findViewById(R.id.cover_bg);
        imageGrid = (GridView) findViewById(R.id.gridview);
        // A transparent selector removes the grid's default press highlight.
        imageGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        noPhotoText = (TextView) findViewById(R.id.tv_nophoto);
        // bottomPreviewBar is the ButterKnife-bound field. onCreate must therefore inject views
        // and read fromMode before this runs.
        if (fromMode == 102) {
            bottomPreviewBar.setVisibility(View.VISIBLE);
        } else {
            bottomPreviewBar.setVisibility(View.GONE);
        }
    }

    /**
     * 注册点击事件
     */
    private void bindListeners() {
        takePhotoLayout.setOnClickListener(this);
        pickPhotoLayout.setOnClickListener(this);
        coverBg.setOnClickListener(this);
    }

    /**
     * 选择有变化时提示是否放弃，否则直接关闭
     */
    private void confirmLeave() {
        // Compares the current selection with the count held at start. For example, opening with 2
        // images and leaving with 3 shows the give-up dialog. Leaving with 2 closes at once, even
        // if the two images differ.
        if (avatarAdapter != null && avatarAdapter.getSelectedItems().size() != existCount) {
            TipDialog.onWarningDialog(this, getString(R.string.dialog_give_up_pic_update), getString(R.string.point), getString(R.string.give_up_update), new TipDialog.SureListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        } else {
            finish();
        }
    }

    /**
     * 返回结果
     */
    private void finishWithResult() {
        if (uploadParames != null) {
            // Both branches return the same extras and differ only in result code: 103 for
            // multiple selection, 100 for single.
            if (uploadParames.getMultiple()) {
                Intent intent = new Intent();
                intent.putExtra("type", pickType);
                intent.putExtra("images", avatarAdapter.getSelectedItems());
                setResult(103, intent);
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("type", pickType);
                intent.putExtra("images", avatarAdapter.getSelectedItems());
                setResult(100, intent);
                finish();
            }
        }
    }

    /**
     * 更新头像
     */
    private void updateAvatar() {
        int size = avatarAdapter.getSelectedItems().size();
        // Only exactly one image triggers the upload. None shows a toast, and more than one does
        // nothing.
        if (size == 1) {
            control.updateAgentAvatar(avatarAdapter.getSelectedItems().get(0).getImagePath());
        } else if (size == 0) {
            TipTool.onCreateToastDialog(this, getString(R.string.select_avatar));
        }
    }

    /**
     * 返回选中的图片
     */
    private void returnSelectedType() {
        Intent intent = new Intent();
        intent.putExtra("type", pickType);
        intent.putExtra("images", avatarAdapter.getSelectedItems());
        setResult(11, intent);
        finish();
    }

    /**
     * 多选时进入已选图片页，单选时直接返回选中的图片
     */
    private void pickOrNext() {
        // Multiple selection hands the list to ImagePickedActiivty and closes this screen. Single
        // selection returns the images to the caller directly.
        if (uploadParames.getMultiple()) {
            Intent intent = new Intent(this, ImagePickedActiivty.class);
            intent.putExtra("from", 100);
            intent.putExtra("count", maxCount);
            intent.putExtra("images", avatarAdapter.getSelectedItems());
            intent.putExtra("uploadImageParames", uploadParames);
            startActivity(intent);
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("type", pickType);
            ArrayList<ImageInfoEntity> items = avatarAdapter.getSelectedItems();
            // With nothing selected, no result is set and the activity stays open.
            if (items != null && items.size() > 0) {
                for (ImageInfoEntity item : items) {
                    item.setMaxWidth(uploadParames.getMaxWidth());
                }
                intent.putExtra("images", items);
                setResult(100, intent);
                finish();
            }
        }
    }

    /**
     * 图片已经满了
     */
    public void WarningToastFull() {
        TipTool.onCreateToastDialog(this, String.format(getString(R.string.select_full), maxCount));
    }

    /**
     * 返回
     */
    public void back() {
        finish();
    }

    /**
     * 根据来源处理确认操作
     */
    public void confirm() {
        // Modes other than 0, 1, 100 and 102 make confirm do nothing.
        switch (fromMode) {
            case 0:
                returnSelectedType();
                break;
            case 1:
                updateAvatar();
                break;
            case 100:
                pickOrNext();
                break;
            case 102:
                finishWithResult();
                break;
        }
    }

    /**
     * Reads the grid images under key "datalist" and the categories under key "category" from
     * modelMap.
     */
    public void getInitDataCallBack() {
        List images = modelMap.getList("datalist");
        List imagesCateGory = modelMap.getList("category");
        if (images != null && images.size() > 0) {
            noPhotoText.setVisibility(View.GONE);
            avatarAdapter.clearAll();
            avatarAdapter.getData().addAll(images);
            avatarAdapter.notifyDataSetChanged();
        } else {
            // An empty load clears the grid and keeps the category switch usable.
            noPhotoText.setVisibility(View.VISIBLE);
            avatarAdapter.getData().clear();
            avatarAdapter.notifyDataSetChanged();
        }
        if (imagesCateGory != null && imagesCateGory.size() > 0) {
            // Categories are added only on the first load. Later reloads for one category leave
            // the full list in place and only move the highlight.
            if (categoryAdapter.getCount() == 0) {
                categoryAdapter.getData().addAll(imagesCateGory);
            }
            categoryAdapter.setCurrentEntity(categoryIndex);
            categoryAdapter.notifyDataSetChanged();
            // categoryIndex must be a valid position in the category adapter, or getItem fails.
            categoryText.setText(categoryAdapter.getItem(categoryIndex).getCategory());
        }
    }

    public void updateAvatarCallBack() {
        // The new avatar path is read from modelMap at key 1 and passed to ProfileActivity as
        // "url".
        String image = (String) modelMap.get(1);
        Intent intent = new Intent(this, ProfileActivity.class);
        intent.putExtra("url", image);
        // CLEAR_TOP with SINGLE_TOP reuses an existing ProfileActivity in the task and drops the
        // activities above it, instead of stacking a new copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    /**
     * Adds to target, in place, each entity whose image path is not already there, and returns
     * that same list. For example, target paths [a, b] and entities [b, c] give [a, b, c]. Both
     * lists must be non-null.
     */
    public ArrayList<ImageInfoEntity> mergeEntities(ArrayList<ImageInfoEntity> target, ArrayList<ImageInfoEntity> entities) {
        int size = entities.size();
        for (int i = 0; i < size; i++) {
            boolean isNew = true;
            // The scan covers entities added earlier in the same call, so a path repeated inside
            // entities is added only once.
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

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        setContentView(getLayoutResId());
        ButterKnife.inject(this);
        // fromMode, pickType and uploadParames are set before initViews and initLists, which both
        // branch on them.
        fromMode = getIntent().getIntExtra("from", 1);
        pickType = getIntent().getIntExtra("type", 1);
        uploadParames = (UploadImageParames) getIntent().getSerializableExtra("uploadImageParames");
        initViews();
        initLists();
        bindListeners();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        coverBg.setVisibility(View.GONE);
        categoryList.setVisibility(View.GONE);
        categoryAdapter.setCurrentEntity(position);
        // Reloads the grid for the chosen category's name and passes the current selection along,
        // so picks from the previous category carry over.
        control.getInitData(avatarAdapter.getSelectedItems(), categoryAdapter.getItem(position).getName());
        categoryIndex = position;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only back is consumed; other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmLeave();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.take_photo:
                // The limit counts the starting images plus the selected ones. For example, with
                // maxCount 9, existCount 3 and 6 selected, 9 >= 9 shows the full toast. When
                // maxCount is 1 the check is skipped entirely.
                if (existCount + avatarAdapter.getSelectedItems().size() >= maxCount && maxCount != 1) {
                    TipTool.onCreateToastDialog(this, String.format(getString(R.string.select_full), maxCount));
                } else {
                    // Mode 1 starts the preview without waiting for a result. Modes 0 and 102 wait
                    // for one. Any other mode, such as 100, does nothing here.
                    if (fromMode == 1) {
                        NavigateManager.ImagePick.gotoImagePreviewActivity(this, fromMode);
                    } else if (fromMode == 0) {
                        NavigateManager.ImagePick.gotoImagePreviewActivityForResult(this, fromMode);
                    } else if (fromMode == 102) {
                        NavigateManager.ImagePick.gotoImagePreviewActivityForResult(this, fromMode);
                    }
                }
                break;
            // Tapping the cover hides the list and the cover.
            case R.id.cover_bg:
                categoryList.setVisibility(View.GONE);
                coverBg.setVisibility(View.GONE);
                break;
            case R.id.pick_photo:
                // The category list and the cover are always shown or hidden together, keyed on
                // the list's visibility.
                if (categoryList.getVisibility() == View.GONE) {
                    categoryList.setVisibility(View.VISIBLE);
                    coverBg.setVisibility(View.VISIBLE);
                } else {
                    categoryList.setVisibility(View.GONE);
                    coverBg.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request 21 passes the returned entity to this activity's caller as "image" with
            // result code 12.
            case 21:
                if (resultCode == Activity.RESULT_OK && data != null) {
                    ImageInfoEntity entity = (ImageInfoEntity) data.getSerializableExtra("image");
                    Intent intent = new Intent();
                    intent.putExtra("image", entity);
                    intent.putExtra("type", pickType);
                    setResult(12, intent);
                    finish();
                }
                break;
            // Request 100 passes the "waitUploadImageLists" extra on to the caller with result
            // code 100.
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    Intent intent = new Intent();
                    intent.putExtra("waitUploadImageLists", data.getSerializableExtra("waitUploadImageLists"));
                    setResult(100, intent);
                    finish();
                }
                break;
        }
    }

}
