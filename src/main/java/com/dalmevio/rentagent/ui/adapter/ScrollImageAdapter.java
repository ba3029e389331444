/*
 * Supplies image-pager pages, one image fragment per URL, or a single default fragment when the
 * URL list is empty. Tapping an image opens the full-screen image pager at the tapped index. It
 * passes the whole URL list, the photo entities, the title and whether deletion is offered. Page
 * titles are the URLs themselves.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.PhotoEntity;
import com.dalmevio.rentagent.ui.activity.ImagePagerActivity;
import com.dalmevio.rentagent.ui.fragment.BaseFragment;
import com.dalmevio.rentagent.ui.fragment.DefaultFragment;
import com.dalmevio.rentagent.ui.fragment.ImageFragment;
import com.viewpagerindicator.IconPagerAdapter;

import java.util.ArrayList;

public class ScrollImageAdapter extends FragmentStatePagerAdapter implements
		IconPagerAdapter {
	private ArrayList<String> imageUrls;
	private Activity activity;
	private String title;
	private ArrayList<PhotoEntity> photos;
	/**
	 * Stays false when the five-argument constructor is used.
	 */
	private boolean showDelete;

	/**
	 * Returns the list the adapter reads from, not a copy.
	 */
	public ArrayList<String> getDate() {
		return imageUrls;
	}

	public ScrollImageAdapter(Activity activity, FragmentManager fm,
			ArrayList<String> imageUrls, String title,
			ArrayList<PhotoEntity> photos) {
		super(fm);
		this.imageUrls = imageUrls;
		this.activity = activity;
		this.title = title;
		this.photos = photos;
	}

	public ScrollImageAdapter(Activity activity, FragmentManager fm,
			ArrayList<String> imageUrls, String title,
			ArrayList<PhotoEntity> photos, boolean showDelete) {
		super(fm);
		this.imageUrls = imageUrls;
		this.activity = activity;
		this.title = title;
		this.photos = photos;
		this.showDelete = showDelete;
	}

	@Override
	public int getIconResId(int i) {
		return 0;
	}

	@Override
	public Fragment getItem(int position) {
		BaseFragment baseFragment;

		// An empty list yields the default fragment, matching getCount, which reports one page in
		// that case.
		if (imageUrls.size() == 0) {
			baseFragment = new DefaultFragment();
		} else {
			ImageFragment imageFragment = ImageFragment.newInstance(
					imageUrls.get(position), position);
			imageFragment
					.setClickListener(new ImageFragment.OnImageClickListener() {
						@Override
						public void onClickListener(int index) {
							Intent intent = new Intent(activity,
									ImagePagerActivity.class);
							intent.putExtra("date", imageUrls);
							intent.putExtra("list", photos);
							intent.putExtra("position", index);
							intent.putExtra("title", title);
							intent.putExtra("isShowDelete", showDelete);
							activity.startActivity(intent);
							// Slides the new screen in from the right while the current one slides
							// out.
							activity.overridePendingTransition(
									R.anim.slide_right_in,
									R.anim.slide_left_out);
						}
					});
			baseFragment = imageFragment;
		}

		return baseFragment;
	}

	@Override
	public int getCount() {
		return imageUrls.size() == 0 ? 1 : imageUrls.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		// getCount keeps pager positions below the list size, so the modulo leaves them unchanged;
		// with three URLs, position 2 gives the third URL.
		return imageUrls.size() == 0 ? "default" : imageUrls.get(position
				% imageUrls.size());
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);

	}

}
