/*
 * Feeds a grid with square images loaded from an array of URLs, showing at most nine cells, and
 * opens a preview when a cell is tapped. The constructor builds one set of image-loader display
 * options that every cell shares. getView reuses recycled cells through a ViewHolder kept in the
 * view tag, asks the shared ImageLoader to load the URL for that position, and attaches a click
 * listener that hands the same URL to NavigateManager.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.widget.SquareImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class DynamicGridViewAdapter extends BaseAdapter {

	private Context context;
	private LayoutInflater inflater; 
	private DisplayImageOptions displayOptions;

	private int count;
	private String[] imageUrls;

	public DynamicGridViewAdapter(Context context, int count, String[] imageUrls) {
		this.count = count;
		this.imageUrls = imageUrls;
		this.context = context;
		inflater = LayoutInflater.from(this.context);

		// The default image appears while loading, when the URL is empty, and when loading fails,
		// so a cell is never blank.
		displayOptions = new DisplayImageOptions.Builder()
				.displayer(new FadeInBitmapDisplayer(0)).cacheInMemory(true)
				.cacheOnDisc(true).showImageOnLoading(R.drawable.default_img)
				.showImageForEmptyUri(R.drawable.default_img)
				.showImageOnFail(R.drawable.default_img).build();
	}

	@Override
	public int getCount() {
		// Caps the grid at nine cells: count 12 gives 9, count 4 gives 4. getItem indexes the
		// array directly, so imageUrls must hold at least this many entries.
		return count < 9 ? count : 9;
	}

	@Override
	public String getItem(int i) {
		return imageUrls[i];
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewGroup) {
		final ViewHolder holder;
		if (view == null) {
			view = inflater.inflate(R.layout.dynamic_gridview_item, null);
			holder = new ViewHolder();
			holder.imageView = (SquareImageView) view.findViewById(R.id.iv_img);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		ImageLoader.getInstance().displayImage(getItem(position),
				holder.imageView, displayOptions);

		// The listener is replaced on every bind, so a recycled cell opens the URL of its current
		// position rather than the one it first showed.
		holder.imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				NavigateManager.gotoNormalPreviewActivity(context, getItem(position));
			}
		});

		return view;
	}

	public class ViewHolder {
		private SquareImageView imageView;

	}
}
