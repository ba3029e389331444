/*
 * A callback that fills each new row's empty SwipeMenu with items.
 */
package com.dalmevio.rentagent.widget.swipemenulistview;

/**
 * 为每一行创建抽屉菜单：向传入的空菜单中添加菜单项
 */
public interface SwipeMenuCreator {
	void create(SwipeMenu menu);
}
