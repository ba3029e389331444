/*
 * A ListView that measures to the full height of its rows instead of scrolling, so it can sit
 * inside a scrolling parent.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class CommentListView extends ListView {

    public CommentListView(Context context) {
        super(context);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // 重写该方法，达到使ListView适应ScrollView的效果
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // 设置不滚动
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);

        // An AT_MOST spec with a very large size lets ListView measure every row and report their
        // total height. The shift by two keeps the size clear of the two high bits that
        // MeasureSpec uses for the mode.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
