/*
 * Shows one enlarged image whose URL and list position come from the fragment arguments, and loads
 * it through the shared ImageLoader with the fragment itself as the loading listener. The loader
 * callbacks switch between a progress spinner, a no-data view and a download button. A tap on the
 * whole page reports the position to the registered OnImageClickListener only after a load
 * completes, or after it fails for a reason other than denied network. Any pending load for the
 * ImageView is cancelled when the view is destroyed.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dalmevio.rentagent.R;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 详情图片放大
 */
public class ImageFragment extends BaseFragment implements View.OnClickListener,
		ImageLoadingListener {
	private ImageView imageView;
	private View noDataView;
	private TextView downloadButton;
	private OnImageClickListener clickListener;
	private View rootView;
	private ProgressBar loadingView;
	private int position;

	/**
	 * create a new imageFragment
	 * 
	 * @param url
	 * @param position
	 * @return fragment
	 */
	public static ImageFragment newInstance(String url, int position) {
		// The URL and position go into the arguments bundle, which Android keeps across fragment
		// re-creation, so onCreateView and onClick read them back from there.
		ImageFragment fragment = new ImageFragment();
		final Bundle args = new Bundle(1);
		args.putString("url", url);
		args.putInt("position", position);
		fragment.setArguments(args);
		return fragment;
	}

	public ImageFragment() {

	}

	@Override
	public void onClick(View v) {
		// The download button retries the same URL and swaps to the spinner. The only other view
		// given this listener is the root page, whose taps are forwarded with the stored position.
		switch (v.getId()) {
		case R.id.download_img:
			ImageLoader.getInstance().displayImage(
					getArguments().getString("url"), imageView, this);
			noDataView.setVisibility(View.GONE);
			downloadButton.setVisibility(View.GONE);
			loadingView.setVisibility(View.VISIBLE);
			break;
		default:
			if (null != clickListener)
				clickListener.onClickListener(position);
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		rootView = inflater.inflate(R.layout.scroll_imageview, null);
		imageView = (ImageView) rootView.findViewById(R.id.iv);
		noDataView = rootView.findViewById(R.id.nodate);
		downloadButton = (TextView) rootView.findViewById(R.id.download_img);
		loadingView = (ProgressBar) rootView.findViewById(R.id.loading);
		downloadButton.setOnClickListener(this);
		// Loading starts as soon as the views exist, and the outcome arrives in the
		// ImageLoadingListener methods below.
		ImageLoader.getInstance().displayImage(getArguments().getString("url"),
				imageView, this);
		position = getArguments().getInt("position");
		return rootView;
	}

	@Override
	public void onDestroyView() {
		if (null != imageView)
			ImageLoader.getInstance().cancelDisplayTask(imageView);
		super.onDestroyView();
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {

	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		// Denied network shows a download button so the user can retry by hand. Other failures
		// show the no-data view but still let a tap on the page reach the click listener.
		if (failReason.getType() == FailReason.FailType.NETWORK_DENIED) {
			downloadButton.setVisibility(View.VISIBLE);
			noDataView.setVisibility(View.GONE);
			loadingView.setVisibility(View.GONE);
		} else {
			rootView.setOnClickListener(this);
			noDataView.setVisibility(View.VISIBLE);
			loadingView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		// Page taps are forwarded only from this point, so touches made while the image is still
		// loading are not reported.
		rootView.setOnClickListener(this);
		loadingView.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		noDataView.setVisibility(View.VISIBLE);
		loadingView.setVisibility(View.GONE);
	}

	public void setClickListener(OnImageClickListener clickListener) {
		this.clickListener = clickListener;
	}

	public interface OnImageClickListener {
		public void onClickListener(int position);
	}
}
