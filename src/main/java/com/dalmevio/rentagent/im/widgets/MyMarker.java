/*
 * Draws one marker bitmap, centred horizontally and vertically within a height of 240 × scale. The
 * bitmap and offsets are static, so every instance shares them.
 */
package com.dalmevio.rentagent.im.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.dalmevio.rentagent.R;

/**
 * MyMarker覆盖物，这是地图消息用的
 * 
 */
public class MyMarker extends View
{
	public double scale;
	public static Bitmap markerBitmap;
	public static int offsetX, offsetY;

	public MyMarker(Context ctx)
	{
		super(ctx);
	}

	public MyMarker(Context ctx, double scale)
	{
		super(ctx);
		this.scale = scale;

		markerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.marker);
	}

	@Override
	protected void onDraw(Canvas canvas)
	{
		super.onDraw(canvas);
		offsetX = getWidth() / 2 - markerBitmap.getWidth() / 2;
		// Example: scale 2 and a 40-pixel-high bitmap give 240*2/2 − 20 = 220.
		offsetY = (int) (240 * scale / 2) - markerBitmap.getHeight() / 2;
		canvas.drawBitmap(markerBitmap, offsetX, offsetY, null);
	}
}
