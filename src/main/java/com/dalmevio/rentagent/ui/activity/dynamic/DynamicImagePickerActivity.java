/*
 * Lets the user pick images grouped by category and hands the selection back to the caller.
 * onCreate sets the layout, injects the views, looks up its own references in initViews, then
 * initPicker reads the "maxcount", "existcount" and "images" extras, sets up the category and grid
 * adapters and asks UploadControl to load the "All" category. getInitDataCallBack reads the
 * "datalist" and "category" lists from modelMap and fills both adapters. Tapping the pick_photo
 * bar toggles the category list over a cover, and picking a category reloads with the current
 * selection. Confirm returns the selection with result code 100; the back key asks first when the
 * selected count changed.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.ui.activity.BaseActivity;
import com.dalmevio.rentagent.ui.adapter.imagepick.AvatarGridAdapter;
import com.dalmevio.rentagent.ui.adapter.imagepick.ImageCategoryAdapter;
import com.dalmevio.rentagent.ui.control.UploadControl;
import com.dalmevio.rentagent.util.TipDialog;
import com.dalmevio.rentagent.util.TipTool;

import java.util.ArrayList;
import java.util.List;

//图片选择类
public class DynamicImagePickerActivity extends BaseActivity<UploadControl>
        implements  AdapterView.OnItemClickListener,View.OnClickListener {



    // Filled in by DynamicImagePickerActivity$$ViewInjector
    View coverBgView;
    /**
     * These fields are assigned by the view injector. Several point to the same ids that initViews
     * looks up again into the private fields below.
     */
    ListView categoryList;
    ImageView loadingNoDataImage;
    TextView noDataText;
    RelativeLayout noContactLayout;
    ImageView backButton;
    TextView confirmButton;
    RelativeLayout titleLayout;
    TextView imageCategory;
    LinearLayout pickPhotoView;
    LinearLayout sliHeadLayout;
    TextView noPhotoView;
    android.widget.GridView photoGridView;
    TextView previewImageButton;
    FrameLayout bottomPreviewLayout;

    /**
     * Set by findViewById in initViews; pick_photo, category_list, image_category, cover_bg,
     * gridview and tv_nophoto are the same ids as injected fields.
     */
    private LinearLayout pickPhotoLayout;
    private ListView categoryListView;
    private TextView imageCategoryText;
    private View coverBg;
    private android.widget.GridView gridView;
    private TextView noPhotoText;
    private ImageCategoryAdapter categoryAdapter;
    /**
     * Starts at 0, so the first load marks and titles the first category.
     */
    private int currentCategoryIndex;

    private int maxCount =1 ;
    private ArrayList<ImageInfoEntity> images;
    /**
     * Holds the "existcount" extra only until initPicker replaces it with the size of the passed
     * image list; confirmLeave compares against that size.
     */
    private int existCount;
    private AvatarGridAdapter avatarAdapter;
    private void initPicker() {
        // A missing "maxcount" extra leaves the limit at one image.
        this.maxCount = getIntent().getIntExtra("maxcount", 1);
        this.existCount = getIntent().getIntExtra("existcount", 0);
        categoryAdapter=new ImageCategoryAdapter(getApplicationContext());
        categoryListView.setAdapter(categoryAdapter);
        categoryListView.setOnItemClickListener(this);
        // A missing "images" extra leaves an empty list, so later calls on images never see null.
        images=(ArrayList<ImageInfoEntity>)getIntent().getSerializableExtra("images");
        if(images==null){
            images=new ArrayList<ImageInfoEntity>();
        }
        avatarAdapter = new AvatarGridAdapter(this,gridView);
        // setTotal receives the extra's existcount before it is reassigned. For example,
        // existcount 2 with three passed images gives the adapter 2 while confirmLeave compares
        // against 3.
        avatarAdapter.setTotal(maxCount, existCount);
        avatarAdapter.setEntities(this.images);
        gridView.setAdapter(avatarAdapter);
        existCount = images.size();
        // The first load uses the "All" category and passes the already chosen images along.
        control.getInitData(images, "All");
    }

    // Looks up the picker views and shows the bottom preview bar
    private void initViews() {
        pickPhotoLayout=(LinearLayout) findViewById(R.id.pick_photo);
        categoryListView=(ListView) findViewById(R.id.category_list);
        imageCategoryText=(TextView) findViewById(R.id.image_category);
        coverBg=findViewById(R.id.cover_bg);
        gridView =(android.widget.GridView) findViewById(R.id.gridview);
        // A transparent selector hides the grid's default press highlight.
        gridView.setSelector(new ColorDrawable(0));
        noPhotoText=(TextView) findViewById(R.id.tv_nophoto);
        // bottomPreviewLayout is an injected field, so this only works after ButterKnife.inject
        // has run.
        bottomPreviewLayout.setVisibility(View.VISIBLE);

    }


    // Registers the click listeners of the category switch
    private void bindListeners() {
        pickPhotoLayout.setOnClickListener(this);
        coverBg.setOnClickListener(this);
        
    }

    // Asks before leaving when the selection has changed
    private void confirmLeave() {
        // Only the count is compared. Starting with 3 images and swapping one for another still
        // gives 3, so the activity closes without asking.
        if (avatarAdapter != null
                && (avatarAdapter.getSelectedItems().size() != existCount)) {
            // The activity closes only when the dialog's confirm action is taken; otherwise it
            // stays open.
            TipDialog.onWarningDialog(this,
                    getString(R.string.dialog_give_up_pic_update),
                    getString(R.string.point),
                    getString(R.string.give_up_update), new TipDialog.SureListener() {

                        @Override
                        public void onClick(View view) {
                            DynamicImagePickerActivity.this.finish();
                        }
                    });
        } else {
            DynamicImagePickerActivity.this.finish();
        }
    }

    // Returns the selected images to the caller
    private void returnSelectedImages() {
        Intent intent = new Intent();
        // Result code 100 is used instead of RESULT_OK, so the caller has to check for 100.
        intent.putExtra("images", avatarAdapter.getSelectedItems());
        setResult(100, intent);
        this.finish();
    }

    /**
     * Formats the select_full message with maxCount, e.g. a limit of 9 puts 9 into the text.
     */
    public void WarningToastFull() {
        TipTool.onCreateToastDialog(DynamicImagePickerActivity.this,
                String.format(getString(R.string.select_full), maxCount));
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.activity_dynamic_pick_image;
    }

    
    /**
     * Closes immediately with no dialog, unlike the hardware back key.
     */
    public void back() {
        this.finish();
    }

  
    public void confirm() {
        DynamicImagePickerActivity.this.returnSelectedImages();
    }

    /**
     * A non-empty image list replaces the grid contents. An empty one clears the grid and keeps the
     * category switch usable. Categories are added only while the adapter is empty, so
     * repeated loads do not duplicate them.
     */
    public void getInitDataCallBack() {
        // Raw lists left in modelMap by the load request.
        List datalist = modelMap.getList("datalist");
        List categorylist = modelMap.getList("category");

        if(datalist!=null&&datalist.size()>0){
            noPhotoText.setVisibility(View.GONE);
            // The grid is cleared before adding, so each load replaces the old contents.
            avatarAdapter.clearAll();
            avatarAdapter.getData().addAll(datalist);
            avatarAdapter.notifyDataSetChanged();
        }else{
            noPhotoText.setVisibility(View.VISIBLE);
            avatarAdapter.getData().clear();
            avatarAdapter.notifyDataSetChanged();
            pickPhotoLayout.setEnabled(true);
            pickPhotoLayout.setClickable(true);
        }

        if(categorylist!=null&&categorylist.size()>0){

            if(categoryAdapter.getCount()==0){
                categoryAdapter.getData().addAll(categorylist);
            }
            categoryAdapter.setCurrentEntity(currentCategoryIndex);
            categoryAdapter.notifyDataSetChanged();
            // Requires currentCategoryIndex to be inside the category list, since getItem is
            // called with it directly.
            imageCategoryText.setText(categoryAdapter.getItem(currentCategoryIndex).getCategory());
        }
    }


    /**
     * Appends to entities each new entity whose image path matches none already there, then
     * returns the same mutated list. Because appended items join the inner search, duplicates
     * inside newEntities are also dropped: paths [a,b] merged with [b,c,c] give [a,b,c]. Cost
     * grows with the product of both sizes.
     */
    public ArrayList<ImageInfoEntity> mergeEntities(ArrayList<ImageInfoEntity> entities,ArrayList<ImageInfoEntity> newEntities){
        boolean isAdd;
        for (int i=0,len=newEntities.size();i<len;i++){
            isAdd=true;
            for(ImageInfoEntity entity:entities){
                if(entity.getImagePath().equals(newEntities.get(i).getImagePath())){
                    isAdd=false;
                    break;
                }
            }
            if(isAdd){
                entities.add(newEntities.get(i));
            }
        }
        return entities;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful result for request 100 is handled: its "waitUploadImageLists" extra is
        // forwarded under result code 100 and the activity closes. Other results are ignored.
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    Intent resultData=new Intent();
                    resultData.putExtra("waitUploadImageLists", data.getSerializableExtra("waitUploadImageLists"));
                    setResult(100, resultData);
                    DynamicImagePickerActivity.this.finish();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.pick_photo:
                // The category list and the cover behind it are always shown and hidden together.
                if(categoryListView.getVisibility()==View.GONE){
                    categoryListView.setVisibility(View.VISIBLE);
                    coverBg.setVisibility(View.VISIBLE);
                }else{
                    categoryListView.setVisibility(View.GONE);
                    coverBg.setVisibility(View.GONE);
                }
                break;
            // Tapping the dim cover closes the list without changing the category.
            case R.id.cover_bg:
                categoryListView.setVisibility(View.GONE);
                coverBg.setVisibility(View.GONE);
                break;




            default:
                break;
        }
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the views must be injected and looked up before initPicker sets
        // adapters on them, and listeners come last.
        setContentView(getLayoutResId());
        ButterKnife.inject(this);
        initViews();
        initPicker();
        bindListeners();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i,
                            long l) {
        // Closes the list, marks the tapped category and reloads the grid with the current
        // selection and that category's name.
        coverBg.setVisibility(View.GONE);
        categoryListView.setVisibility(View.GONE);
        categoryAdapter.setCurrentEntity(i);
        control.getInitData(avatarAdapter.getSelectedItems(), categoryAdapter.getItem(i).getName());
        // The index is stored only after the reload request is made.
        currentCategoryIndex=i;

    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        // The back key goes through confirmLeave and is consumed, so the default finish does not
        // also run.
        if (key == KeyEvent.KEYCODE_BACK ) {
            DynamicImagePickerActivity.this.confirmLeave();
            return true;
        }

        // Only the back key is consumed; other keys reach the default handling.
        return super.onKeyDown(key, event);
    }
}
