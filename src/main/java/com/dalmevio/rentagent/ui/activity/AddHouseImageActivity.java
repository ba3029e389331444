/*
 * Collects photos in five categories keyed 1 to 5 and shows each category as a horizontal row of
 * thumbnails followed by one add tile. onCreate binds views, builds the display options, loads the
 * lists from the "images" extra and renders every row. Tapping an add tile starts
 * ImagePickActivity with request code 10; onActivityResult merges what comes back into the
 * matching list and redraws that row, and delete icons remove by the index stored in their tags.
 * pendingChanges lets close() ask before discarding, and commit() returns the lists under "map"
 * once category 2 holds at least three images.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.ui.control.BaseControl;
import com.dalmevio.rentagent.util.TipDialog;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.SquareImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.HashMap;

public class AddHouseImageActivity extends BaseActivity<BaseControl> implements View.OnClickListener {
	ImageView backIcon;
	TextView titleText;
	RelativeLayout titleBar;
	TextView imageTypeHouse;
	LinearLayout containerHouse;
	HorizontalScrollView hsHouse;
	TextView imageTypeInner;
	LinearLayout containerInner;
	HorizontalScrollView hsInner;
	TextView imageTypeOuter;
	LinearLayout containerOuter;
	HorizontalScrollView hsOuter;
	TextView imageTypeDesc;
	LinearLayout containerDesc;
	HorizontalScrollView hsDesc;
	TextView imageTypeBuildingNo;
	LinearLayout containerNumber;
	HorizontalScrollView hsBuildingNo;
	TextView commitButton;
	/**
	 * One list per category, 1 to 5 in declaration order; commit() puts these same list objects
	 * into the result map.
	 */
	private ArrayList<ImageInfoEntity> houseImages;
	private ArrayList<ImageInfoEntity> innerImages;
	private ArrayList<ImageInfoEntity> outerImages;
	private ArrayList<ImageInfoEntity> descImages;
    private ArrayList<ImageInfoEntity> buildingNoImages;

	DisplayImageOptions displayOptions;

    /**
     * Incremented on each merge and each deletion and never decremented, so adding one image and
     * then deleting it leaves 2 and close() still asks; only its comparison with zero is used.
     */
    private int pendingChanges = 0;

	/**
	 * Merges into the list chosen by type and rebuilds that row. Example: type 2 with [a, b] while
	 * innerImages holds [a] leaves innerImages as [a, b], and the row shows two thumbnails plus
	 * the add tile. A type outside 1 to 5 changes nothing but the counter.
	 */
	private void updateImages(int type, ArrayList<ImageInfoEntity> images) {
		pendingChanges++;
		switch (type) {
			case 1:
				mergeImages(houseImages,images);
				renderImageRow(containerHouse, houseImages, type);
				break;
			case 2:
				mergeImages(innerImages,images);
				renderImageRow(containerInner, innerImages, type);
				break;
			case 3:
				mergeImages(outerImages,images);
				renderImageRow(containerOuter, outerImages, type);
				break;
			case 4:
				mergeImages(descImages,images);
				renderImageRow(containerDesc, descImages, type);
				break;
            case 5:
                mergeImages(buildingNoImages,images);
                renderImageRow(containerNumber,buildingNoImages,type);
                break;
		}
	}

	/**
	 * Rebuilds the row from nothing on every call, so each delete icon carries its current list
	 * index (tag_2) and category (tag_1), and those indexes stay aligned with the list after any
	 * removal.
	 */
	private void renderImageRow(LinearLayout container, ArrayList<ImageInfoEntity> images, int type) {

		container.removeAllViews();

		View imageView;

		for (int i = 0; i < images.size(); i++) {
			imageView = LayoutInflater.from(this).inflate(R.layout.image_pick_square_view, null);
			SquareImageView image = (SquareImageView) imageView.findViewById(R.id.qiv_photo);
			View deleteImage = imageView.findViewById(R.id.delete_image);
			deleteImage.setOnClickListener(this);
			deleteImage.setTag(R.string.tag_1, type);
			deleteImage.setTag(R.string.tag_2, i);

			ImageLoader.getInstance().displayImage("file://" + images.get(i).getImagePath(), image, displayOptions);

			container.addView(imageView);
		}

		imageView = LayoutInflater.from(this).inflate(R.layout.image_pick_square_view, null);
		SquareImageView pickImageHolder = (SquareImageView) imageView.findViewById(R.id.qiv_photo);
		// An empty URI makes ImageLoader show the showImageForEmptyUri drawable from
		// initDisplayOptions, which is how this tile gets its add icon.
		ImageLoader.getInstance().displayImage("", pickImageHolder, displayOptions);
        View deleteIcon = imageView.findViewById(R.id.delete_image);
        deleteIcon.setVisibility(View.GONE);

		imageView.setOnClickListener(this);
		imageView.setTag(type);

		container.addView(imageView);
	}

    /**
     * Appends each incoming image that existing does not already contain by equals, keeping both
     * orders; a null or empty incoming list returns at once. Example: existing [a, b] and incoming
     * [b, c] give [a, b, c].
     */
    private void mergeImages(ArrayList<ImageInfoEntity> existing, ArrayList<ImageInfoEntity> incoming) {
        if (incoming == null || incoming.size() <= 0) {
            return;
        }

        for (int i = 0, len = incoming.size(); i < len; i++) {
            if (!existing.contains(incoming.get(i))) {
                existing.add(incoming.get(i));
            }
        }
    }

	private void initImageLists() {
		HashMap<Integer, ArrayList<ImageInfoEntity>> map = (HashMap<Integer, ArrayList<ImageInfoEntity>>) getIntent().getSerializableExtra("images");
		if (map != null) {
			houseImages = map.get(1);
			innerImages = map.get(2);
			outerImages = map.get(3);
			descImages = map.get(4);
            buildingNoImages = map.get(5);
		} else {
			houseImages = new ArrayList<ImageInfoEntity>();
			innerImages = new ArrayList<ImageInfoEntity>();
			outerImages = new ArrayList<ImageInfoEntity>();
			descImages = new ArrayList<ImageInfoEntity>();
            buildingNoImages  = new ArrayList<>();
		}
	}

	private void renderAllRows() {

		// Needs the bound containers and initialized lists, so it runs after injection and
		// initImageLists.
		renderImageRow(containerHouse, houseImages, 1);
		renderImageRow(containerInner, innerImages, 2);
		renderImageRow(containerOuter, outerImages, 3);
		renderImageRow(containerDesc, descImages, 4);
        renderImageRow(containerNumber,buildingNoImages,5);

	}

	private void initDisplayOptions() {
		displayOptions = new DisplayImageOptions.Builder()
				.displayer(new FadeInBitmapDisplayer(0))
				.cacheInMemory(true)
				.cacheOnDisc(true)
				.showImageOnLoading(R.drawable.default_img_null)
				.showImageForEmptyUri(R.drawable.add_nav)
				.showImageOnFail(R.drawable.default_img_null)
				.build();
	}

	/**
	 * Finishes at once when nothing has been added or deleted; otherwise it shows a warning dialog
	 * and finishes only from its confirm listener.
	 */
	public void close() {
        if (pendingChanges == 0) {
            finish();
            return;
        }
        TipDialog.onWarningDialog(this, "确定放弃添加房源图片吗？", new TipDialog.SureListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
	}

	public void commit() {
		// Category 2 must hold at least three images: with two it shows the image_type_inner tip
		// and stays open, with three it continues. No other category is checked.
		if (innerImages == null || innerImages.size() < 3) {
			TipTool.onCreateTip(this, getString(R.string.image_type_inner), TipTool.Status.WRONG);
			return;
		}

		HashMap<Integer, ArrayList<ImageInfoEntity>> map = new HashMap<Integer, ArrayList<ImageInfoEntity>>();
		map.put(1, houseImages);
		map.put(2, innerImages);
		map.put(3, outerImages);
		map.put(4, descImages);
        map.put(5,buildingNoImages);

		Intent intent = new Intent();
		intent.putExtra("map", map);
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * type tells the picker which category it serves, maxcount caps the selection at 10, and
	 * request code 10 is the only one onActivityResult handles.
	 */
	public void gotoPick(int tag) {
		Intent intent = new Intent(this, ImagePickActivity.class);
		intent.putExtra("type", tag);
		intent.putExtra("from", 0);
		intent.putExtra("maxcount", 10);
		startActivityForResult(intent, 10);
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Result 11 carries a list under "images", and result 12 carries a single image under
		// "image", which is wrapped in a one-element list. Both read type with 4 as the default.
		// Any other result code, or null data, leaves the lists untouched.
		switch (requestCode) {
			case 10:
				if (resultCode == 11 && data != null) {
					int type = data.getIntExtra("type", 4);
					ArrayList<ImageInfoEntity> images = (ArrayList<ImageInfoEntity>) data.getSerializableExtra("images");
					updateImages(type, images);
				}

				if (resultCode == 12 && data != null) {
					int type = data.getIntExtra("type", 4);
					ImageInfoEntity image = (ImageInfoEntity) data.getSerializableExtra("image");
					ArrayList<ImageInfoEntity> imageInfoEntities = new ArrayList<>();
					imageInfoEntities.add(image);
					updateImages(type, imageInfoEntities);
				}
				break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.image_holder:
				gotoPick((Integer) v.getTag());
				break;
			case R.id.delete_image:
				int type = (Integer) v.getTag(R.string.tag_1);
				int position = (Integer) v.getTag(R.string.tag_2);
				pendingChanges++;

				switch (type) {
					case 1:
						// position is an int, so this calls ArrayList.remove(int) by index.
						// Example: removing index 1 from [a, b, c] leaves [a, c], and the redraw
						// retags c as index 1.
						houseImages.remove(position);
						renderImageRow(containerHouse, houseImages, type);
						break;
					case 2:
						innerImages.remove(position);
						renderImageRow(containerInner, innerImages, type);
						break;
					case 3:
						outerImages.remove(position);
						renderImageRow(containerOuter, outerImages, type);
						break;
					case 4:
						descImages.remove(position);
						renderImageRow(containerDesc, descImages, type);
						break;
                    case 5:
                        buildingNoImages.remove(position);
                        renderImageRow(containerNumber,buildingNoImages,type);
				}

				break;
		}
	}

	/**
	 * Order matters: injection fills the view fields, display options must exist before any row
	 * calls displayImage, and the lists must be loaded before renderAllRows reads them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pick_pic);
		ButterKnife.inject(this);
		initDisplayOptions();

		initImageLists();
		renderAllRows();
	}
}
