/*
 * Shows a swipeable, zoomable pager of images whose URIs arrive in the launching intent, loading
 * each page through Universal Image Loader. Loaded bitmaps are cached by the last path segment of
 * their URI, so the title bar's save button can write the visible page to external storage. The
 * other title-bar button asks the control to delete the visible photo by its image and house ids.
 * onCreate binds the views, reads the extras, applies any restored position, builds the display
 * options and caches, creates the adapter and then attaches listeners. currentIndex is the shared
 * state: onPageSelected updates it, and both buttons read it.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.PhotoEntity;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.HackyViewPager;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

public class ImagePagerActivity extends BaseActivity<SingleControl> implements
	PhotoViewAttacher.OnPhotoTapListener {

	/**
	 * Page sources, one per page. Their last "/" segment is also the key for cachedBitmaps, so
	 * "a/b/p1.jpg" is stored as "p1.jpg".
	 */
	private ArrayList<String> imageUris;
	private String recordId;
	private ArrayList<PhotoEntity> photos;
	private int position;
	private boolean showDelete = true;
	private ImagePagerAdapter adapter;
	private Intent resultIntent;
	private Bitmap currentBitmap;
	private String currentFileName;

	HackyViewPager pager;
	LinearLayout llContainer;
	ChowTitleBar	titleBar;
	/**
	 * Names in the order their images first finished loading. A name seen again is not re-added,
	 * so the first bitmap stored for it is kept.
	 */
	private ArrayList<String>										cachedNames;
	private ImageLoader												imageLoader			= ImageLoader.getInstance();
	private HashMap<String, Bitmap>									cachedBitmaps;
	/**
	 * Index of the visible page. It starts from the extra position, may be replaced by restored
	 * state, and then follows onPageSelected.
	 */
	private int														currentIndex		= 0;
	DisplayImageOptions												displayOptions;
	/**
	 * True only when view injection has set pager. onSaveInstanceState uses it to guard reading
	 * the lock flag.
	 */
	private boolean isPagerBound() {
		if (pager != null) {
			if (pager instanceof HackyViewPager) {
				return true;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Ignored until initDisplayOptionsAndCaches creates the collections, and for a name already present.
	 */
	private void cacheBitmap(Bitmap cache, String key) {
		if (cachedNames != null && !cachedNames.contains(key)) {
			cachedNames.add(key);
			cachedBitmaps.put(key, cache);
		}
	}

	/**
	 * Must run after ButterKnife.inject because it touches titleBar and llContainer. The URI list
	 * is read under the key "date" and the photo entities under "list".
	 */
	private void readExtras(Bundle savedInstanceState) {
		recordId = savedInstanceState.getString("id");
		position = savedInstanceState.getInt("position", 0);
		imageUris = (ArrayList<String>) savedInstanceState.getSerializable("date");
		photos = (ArrayList<PhotoEntity>) savedInstanceState.getSerializable("list");
		showDelete = savedInstanceState.getBoolean("isShowDelete", true);
		titleBar.setTvRightSecondVisiable(showDelete);
		llContainer.setVisibility(View.GONE);
		currentIndex = position;
	}

	/**
	 * Makes one page per path, using the inflated layout itself as the page key. saveState and
	 * restoreState keep nothing, so the selected page survives recreation only through the
	 * activity's STATE_POSITION.
	 */
	private class ImagePagerAdapter extends PagerAdapter {

		private ArrayList<String> paths;
		private LayoutInflater inflater;

		ImagePagerAdapter(ArrayList<String> paths) {
			this.paths = paths;
			inflater = getLayoutInflater();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public int getCount() {
			return paths.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return super.getPageTitle(position);
		}

		@Override
		public Object instantiateItem(ViewGroup view, int position) {
			// The layout is inflated with attachToRoot false and then added to the container at
			// index 0 by hand, so instantiateItem can return it.
			View imageLayout = inflater.inflate(R.layout.item_pager_image, view, false);
			assert imageLayout != null;
			PhotoView imageView = (PhotoView) imageLayout.findViewById(R.id.image);
			imageView.setDrawingCacheEnabled(true);
			imageView.setOnPhotoTapListener(ImagePagerActivity.this);
			final ProgressBar loadingView = (ProgressBar) imageLayout.findViewById(R.id.loading);
			// Loading is asynchronous. The listener shows the spinner on start, and on completion
			// or failure it hides the spinner; only a completed load records the bitmap in the
			// cache.
			imageLoader.displayImage(paths.get(position), imageView, displayOptions,
				new ImageLoadingListener() {

					@Override
					public void onLoadingCancelled(String arg0, View arg1) {
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
						// These fields hold the most recently finished load, which can be a
						// neighbouring page the pager built off screen. Saving therefore looks
						// bitmaps up by currentIndex rather than using them.
						currentFileName = imageUri.split("/")[imageUri.split("/").length - 1];
						currentBitmap = bitmap;
						cacheBitmap(bitmap, currentFileName);
						loadingView.setVisibility(View.GONE);
					}

					@Override
					public void onLoadingFailed(String arg0, View arg1, FailReason reason) {
						String message = null;
						// Every listed failure type produces the same message.
						switch (reason.getType()) {
							case IO_ERROR:
								message = getString(R.string.image_load_failed);
								break;
							case DECODING_ERROR:
								message = getString(R.string.image_load_failed);
								break;
							case NETWORK_DENIED:
								message = getString(R.string.image_load_failed);
								break;
							case OUT_OF_MEMORY:
								message = getString(R.string.image_load_failed);
								break;
							case UNKNOWN:
								message = getString(R.string.image_load_failed);
								break;
						}

						Toast.makeText(ImagePagerActivity.this, message, Toast.LENGTH_SHORT).show();
						loadingView.setVisibility(View.GONE);
					}

					@Override
					public void onLoadingStarted(String arg0, View arg1) {
						loadingView.setVisibility(View.VISIBLE);
					}
				});
			view.addView(imageLayout, 0);
			return imageLayout;
		}

		@Override
		public boolean isViewFromObject(View view, Object object) {
			return view.equals(object);
		}

		@Override
		public void restoreState(Parcelable state, ClassLoader loader) {
		}

		@Override
		public Parcelable saveState() {
			return null;
		}

	}

	@Override
	public void onBackPressed() {
		// Back finishes with a slide animation, while the title bar's back button calls finish
		// without one.
		ImagePagerActivity.this.finish();
		ImagePagerActivity.this
				.overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ac_image_pager);
		ButterKnife.inject(this);
		titleBar.setParentActivity(this);
		Bundle extras = getIntent().getExtras();
		assert extras != null;
		readExtras(extras);
		// A restored pager position replaces the extra's position and currentIndex before initData
		// applies it.
		if (savedInstanceState != null) {
			// A recreated activity reopens on the page it last showed and keeps the pager's lock
			// state.
			position = savedInstanceState.getInt("STATE_POSITION");
			currentIndex = position;
			boolean isLocked = savedInstanceState.getBoolean("isLocked", false);
			pager.setLocked(isLocked);
		}
		// displayOptions and the caches must exist before initData creates the adapter, because
		// pages load with those options and cacheBitmap ignores bitmaps while cachedNames is null.
		initDisplayOptionsAndCaches();
		initData();
		bindListeners();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (cachedNames != null) {
			cachedNames.clear();
		}
		if (cachedBitmaps != null) {
			cachedBitmaps.clear();
		}
	}

	@Override
	public void onPhotoTap(View view, float v, float v2) {
		if (getSupportActionBar() != null) {
			if (getSupportActionBar().isShowing()) {
				getSupportActionBar().hide();
			} else {
				getSupportActionBar().show();
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (isPagerBound()) {
			outState.putBoolean("isLocked", pager.isLocked());
		}
		// Stored so onCreate can restore the same page after recreation.
		outState.putInt("STATE_POSITION", pager.getCurrentItem());
	}

	/**
	 * Writes the bitmap as a JPEG at quality 100 into Pictures on external storage, creating the
	 * folder if needed. The stream is closed in finally even if compression throws. A
	 * media-scanner broadcast makes the new file visible to other apps. It returns false only when
	 * opening or writing the file fails, and shows a toast in every case.
	 */
	public boolean saveFile(Bitmap bm, String fileName) {

		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

			String savePath = Environment.getExternalStorageDirectory() + "/Pictures/";
			File filePic;
			try {
				filePic = new File(savePath + fileName);

				File file = new File(savePath);

				if (!file.exists()) {
					file.mkdirs();
				}

				BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(filePic));
				try {
					bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);

					bos.flush();
				} finally {
					bos.close();
				}

				Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
				Uri uri = Uri.fromFile(filePic);
				intent.setData(uri);
				sendBroadcast(intent);
			} catch (FileNotFoundException e) {
				Toast.makeText(this, this.getString(R.string.save_failed), Toast.LENGTH_SHORT)
						.show();
				return false;
			} catch (IOException e) {
				Toast.makeText(this, this.getString(R.string.save_failed), Toast.LENGTH_SHORT)
						.show();
				return false;
			}

			Toast.makeText(this, this.getString(R.string.save_to) + savePath + fileName,
				Toast.LENGTH_LONG).show();
		} else {
			Toast.makeText(this, R.string.save_image_error, Toast.LENGTH_LONG).show();
		}
		return true;
	}

	/**
	 * Maps the page index to its file name through imageUris, then looks it up in the map. The
	 * result is null when nothing is cached or that page has not finished loading.
	 */
	private Bitmap getCachedBitmap(int index) {
		if (cachedNames != null && !cachedNames.isEmpty()) {
			String fileName = getFileName(index);
			return cachedBitmaps.get(fileName);
		}
		return null;
	}

	/**
	 * Returns null when imageUris is null or empty; otherwise it returns the text after the last
	 * "/".
	 */
	private String getFileName(int index) {
		String fileName = null;
		if (imageUris != null && !imageUris.isEmpty() && index <= imageUris.size()) {
			String uri = imageUris.get(index);
			String[] datas = uri.split("/");
			fileName = datas[datas.length - 1];
		}

		return fileName;
	}

	private void bindListeners() {
		titleBar.setListener(new ChowTitleBar.OnClickTitleBar() {

			@Override
			public void onClickRightTwo(View v) {
				// The bounds check uses photos, while pages come from imageUris; the two lists are
				// taken to be parallel.
				if (currentIndex >= 0 && currentIndex < photos.size()) {
					PhotoEntity entity = photos.get(currentIndex);
					// Deletion needs both ids. A photo without either one only shows the hint
					// dialog.
					if (TextUtils.isEmpty(entity.getImage_id())
							|| TextUtils.isEmpty(entity.getHouse_id())) {
						TipTool.onCreateToastDialog(ImagePagerActivity.this,
							getString(R.string.image_pager_activity_delete_hint));

					} else {
						control.deletePhotoUrl(entity.getImage_id(), entity.getHouse_id());
					}
				}

			}

			@Override
			public void onClickRightOne(View v) {

				// Saving works only for a page whose bitmap has already loaded; otherwise the user
				// sees the save-failed toast.
				if (cachedNames != null && !cachedNames.isEmpty()) {
					Bitmap bitmap = getCachedBitmap(currentIndex);
					String fileName = getFileName(currentIndex);
					if (bitmap != null && fileName != null) {
						saveFile(getCachedBitmap(currentIndex), getFileName(currentIndex));
					} else {
						Toast.makeText(ImagePagerActivity.this,
							getString(R.string.save_failed), Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(ImagePagerActivity.this, getString(R.string.save_failed),
						Toast.LENGTH_SHORT).show();
				}

			}

			@Override
			public void onClickBack(View v) {
				finish();
			}
		});
		pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int selectIndex) {
				// Keeps currentIndex equal to the visible page for the save and delete buttons.
				currentIndex = selectIndex;
			}
		});

	}

	private void initDisplayOptionsAndCaches() {
		// RGB_565 uses two bytes per pixel instead of ARGB_8888's four, which reduces memory for
		// full-screen images. Empty URIs show default_img, and images fade in over 300 ms.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.default_img).resetViewBeforeLoading(true)
				.cacheOnDisc(true).imageScaleType(ImageScaleType.EXACTLY)
				.bitmapConfig(Bitmap.Config.RGB_565).considerExifParams(true)
				.displayer(new FadeInBitmapDisplayer(300)).build();
		cachedNames = new ArrayList<String>();
		cachedBitmaps = new HashMap<String, Bitmap>();
	}

	public void deleteSuccessCallBack() {
		TipTool.onCreateToastDialog(this, getString(R.string.image_pager_activity_delete_success));

		resultIntent = new Intent();
		resultIntent.putExtra("id", recordId);
		// Returns result code 23 with the record id under "id" to the caller, then closes the
		// pager.
		setResult(23, resultIntent);
		finish();
	}

	public void initData() {

		// The adapter keeps the same imageUris list, and setCurrentItem then opens the page chosen
		// in onCreate.
		adapter = new ImagePagerAdapter(imageUris);

		pager.setAdapter(adapter);
		pager.setCurrentItem(position);

	}
}
