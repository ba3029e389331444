/*
 * A header view that inflates its own layout into itself and exposes a title text, a circular
 * avatar loaded from a URL, and an inner wrapping layout. All three constructors call initViews,
 * which builds the image display options and looks up the child views, so setText and setImageView
 * work as soon as construction ends.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class DynamicHeadView extends RelativeLayout {
	private Context context;
	private TextView titleView;
	private CircleImageView avatarView;
	private RelativeLayout wrapLayout;
	private DisplayImageOptions displayOptions;

	public DynamicHeadView(Context context) {
		super(context);
		this.context = context;
		initViews(context);
	}

	public DynamicHeadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public DynamicHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews(context);
	}

	private void initViews(Context context) {
		displayOptions = new DisplayImageOptions.Builder()
				.displayer(new FadeInBitmapDisplayer(0)).cacheInMemory(true)
				.cacheOnDisc(true).showImageOnLoading(R.drawable.default_img)
				.showImageForEmptyUri(R.drawable.default_img)
				.showImageOnFail(R.drawable.default_img).build();
		// With no parent given, the layout_ attributes of the inflated root are not applied;
		// addView then attaches it using this layout's default parameters.
		View view = LayoutInflater.from(context).inflate(
				R.layout.dynamic_head_view_layout, null, false);
		addView(view);
		titleView = (TextView) view.findViewById(R.id.tv_head);
		avatarView = (CircleImageView) view.findViewById(R.id.iv_head);
		wrapLayout = (RelativeLayout) view.findViewById(R.id.wrap_layout);
	}

	/**
	 * Hands out the inner layout so callers can work with it directly.
	 */
	public View getWrapLayout() {
		return wrapLayout;
	}

	/**
	 * An empty URL, a pending load and a failed load all show the default image set in the display
	 * options.
	 */
	public void setImageView(String url) {
		ImageLoader.getInstance().displayImage(url, avatarView, displayOptions);
	}

	public void setText(String text) {
		titleView.setText(text);
	}
}
