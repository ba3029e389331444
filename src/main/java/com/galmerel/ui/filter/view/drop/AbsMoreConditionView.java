/*
 * Base for the rows in the more-conditions panel, holding the shared title view and title text.
 * Both constructors read attributes before building the view, so initView can use the title parsed
 * in setAttributeSet.
 */
package com.galmerel.ui.filter.view.drop;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galmerel.ui.filter.type.EFilterType;
import com.galmerel.ui.filter.view.MoreConditionItemView;

public abstract class AbsMoreConditionView extends LinearLayout implements IMoreCondition {
    protected TextView titleView;
    protected String title = "";

    public AbsMoreConditionView(Context context) {
        this(context, null);
    }

    public AbsMoreConditionView(Context context, AttributeSet attrs) {
        // Subclass fields assigned in initView must have no initializers, since those run after
        // this constructor returns and would overwrite the values.
        super(context, attrs);
        setAttributeSet(attrs);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public AbsMoreConditionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setAttributeSet(attrs);
        initView();
    }

    protected abstract void initView();

    protected abstract void setAttributeSet(AttributeSet attrs);

    /**
     * Does nothing by default; rows that offer a custom range override it.
     */
    public void setCustom(MoreConditionItemView.OnCustomClickListener listener, EFilterType filterType) {
    }

    public void setTitle(String title) {
        titleView.setText(title);
        this.title = title;
    }
}
