/*
 * One entry of a swipe menu: its title, icon, background, title colour, title size and width.
 * Setters that take a resource id resolve it right away through the constructor's context, so
 * every getter returns a ready-to-use value.
 */
package com.dalmevio.rentagent.widget.swipemenulistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * 抽屉菜单的一项：宽度、背景、图标与标题。资源id由构造时的context解析。
 */
public class SwipeMenuItem {
	private Context context;
	private String title;
	private Drawable icon;
	private Drawable background;
	private int titleColor;
	private int titleSize;
	/**
	 * Stays 0 until setWidth is called.
	 */
	private int width;

	public SwipeMenuItem(Context context) {
		this.context = context;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitle(int resId) {
		// The string is resolved immediately and stored as text.
		setTitle(context.getString(resId));
	}

	public Drawable getIcon() {
		return icon;
	}

	public void setIcon(int resId) {
		this.icon = context.getResources().getDrawable(resId);
	}

	public Drawable getBackground() {
		return background;
	}

	public void setBackground(Drawable background) {
		this.background = background;
	}

	public void setBackground(int resId) {
		this.background = context.getResources().getDrawable(resId);
	}

	/** The color value given to the title's setTextColor. */
	public int getTitleColor() {
		return titleColor;
	}

	/**
	 * Takes a colour resource id, not a colour, and stores the resolved colour value.
	 */
	public void setTitleColor(int resId) {
		this.titleColor = context.getResources().getColor(resId);
	}

	/** The size in sp given to the title's setTextSize. */
	public int getTitleSize() {
		return titleSize;
	}

	/** A dimension resource, kept in sp. */
	public void setTitleSize(int resId) {
		// The pixel dimension is divided by scaledDensity and rounded: a dimension of 32 px with a
		// scaledDensity of 2.0 stores 16.
		this.titleSize = Math.round(context.getResources().getDimension(resId)
				/ context.getResources().getDisplayMetrics().scaledDensity);
	}

	/** Width in pixels. */
	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}
}
