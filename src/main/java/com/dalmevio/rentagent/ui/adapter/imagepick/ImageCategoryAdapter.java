/*
 * Lists image categories, each with its first image as a thumbnail, its name, its image count
 * followed by a unit string, and a mark when it is the chosen category. setCurrentEntity moves
 * that mark from the previous category to a new position and redraws the list.
 */
package com.dalmevio.rentagent.ui.adapter.imagepick;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.imagepick.CategoryImageEntity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageCategoryAdapter extends BaseListAdapter<CategoryImageEntity> {

	private CategoryImageEntity currentEntity;
	/**
	 * Unlike the grid thumbnails, these are cached on disk as well as in memory, with
	 * default_img_null as every placeholder.
	 */
	private DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisc(true)
			.showImageOnLoading(R.drawable.default_img_null)
			.showImageForEmptyUri(R.drawable.default_img_null)
			.showImageOnFail(R.drawable.default_img_null).build();

	public ImageCategoryAdapter(Context context) {
		super(context);
	}

	static class ViewHolder {
		@InjectView(R.id.iv_first_image) ImageView firstImage;
		@InjectView(R.id.tv_category_name) TextView categoryName;
		@InjectView(R.id.tv_image_count) TextView imageCount;
		@InjectView(R.id.iv_is_select) ImageView selectIcon;

		ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.category_list_item, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		CategoryImageEntity category = getItem(position);
		holder.categoryName.setText(category.getCategory());
		// Example: 12 images show as "12" followed by the unit_pic_count string.
		holder.imageCount.setText(String.valueOf(category.getImageCount()).concat(context.getString(R.string.unit_pic_count)));

		if (category.isSelected()) {
			holder.selectIcon.setVisibility(View.VISIBLE);
		} else {
			holder.selectIcon.setVisibility(View.GONE);
		}

		if (category.getFirstImagePath() != null) {
			ImageLoader.getInstance().displayImage("file://" + category.getFirstImagePath(), holder.firstImage, displayOptions);
		} else {
			// Canceling first stops a pending load for the recycled view from replacing the
			// placeholder set next.
			ImageLoader.getInstance().cancelDisplayTask(holder.firstImage);
			holder.firstImage.setImageResource(R.drawable.default_img_null);
		}

		return convertView;
	}

	public void setCurrentEntity(int location) {
		// On the first call the category at position 0 is taken as the previous one, so it is
		// cleared even if it was never marked.
		if (currentEntity == null) {
			currentEntity = getItem(0);
		}
		currentEntity.setSelected(false);
		currentEntity = getItem(location);
		currentEntity.setSelected(true);
		notifyDataSetChanged();
	}
}
