/*
 * Holds one list row. The content fills the row's width, and the menu is laid out just past the
 * content's right edge. Opening shifts both children left by the same translation, which is stored
 * in offset, so the menu slides into view. onSwipe tracks a drag, onSwipeEnd snaps the row open or
 * closed, and closeMenu shuts it at once. The list view drives these calls from its touch
 * handling.
 */
package com.dalmevio.rentagent.widget.swipemenulistview;

import android.view.View;
import android.widget.FrameLayout;

/**
 * 列表的一行：行内容在前，菜单排在其右侧屏幕之外。左滑时两者一起左移，露出菜单。
 */
public class SwipeMenuLayout extends FrameLayout {
	private static final int ANIMATION_DURATION = 200;

	private View contentView;
	private SwipeMenuView menuView;
	/** 当前左移的距离，0到菜单宽度之间 */
	private float offset;
	/**
	 * The target state. It is set as soon as an open or close starts, before the animation ends.
	 */
	private boolean open;

	public SwipeMenuLayout(View contentView, SwipeMenuView menuView) {
		super(contentView.getContext());
		this.contentView = contentView;
		this.menuView = menuView;
		// Hands the menu view a reference to this layout.
		menuView.setLayout(this);
		addView(contentView);
		addView(menuView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
	}

	public View getContentView() {
		return contentView;
	}

	public void setPosition(int position) {
		menuView.setPosition(position);
	}

	public int getMenuWidth() {
		return menuView.getWidth();
	}

	public boolean isOpen() {
		return open;
	}

	/**
	 * 拖动中：dragged为手指自按下起向左移动的距离，从当前状态（打开或关闭）算起
	 */
	void onSwipe(float dragged) {
		// Stops any running open or close animation so it does not fight the drag.
		contentView.animate().cancel();
		menuView.animate().cancel();
		// A drag continues from wherever the row rests. With a 120 px menu, an open row dragged
		// -50 px (finger moving right) sits at 70, and a closed row dragged 200 px is clamped to
		// 120.
		float start = open ? getMenuWidth() : 0;
		moveTo(Math.max(0, Math.min(start + dragged, getMenuWidth())));
	}

	/**
	 * 松手：露出超过一半时打开，否则关闭
	 */
	void onSwipeEnd() {
		// With a 120 px menu, more than 60 px exposed opens the menu; exactly 60 px closes it.
		if (offset > getMenuWidth() / 2f) {
			smoothOpen();
		} else {
			smoothClose();
		}
	}

	public void smoothOpen() {
		open = true;
		animateTo(getMenuWidth());
	}

	public void smoothClose() {
		open = false;
		animateTo(0);
	}

	/**
	 * 立即关闭，无动画（行被复用时）
	 */
	public void closeMenu() {
		contentView.animate().cancel();
		menuView.animate().cancel();
		open = false;
		moveTo(0);
	}

	private void moveTo(float offset) {
		this.offset = offset;
		contentView.setTranslationX(-offset);
		menuView.setTranslationX(-offset);
	}

	private void animateTo(float offset) {
		// offset takes the target value at once, so onSwipeEnd reads the end value even while the
		// animation is still running.
		this.offset = offset;
		contentView.animate().translationX(-offset).setDuration(ANIMATION_DURATION).start();
		menuView.animate().translationX(-offset).setDuration(ANIMATION_DURATION).start();
	}

	/**
	 * 行高由行内容决定，菜单取同样的高度
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The content is measured with the row's own specs, and its height becomes the row's
		// height.
		measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
		int height = contentView.getMeasuredHeight();
		// The menu's width is left free to fit its items, and its height is forced to match the
		// content's.
		menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		setMeasuredDimension(resolveSize(contentView.getMeasuredWidth(), widthMeasureSpec), height);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		int width = getMeasuredWidth();
		contentView.layout(0, 0, width, contentView.getMeasuredHeight());
		// The menu starts at the row's right edge, so it stays off screen until the row is
		// translated left.
		menuView.layout(width, 0, width + menuView.getMeasuredWidth(), getMeasuredHeight());
	}
}
