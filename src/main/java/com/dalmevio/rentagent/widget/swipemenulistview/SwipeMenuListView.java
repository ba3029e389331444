/*
 * Swaps in an adapter that wraps each row in a SwipeMenuLayout, with a menu built by the creator.
 * It watches touches in dispatchTouchEvent before the list itself sees them. A touch that starts
 * on a row becomes a horizontal swipe once it passes the touch slop sideways before it does
 * vertically. At that point the list receives a cancel and the row's layout follows the finger.
 * The row left open is remembered, and the next touch anywhere except on its menu closes it and is
 * consumed. Menu clicks come back through onItemClick and go to the listener with the row's
 * position.
 */
package com.dalmevio.rentagent.widget.swipemenulistview;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * 可左滑出菜单的ListView。每一行的菜单由SwipeMenuCreator创建，菜单项点击通过OnMenuItemClickListener回调。
 * 一次只打开一行：菜单打开时，触摸其他位置只会关闭它。
 */
public class SwipeMenuListView extends ListView implements SwipeMenuView.OnSwipeItemClickListener {
	/**
	 * The states of one gesture; they are reset at each ACTION_DOWN.
	 */
	private static final int TOUCH_NONE = 0;
	private static final int TOUCH_X = 1;
	private static final int TOUCH_Y = 2;
	/** 这次触摸只用来关闭已打开的菜单 */
	private static final int TOUCH_CLOSING = 3;

	private final int touchSlop;
	private SwipeMenuCreator menuCreator;
	private OnMenuItemClickListener onMenuItemClickListener;
	private int touchState;
	private float downX;
	private float downY;
	/**
	 * The row layout under the finger at ACTION_DOWN, or null when the touch missed every row.
	 */
	private SwipeMenuLayout touchLayout;
	/**
	 * The last row a swipe left open. It may have closed since, so its isOpen is checked before
	 * use.
	 */
	private SwipeMenuLayout openLayout;

	public SwipeMenuListView(Context context) {
		this(context, null);
	}

	public SwipeMenuListView(Context context, AttributeSet attrs) {
		this(context, attrs, android.R.attr.listViewStyle);
	}

	public SwipeMenuListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// The distance a finger must travel before a move counts as horizontal or vertical.
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	public void setMenuCreator(SwipeMenuCreator menuCreator) {
		this.menuCreator = menuCreator;
	}

	public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
		this.onMenuItemClickListener = onMenuItemClickListener;
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// A null adapter stays null; any other adapter is wrapped.
		super.setAdapter(adapter == null ? null : new SwipeMenuAdapter(adapter));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				downX = ev.getX();
				downY = ev.getY();
				touchState = TOUCH_NONE;
				// pointToPosition returns INVALID_POSITION (-1) when the touch is off the rows,
				// and getChildAt returns null for an out-of-range index, so touchLayout then ends
				// up null.
				View child = getChildAt(pointToPosition((int) downX, (int) downY) - getFirstVisiblePosition());
				touchLayout = child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
				// The menu closes when the touch lands on another row or on the open row's
				// content. With a 1080 px row and a 240 px menu, any x below 840 closes it, while
				// a touch on the menu passes through to its items.
				if (openLayout != null && openLayout.isOpen()
						&& (openLayout != touchLayout || downX < openLayout.getWidth() - openLayout.getMenuWidth())) {
					openLayout.smoothClose();
					touchState = TOUCH_CLOSING;
					// Returning here without calling super keeps the whole gesture away from the
					// list, so no row click fires.
					return true;
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if (touchState == TOUCH_CLOSING) {
					return true;
				}
				// dx is positive while the finger is left of where it went down.
				float dx = downX - ev.getX();
				if (touchState == TOUCH_NONE && touchLayout != null) {
					// Vertical movement is tested first, so a move past the slop in both
					// directions becomes a list scroll.
					if (Math.abs(ev.getY() - downY) > touchSlop) {
						touchState = TOUCH_Y;
					} else if (Math.abs(dx) > touchSlop) {
						// 横向滑动归菜单：取消列表自身（及子view）已开始的点击、按下状态
						touchState = TOUCH_X;
						MotionEvent cancel = MotionEvent.obtain(ev);
						cancel.setAction(MotionEvent.ACTION_CANCEL);
						super.dispatchTouchEvent(cancel);
						cancel.recycle();
					}
				}
				if (touchState == TOUCH_X) {
					// dx is measured from the down point, not from the last move, which matches
					// what onSwipe expects.
					touchLayout.onSwipe(dx);
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (touchState == TOUCH_CLOSING) {
					return true;
				}
				if (touchState == TOUCH_X) {
					// The row snaps open or shut, and only an opened row is remembered.
					touchLayout.onSwipeEnd();
					if (touchLayout.isOpen()) {
						openLayout = touchLayout;
					}
					return true;
				}
				break;
		}
		return super.dispatchTouchEvent(ev);
	}

