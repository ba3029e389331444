/*
 * Screen for composing a post to a circle, where the user writes text, adds photos by camera or
 * picker, and publishes with the title bar's right button. Picked or captured images come back
 * through onActivityResult and are handed to the control for upload. They return through the
 * upload callbacks, which append them to selectedImages. That list is shared with the grid
 * adapter, so each change is followed by adapter.setData to redraw. Removing an image goes from
 * the adapter's close button through remove back into the same list.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.ui.activity.BaseActivity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.IsNullOrEmpty;
import com.dalmevio.rentagent.util.TipTool;
import com.manuelpeinado.fadingactionbar.view.ObservableScrollView;

import java.util.ArrayList;
import java.util.List;

public class PublishDynamicActivity extends BaseActivity<SingleControl> implements
    PublishDynamicGridViewAdapter.RemoveImageListener {
	TextView takePhotoView;
	TextView pickPhotoView;
	ChowTitleBar titleBar;
	LinearLayout actions;
	GridView imagesGrid;

	EditText etReason;
	ObservableScrollView mScroll;

	/**
	 * onCreate replaces these defaults with the launching intent's extras, and circleType stays 1
	 * when its extra is missing.
	 */
	private int circleType = 1;
	private String title = "精英圈";
	private int selectedIndex = 0;
	private PublishDynamicGridViewAdapter adapter;
	private ArrayList<ImageInfoEntity> selectedImages = new ArrayList<>();



	/**
	 * Request code 100 carries a multi-image result and 106 a single image. The single-image path
	 * is taken only when the result code is 104.
	 */
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 100:
			if (data != null) {
				handleImageResult(resultCode, data);
			}
			break;

		case 106:
			if (data != null) {
				if (resultCode == 104) {
					handleSingleImage(data);
				}
			}
			break;
		default:
			break;
		}
	}

	private void handleSingleImage(Intent data) {
		if (data != null) {
			ImageInfoEntity imageInfoEntity =
					(ImageInfoEntity) data.getSerializableExtra("image");
			if (imageInfoEntity != null) {
				String imagePath = imageInfoEntity.getImagePath();
				if (!IsNullOrEmpty.isEmpty(imagePath)) {
					control.getUploadImageWebUrl(imagePath, imageInfoEntity);
				}
			}
		}
	}


	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_publish_dynamic_layout);
		ButterKnife.inject(this);
		circleType = getIntent().getIntExtra("circleType",1);
		title = getIntent().getStringExtra("title");
		titleBar.setTitle(title);
		titleBar.setParentActivity(this);
		titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {
			@Override public void onClickRightOne(View view) {
				String reason = etReason.getText().toString();
				// Joins the uploaded URLs with commas by prefixing each one and then dropping the
				// first character. For URLs a and b the buffer holds ",a,b" and the posted value
				// is "a,b". With no images it stays empty.
				StringBuffer buffer=new StringBuffer();
				for (ImageInfoEntity image:selectedImages){
					buffer.append(","+image.getUploadedURL());

				}
				String uploadUrls = buffer.toString();
				if (!IsNullOrEmpty.isEmpty(uploadUrls)){
					uploadUrls=uploadUrls.substring(1);
				}
				// Publishing is refused only when both the text and the image list are empty, so
				// either one alone is enough.
				if (IsNullOrEmpty.isEmpty(reason) && IsNullOrEmpty.isEmpty(uploadUrls)) {
					TipTool.onCreateTip(PublishDynamicActivity.this, "写点什么的吧", TipTool.Status.WRONG);
				} else {
					control.publishDynamic(circleType,reason,uploadUrls);
				}
			}
		});

		// The adapter is given selectedImages itself, so later adds and removes on that list are
		// what the grid shows.
		adapter=new PublishDynamicGridViewAdapter(this,selectedImages);
		adapter.setRemoveImageListener(this);
		imagesGrid.setAdapter(adapter);

	}




	@Override public void onRequestPermissionsResult(int requestCode, String[] permissions,
	                                          int[] grantResults) {
		switch (requestCode) {
		case 102:
			// Only the first grant result is inspected. 102 is the code takePhoto passes to
			// requestCameraPermission.
			if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				onCameraPermissionGranted();
			} else {
				TipTool.onCreateTip(this, "请先获取权限");
				// Permission request was denied.
			}
			break;
		default:
			super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		}
	}

	@Override protected void onCameraPermissionGranted() {
		NavigateManager.ImagePick.gotoMSEImagePreviewActivityForResult(PublishDynamicActivity.this,
		                                                               110);
	}

	/**
	 * resultCode is not consulted, so any result that carries data goes on to the multi-image
	 * handler.
	 */
	private void handleImageResult(int resultCode, Intent data) {

		handleMultiImages(data);
	}

	/**
	 * 处理多张图片返回
	 *
	 * @param data
	 */
	private void handleMultiImages(Intent data) {
		ArrayList<ImageInfoEntity> imageList =
				(ArrayList<ImageInfoEntity>) data.getSerializableExtra("images");
		if (imageList != null
		    && imageList.size() > 0) {
			control.getUploadMutilPhotoUrlList(imageList);
		}
	}


	public void takePhoto() {
		requestCameraPermission(this, 102);
	}

	public void pickPhoto() {
		// Passes the current selection along with the limit 9, the same count the grid adapter
		// caps its display at.
		NavigateManager.ImagePick.gotoDynamicImagePickActivity(this,selectedImages,9,0);
	}




	/**
	 * Reads the uploaded URL and entity that the control stored in modelMap. The URL is only
	 * logged. The entity is added once and skipped if the list already contains an equal one.
	 */
	public void getUploadImageUrlCallBack() {
		String url = (String) modelMap.get("imageUrl");
		ImageInfoEntity imageInfoEntity = (ImageInfoEntity) modelMap.get("image");
		Log.d("cxt",url);
		//添加图片
		if(imageInfoEntity!=null&&!selectedImages.contains(imageInfoEntity)){
			selectedImages.add(imageInfoEntity);
			adapter.setData(selectedImages);
		}



	}

	/**
	 * 发布动态回调
	 */
	public void publishDynamicCallbackSuccess() {
		setResult(RESULT_OK);
		finish();
	}

	@Override public void remove(ImageInfoEntity imageInfoEntity) {
		selectedImages.remove(imageInfoEntity);
		adapter.setData(selectedImages);
	}

	/**
	 * 上传多张图片返回
	 */
	public void uploadMutilImageCallBack() {
		// Entries are added one by one with the same duplicate check as the single-image callback,
		// and the adapter is refreshed after each addition.
		List<ImageInfoEntity> images = modelMap.getList(1);
		Log.d("cxt",""+(images==null?null:images.size()));
		if (images!=null){
			if (images.size()>0){
				for (int i=0;i<images.size();i++){
					ImageInfoEntity imageInfoEntity = images.get(i);
					//添加图片
					if(imageInfoEntity!=null&&!selectedImages.contains(imageInfoEntity)){
						selectedImages.add(imageInfoEntity);
						adapter.setData(selectedImages);
					}
				}
			}
		}
	}
}
