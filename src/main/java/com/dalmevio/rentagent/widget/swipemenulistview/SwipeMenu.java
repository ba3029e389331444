/*
 * Holds one row's drawer menu: the items a SwipeMenuCreator adds, kept in insertion order,
 * together with the context the menu was created with.
 */
package com.dalmevio.rentagent.widget.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 一行的抽屉菜单：按添加顺序排列的菜单项
 */
public class SwipeMenu {
	private Context context;
	/**
	 * getMenuItems returns this list itself, so callers read and can change it directly.
	 */
	private List<SwipeMenuItem> menuItems = new ArrayList<SwipeMenuItem>();

	public SwipeMenu(Context context) {
		this.context = context;
	}

	public Context getContext() {
		return context;
	}

	public void addMenuItem(SwipeMenuItem item) {
		menuItems.add(item);
	}

	public List<SwipeMenuItem> getMenuItems() {
		return menuItems;
	}
}