	/**
	 * 菜单项被点击：回调返回false时关闭菜单，返回true时保持打开
	 */
	@Override
	public void onItemClick(SwipeMenuView view, SwipeMenu menu, int index) {
		// A missing listener counts as false, so the menu closes.
		boolean keepOpen = onMenuItemClickListener != null
				&& onMenuItemClickListener.onMenuItemClick(view.getPosition(), menu, index);
		// Closing the menu needs its layout to be the direct parent.
		if (!keepOpen && view.getParent() instanceof SwipeMenuLayout) {
			((SwipeMenuLayout) view.getParent()).smoothClose();
		}
	}

	public interface OnMenuItemClickListener {
		/**
		 * @param position 行在adapter中的位置
		 * @param index 菜单项的序号，按添加顺序从0开始
		 * @return true保持菜单打开
		 */
		boolean onMenuItemClick(int position, SwipeMenu menu, int index);
	}

	/**
	 * 把原adapter的每一行包进SwipeMenuLayout，其余全部转交原adapter
	 */
	private class SwipeMenuAdapter implements ListAdapter {
		private final ListAdapter delegate;

		SwipeMenuAdapter(ListAdapter delegate) {
			this.delegate = delegate;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			SwipeMenuLayout layout = convertView instanceof SwipeMenuLayout ? (SwipeMenuLayout) convertView : null;
			// The old content view is offered back to the original adapter for reuse.
			View content = delegate.getView(position, layout == null ? null : layout.getContentView(), parent);
			// A new layout and menu are built only when there was no layout or the adapter
			// returned a different content view. The creator therefore runs once per layout, not
			// once per position.
			if (layout == null || content != layout.getContentView()) {
				SwipeMenu menu = new SwipeMenu(getContext());
				if (menuCreator != null) {
					menuCreator.create(menu);
				}
				SwipeMenuView menuView = new SwipeMenuView(menu, SwipeMenuListView.this);
				menuView.setOnSwipeItemClickListener(SwipeMenuListView.this);
				layout = new SwipeMenuLayout(content, menuView);
			} else {
				// A reused row may have been left open for another position, so it is shut without
				// animation.
				layout.closeMenu();
			}
			// The position reported when one of this row's menu items is clicked.
			layout.setPosition(position);
			return layout;
		}

		@Override
		public boolean areAllItemsEnabled() {
			return delegate.areAllItemsEnabled();
		}

		@Override
		public boolean isEnabled(int position) {
			return delegate.isEnabled(position);
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			delegate.registerDataSetObserver(observer);
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			delegate.unregisterDataSetObserver(observer);
		}

		@Override
		public int getCount() {
			return delegate.getCount();
		}

		@Override
		public Object getItem(int position) {
			return delegate.getItem(position);
		}

		@Override
		public long getItemId(int position) {
			return delegate.getItemId(position);
		}

		@Override
		public boolean hasStableIds() {
			return delegate.hasStableIds();
		}

		@Override
		public int getItemViewType(int position) {
			return delegate.getItemViewType(position);
		}

		@Override
		public int getViewTypeCount() {
			return delegate.getViewTypeCount();
		}

		@Override
		public boolean isEmpty() {
			return delegate.isEmpty();
		}
	}
}
