/*
 * Builds one list row's swipe-out menu: each SwipeMenuItem of the menu becomes a centered,
 * vertical cell as wide as the item, holding an optional icon and title, with the item's index as
 * the cell's view id. Every cell reports clicks back to onClick. onClick passes the menu and that
 * index to the registered listener only while the SwipeMenuLayout given to setLayout says it is
 * open, so setLayout has to be called before clicks arrive with a listener set.
 */
package com.dalmevio.rentagent.widget.swipemenulistview;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 *
 * 抽屉式菜单的界面内容载体
 */
public class SwipeMenuView extends LinearLayout implements View.OnClickListener {
	private SwipeMenuListView listView;
	private SwipeMenu menu;
	private SwipeMenuLayout swipeLayout;
	private int position;
	private OnSwipeItemClickListener onItemClickListener;

	/**
	 *
	 * @param menu
	 *            Item的子item菜单集合
	 * @param listView
	 */
	public SwipeMenuView(SwipeMenu menu, SwipeMenuListView listView) {
		super(menu.getContext());
		this.listView = listView;
		this.menu = menu;
		// Ids start at 0 and rise by one in menu order, so a cell's id equals its item's index,
		// e.g. the third item's cell gets id 2.
		int id = 0;
		for (SwipeMenuItem item : menu.getMenuItems()) {
			addMenuItem(item, id++);
		}
	}

	/**
	 * 创建菜单项的图标
	 * @param item
	 * @return
	 */
	private ImageView createIconView(SwipeMenuItem item) {
		ImageView iv = new ImageView(getContext());
		iv.setImageDrawable(item.getIcon());
		return iv;
	}

	/**
	 *
	 * @param item
	 *            需要添加的menu项
	 * @param id
	 *            添加menu项分配的ID
	 */
	private void addMenuItem(SwipeMenuItem item, int id) {


		// Width comes from the item and height fills the row, so cells sit side by side at their
		// own widths.
		LayoutParams params = new LayoutParams(item.getWidth(),
				LayoutParams.MATCH_PARENT);
		/**
		 * 临时创建 layout添加menu值ui设计
		 */
		LinearLayout parent = new LinearLayout(getContext());
		parent.setId(id);
		parent.setGravity(Gravity.CENTER);
		parent.setOrientation(LinearLayout.VERTICAL);
		parent.setLayoutParams(params);
		parent.setBackgroundDrawable(item.getBackground());


		// All cells share this one listener, so onClick tells them apart only by the id set above.
		parent.setOnClickListener(this);
		addView(parent);

		// An item with no icon and an empty title still gets an empty, clickable cell of its
		// width.
		if (item.getIcon() != null) {
			parent.addView(createIconView(item));
		}
		if (!TextUtils.isEmpty(item.getTitle())) {
			parent.addView(createTitleView(item));
		}

	}

	/**
	 * 创建菜单项的标题文本
	 * @param item
	 * @return
	 */
	private TextView createTitleView(SwipeMenuItem item) {
		TextView tv = new TextView(getContext());
		tv.setText(item.getTitle());
		tv.setGravity(Gravity.CENTER);
		tv.setTextSize(item.getTitleSize());
		tv.setTextColor(item.getTitleColor());
		return tv;
	}

	/**
	 * 菜单项点击事件的监听
	 * @return
	 */
	public OnSwipeItemClickListener getOnSwipeItemClickListener() {
		return onItemClickListener;
	}

	/**
	 * listview中对应item的位置
	 * @return
	 */
	public int getPosition() {
		return position;
	}

	@Override
	/**
	 * view的单击事件
	 * 抽屉打开时将参数回调给外部类
	 */
	public void onClick(View v) {
		// Clicks are dropped unless a listener exists and the layout reports isOpen() as true.
		if (onItemClickListener != null && swipeLayout.isOpen()) {
			onItemClickListener.onItemClick(this, menu, v.getId());
		}
	}

	/**
	 * 抽屉布局赋值
	 * @param layout
	 */
	public void setLayout(SwipeMenuLayout layout) {
		this.swipeLayout = layout;
	}

	/**
	 * 暴露的回调接口
	 * @param onItemClickListener
	 */
	public void setOnSwipeItemClickListener(
			OnSwipeItemClickListener onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	/**
	 * 将listview每个view index存储
	 * @param position
	 */
	public void setPosition(int position) {
		this.position = position;
	}

	/**
	 *
	 * 菜单项点击回调
	 */
	public static interface OnSwipeItemClickListener {
		/**
		 * index is the clicked cell's id, which is the item's position in menu.getMenuItems().
		 */
		void onItemClick(SwipeMenuView view, SwipeMenu menu, int index);
	}

}
