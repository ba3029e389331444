/*
 * Shows one header text view inside a RelativeLayout. Every constructor inflates the same layout
 * and keeps a reference to its text view for setText.
 */
package com.dalmevio.rentagent.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalmevio.rentagent.R;

public class ListHeadView extends RelativeLayout{

    private TextView headTextView;

    public ListHeadView(Context context) {
        super(context);
        initView(context);
    }

    public ListHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ListHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated with no parent and then added, so the layout's root params are
        // dropped and addView's defaults apply.
        View view = LayoutInflater.from(context).inflate(R.layout.item_list_view_head_view_layout, null, false);
        this.addView(view);
        headTextView = (TextView) view.findViewById(R.id.tv_head_view);
    }

    /**
     * Depends on initView having run, which every constructor does.
     */
    public void setText(String text) {
        headTextView.setText(text);
    }
}
