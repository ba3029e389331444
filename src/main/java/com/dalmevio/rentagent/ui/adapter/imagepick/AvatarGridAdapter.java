/*
 * Backs an image-picking grid in which tapping a thumbnail toggles its selection, shown by a
 * checked box and a shadow cover. The set of selected entities is kept in step with each entity's
 * own selected flag: onClick changes both, and bindCell re-syncs the set whenever a cell is bound.
 * preselectedCount plus the set size is held at or below maxSelectable; with a limit of one, a new
 * tap moves the selection instead of being refused.
 */
package com.dalmevio.rentagent.ui.adapter.imagepick;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.imagepick.ImageInfoEntity;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.SquareImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

import java.util.ArrayList;
import java.util.HashSet;

public class AvatarGridAdapter extends BaseListAdapter<ImageInfoEntity> implements View.OnClickListener {

	private Activity activity;
	private GridView gridView;
	/**
	 * Holds the selected entities; getSelectedItems hands out a copy in the set's unspecified
	 * order.
	 */
	private HashSet<ImageInfoEntity> selectedItems;
	private int maxSelectable = 1;
	private int preselectedCount = 0;
	/**
	 * Adapter position of the last item selected through a tap, or -1 for none;
	 * clearPendingSelection uses it to undo that selection.
	 */
	private int selectedPosition = -1;
	private DisplayImageOptions displayOptions;

	public AvatarGridAdapter(Activity activity, GridView gridView) {
		super(activity);
		this.activity = activity;
		this.gridView = gridView;

		selectedItems = new HashSet<ImageInfoEntity>();
		// Thumbnails are cached in memory only and decoded as RGB_565, with default_img while
		// loading, for empty paths and on failure.
		displayOptions = new DisplayImageOptions.Builder()
				.displayer(new FadeInBitmapDisplayer(200))
				.cacheInMemory(true)
				.cacheOnDisc(false)
				.showImageOnLoading(R.drawable.default_img)
				.showImageForEmptyUri(R.drawable.default_img)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
				.showImageOnFail(R.drawable.default_img).build();
	}

	class Holder {
		private SquareImageView image;
		private View shadowCover;
		private CheckBox checkBox;
	}

	@Override
	public void onClick(View v) {
		// The tag is the position bindCell stored; the box and cover are found by child order in
		// the parent FrameLayout, cover at index 1 and checkbox at 2, so the item layout must keep
		// that order.
		final int position = (Integer) v.getTag();
		final ImageInfoEntity item = getItem(position);

		final FrameLayout frameLayout = (FrameLayout) v.getParent();

		final CheckBox checkBox = (CheckBox) frameLayout.getChildAt(2);
		final View shadowCover = frameLayout.getChildAt(1);


		int selectedTotal = selectedItems.size();
		// Below the limit a tap simply toggles the item.
		if (preselectedCount + selectedTotal < maxSelectable) {
			if (!item.isSelected()) {
				selectedPosition = position; // 点击位置的item
				item.setSelected(true);
				checkBox.setChecked(true);
				shadowCover.setVisibility(View.VISIBLE);
				selectedItems.add(item);
			} else {
				item.setSelected(false);
				checkBox.setChecked(false);
				shadowCover.setVisibility(View.GONE);
				selectedItems.remove(item);
			}
		} else {
			if (selectedTotal + preselectedCount >= maxSelectable) {
				if (item.isSelected()) {
					item.setSelected(!item.isSelected());
					checkBox.setChecked(false);
					shadowCover.setVisibility(View.GONE);
					selectedItems.remove(item);
				} else {
        	// At the limit with one allowed, the previous pick is undone and this one taken.
        	// Example: max 1, nothing preselected, position 2 selected; tapping position 5 clears
        	// the set, resets position 2's cell and selects 5. With a higher limit a toast reports
        	// the maximum instead.
        	if (maxSelectable == 1) {
        		selectedItems.clear();
        		clearPendingSelection(); // 上次选中的之前清掉
        		selectedPosition = position;
        		item.setSelected(true);
        		checkBox.setChecked(true);
        		shadowCover.setVisibility(View.VISIBLE);
        		selectedItems.add(item);
        	} else {
        		TipTool.onCreateToastDialog(context,String.format(context.getString(R.string.select_full), maxSelectable));
        	}
        }
			}
		}
	}

	/**
	 * Adds the given entities to the selected set without touching their flags.
	 */
	public void setEntities(ArrayList<ImageInfoEntity> resultList) {
		if (resultList != null)
			selectedItems.addAll(resultList);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder;
		View currentView = convertView;
		if (currentView == null) {
			holder = new Holder();
			currentView = View.inflate(activity, R.layout.item_image_grid, null);
			holder.image = (SquareImageView) currentView.findViewById(R.id.qiv_photo);
			holder.shadowCover = currentView.findViewById(R.id.shadow_cover);
			holder.checkBox = (CheckBox) currentView.findViewById(R.id.isselected);
			holder.image.setOnClickListener(this);
			currentView.setTag(holder);
		} else {
			holder = (Holder) currentView.getTag();
		}

		/** holder cell */
		bindCell(position, holder);

		return currentView;
	}

	/** Alter cell for image info entity.*/
	private void bindCell(int position, Holder holder) {
		ImageInfoEntity ent = getItem(position);

		// 加载图片
		if (ent.getImagePath() != null) {
			ImageLoader.getInstance().displayImage("file://" + ent.getImagePath(), holder.image, displayOptions);
		}
		ent.setSelected(ent.isSelected());
		if (ent.isSelected()) {
			// Re-syncs the set with the entity's flag each time the cell is bound.
			selectedItems.add(ent);
			holder.checkBox.setChecked(true);
			holder.shadowCover.setVisibility(View.VISIBLE);
		} else {
			selectedItems.remove(ent);
			holder.checkBox.setChecked(false);
			holder.shadowCover.setVisibility(View.GONE);
		}
		holder.image.setTag(position);
	}

	/** Reset to normal cell */
	private void resetCellAt(int location) {
		// Converts the adapter position to a child index among visible cells; an off-screen cell
		// gives null and is left alone, and its cleared flag is shown when it is next bound.
		int firstVisiblePosition = gridView.getFirstVisiblePosition();
		View clickedView = gridView.getChildAt(location - firstVisiblePosition);
		if (clickedView != null) {
			Holder holder = (Holder) clickedView.getTag();
			holder.shadowCover = clickedView.findViewById(R.id.shadow_cover);
			holder.checkBox = (CheckBox) clickedView.findViewById(R.id.isselected);
			holder.checkBox.setChecked(false);
			holder.shadowCover.setVisibility(View.GONE);
		}
	}

	private void clearPendingSelection() {
		if (selectedPosition != -1) {
			ImageInfoEntity model = getItem(selectedPosition); // 上次选择过的。
			model.setSelected(false);
			selectedItems.remove(model);
			resetCellAt(selectedPosition);
		}
	}

	public void setTotal(int maxSelectable, int preselectedCount) {
		this.maxSelectable = maxSelectable;
		this.preselectedCount = preselectedCount;
	}

	public ArrayList<ImageInfoEntity> getSelectedItems() {
		return new ArrayList<ImageInfoEntity>(selectedItems);
	}
}
