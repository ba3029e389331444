/*
 * Hides the face_viewpager child when this RelativeLayout's height drops by more than 50 pixels in
 * one size change. The check runs in a Runnable posted to a Handler, so it happens after
 * onSizeChanged returns rather than during the layout pass.
 */
package com.dalmevio.rentagent.im.widgets;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.dalmevio.rentagent.R;

/**
 * 这是一个改变大小的布局类，主要用于防止因为键盘而使布局挤压变形的问题
 * 
 */
public class ChowResizeLayout extends RelativeLayout
{
	int savedWidth = 0;
	int savedHeight = 0;
	int keyboardHeight = 0;
	private Handler handler = new Handler();
	private Context context;

	public ChowResizeLayout(Context context)
	{
		super(context);
		this.context = context;
	}

	public ChowResizeLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		this.context = context;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b)
	{
		super.onLayout(changed, l, t, r, b);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	@Override
	protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh)
	{
		super.onSizeChanged(w, h, oldw, oldh);

		handler.post(new Runnable()
		{
			public void run()
			{
				// Example: a height change from 1200 to 700 gives 500 > 50, so the view hides; any
				// growth gives a negative difference and changes nothing.
				if (oldh - h > 50)
				{
					// 键盘已弹出
					findViewById(R.id.face_viewpager).setVisibility(View.GONE);
				}

			}
		});
	}
}
