/*
 * An ImageView whose height always equals its measured width, so it stays square in layouts that
 * set its width.
 */
package com.dalmevio.rentagent.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * onMeasure
     * 描述：绘制图片控件的矩形方案，在onMeasure()方法中处理，将原来它的高宽设置为一致。
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width from the normal measure pass, e.g. 120 px, is reused as the height, giving 120
        // by 120 whatever the height spec asked for.
        int width = getMeasuredWidth();
        //将原来它的高宽设置为一致
        setMeasuredDimension(width, width);
    }

}
