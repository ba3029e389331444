/*
 * Declares scroll-state and scroll-position callbacks that mirror the two methods of
 * AbsListView.OnScrollListener.
 */
package com.dalmevio.rentagent.ui.listener;

import android.widget.AbsListView;

public interface WrapperScroll {
	
	void onScrollStateChanged(AbsListView view, int scrollState);
	
	
	void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount);
}
