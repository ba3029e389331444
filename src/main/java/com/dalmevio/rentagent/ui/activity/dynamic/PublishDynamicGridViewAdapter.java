/*
 * Grid adapter that shows the images chosen for a post as square thumbnails loaded from local file
 * paths, each with a close button. It keeps a reference to the list it is given rather than a
 * copy. Close taps are reported through RemoveImageListener, so the owner edits the list and then
 * calls setData.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.widget.SquareImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;

public class PublishDynamicGridViewAdapter extends BaseAdapter {
	private ArrayList<ImageInfoEntity> images = new ArrayList<>();
	private LayoutInflater inflater;
	private Context context;
	private DisplayImageOptions displayOptions;
	private RemoveImageListener removeListener;
	public PublishDynamicGridViewAdapter(Context context,ArrayList<ImageInfoEntity> images) {
		this.images = images;
		this.context=context;
		inflater = LayoutInflater.from(context);
		// The loading, empty-URI and failure states all show the same default drawable, and loaded
		// bitmaps are cached in memory and on disc.
		displayOptions = new DisplayImageOptions.Builder().displayer(new FadeInBitmapDisplayer(0))
		                                                  .cacheInMemory(true).cacheOnDisc(true)
		                                                  .showImageOnLoading(R.drawable.default_img)
		                                                  .showImageForEmptyUri(R.drawable.default_img)
		                                                  .showImageOnFail(R.drawable.default_img)
		                                                  .build();
	}


	@Override
	public int getCount() {
		int size = images.size();
		// Caps the grid at nine cells. With 12 images getCount returns 9, and only positions 0 to
		// 8 are drawn.
		return size <= 9 ? size : 9;
	}

	@Override
	public ImageInfoEntity getItem(int position) {

		return images.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		ViewHolder viewHolder = null;

		// A recycled view reuses the holder stored in its tag, so findViewById runs only when a
		// cell is first inflated.
		if (view == null) {
			view = inflater.inflate(R.layout.publish_dynamic_grid_item, null);
			viewHolder = new ViewHolder();
			viewHolder.imageView = (SquareImageView) view.findViewById(R.id.iv_img);
			viewHolder.closeView=(ImageView) view.findViewById(R.id.tv_close);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}


		ImageLoader.getInstance().displayImage("file://" + getItem(position).getImagePath(),
		                                       viewHolder.imageView, displayOptions);
		// The listener is replaced on each bind, so a recycled close button removes the item at
		// its current position and not the one it was first created for.
		viewHolder.closeView.setOnClickListener(new View.OnClickListener() {
			@Override public void onClick(View v) {
				removeListener.remove(getItem(position));
			}
		});
		return view;
	}

	public class ViewHolder {
		private SquareImageView imageView;
		private ImageView closeView;
	}

	public void setData(ArrayList<ImageInfoEntity> images){
		this.images=images;
		notifyDataSetChanged();
	}

	public void setRemoveImageListener(RemoveImageListener removeImageListener){
		this.removeListener=removeImageListener;
	}

	public interface RemoveImageListener{
		public void remove(ImageInfoEntity entity);
	}
}
