/*
 * Supplies pages for an image pager whose last page invites adding a photo. With n photo entities,
 * pages 0 to n−2 show images from the URL list and page n−1 is the add-photo hint. With no photos
 * there is one default page. Tapping an image opens the full-screen viewer with copies of both
 * lists minus their last element, optionally for a result. Tapping the hint opens the
 * add-collect-house screen for the stored house id.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.PhotoEntity;
import com.dalmevio.rentagent.ui.activity.ImagePagerActivity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.fragment.AddPhotoHintFragment;
import com.dalmevio.rentagent.ui.fragment.DefaultFragment;
import com.dalmevio.rentagent.ui.fragment.ImageFragment;
import com.viewpagerindicator.IconPagerAdapter;

import java.util.ArrayList;

public class ScrollImageHintAdapter extends FragmentStatePagerAdapter implements
		IconPagerAdapter {

	private ArrayList<PhotoEntity> photos;
	private ArrayList<String> imageUrls;
	private Activity activity;
	private String title;
	private String collectHouseId;
	private String extraId;

	public ScrollImageHintAdapter(FragmentManager fm,
			ArrayList<PhotoEntity> photos, ArrayList<String> imageUrls,
			Activity activity, String title, String collectHouseId,
			String extraId) {
		super(fm);
		this.photos = photos;
		this.imageUrls = imageUrls;
		this.activity = activity;
		this.title = title;
		this.collectHouseId = collectHouseId;
		this.extraId = extraId;
	}

	@Override
	public int getIconResId(int i) {
		return 0;
	}

	@Override
	public Fragment getItem(int position) {
		Fragment baseFragment;

		if (photos == null || photos.size() == 0) {
			baseFragment = new DefaultFragment();
		} else {
			// With 4 photos, positions 0 to 2 become image fragments and position 3 becomes the
			// hint, so the last photo entity gets the hint page instead of an image.
			if (position < photos.size() - 1) {
				ImageFragment imageFragment = ImageFragment.newInstance(
						imageUrls.get(position), position);
				imageFragment
						.setClickListener(new ImageFragment.OnImageClickListener() {
							@Override
							public void onClickListener(int index) {
								Intent intent = new Intent(activity,
										ImagePagerActivity.class);
								// The viewer receives both lists without their last element,
								// matching the pages that show images; the lists the pager reads
								// stay unchanged.
								intent.putExtra("date", dropLastUrl(imageUrls));
								intent.putExtra("list", dropLastPhoto(photos));
								intent.putExtra("position", index);
								intent.putExtra("title", title);
								// A non-empty extraId is passed as "id" and the viewer is started
								// for a result with request code 28; otherwise it is started
								// plainly.
								if (!TextUtils.isEmpty(extraId)) {
									intent.putExtra("id", extraId);
									activity.startActivityForResult(intent, 28);
								} else {
									activity.startActivity(intent);
								}
								activity.overridePendingTransition(
										R.anim.slide_right_in,
										R.anim.slide_left_out);
							}
						});
				baseFragment = imageFragment;
			} else {
				AddPhotoHintFragment fragmentInstance = AddPhotoHintFragment
						.getFragmentInstance();
				fragmentInstance
						.setOnClickHintListener(new AddPhotoHintFragment.OnClickHintListener() {
							@Override
							public void onClickHintListener() {
								NavigateManager.goToAddCollectHouseActivity(
										activity, 21, collectHouseId);
							}
						});
				baseFragment = fragmentInstance;
			}
		}

		return baseFragment;
	}

	/**
	 * Copies the list, then removes by index: list.size() - 1 is an int, so ArrayList.remove(int)
	 * is chosen rather than remove(Object).
	 */
	private ArrayList<String> dropLastUrl(ArrayList<String> list) {
		ArrayList<String> newUrls = new ArrayList<String>();
		newUrls.addAll(list);
		newUrls.remove(list.size() - 1);
		return newUrls;
	}

	private ArrayList<PhotoEntity> dropLastPhoto(ArrayList<PhotoEntity> list) {
		ArrayList<PhotoEntity> newPhotos = new ArrayList<PhotoEntity>();
		newPhotos.addAll(list);
		newPhotos.remove(list.size() - 1);
		return newPhotos;
	}

	@Override
	public int getCount() {
		// One page when photos is null or empty, matching the default fragment from getItem.
		return photos != null && photos.size() > 0 ? photos.size() : 1;
	}

	public ArrayList<String> getDateArrayList() {
		return imageUrls;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// Titles come from the URL list, not the photo list; the modulo keeps the index inside the
		// URL list even if it is shorter than the page count.
		return imageUrls.size() == 0 ? "default" : imageUrls.get(position
				% imageUrls.size());
	}
}
