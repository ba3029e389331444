/*
 * Provides one tab of a filter bar: a radio button inflated into a centred, weighted LinearLayout.
 * Its label comes from a string or a string resource, or is left unset. After construction, the
 * setters change only the radio button's checked state and text.
 */
package com.galmerel.ui.filter.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.galmerel.ui.R;

public class TabFilterView extends LinearLayout {

    private Context context;
    private RadioButton radioButton;
    private String text;

    public TabFilterView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public TabFilterView(Context context, int resource) {
        super(context);
        this.context = context;
        this.text = context.getString(resource);
        initView();
    }

    public TabFilterView(Context context, String text) {
        super(context);
        this.context = context;
        this.text = text;
        initView();
    }

    private void setupLayout() {
        // Weight 1 lets sibling tabs with the same weight in a horizontal LinearLayout share its
        // width equally; the padding values are raw pixels.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        layoutParams.weight = 1;
        setLayoutParams(layoutParams);
        setPadding(5, 35, 5, 35);
        setGravity(Gravity.CENTER);
    }

    private void initView() {
        setupLayout();
        View view = LayoutInflater.from(context).inflate(R.layout.widget_tab_filter, this);
        radioButton = (RadioButton) view.findViewById(R.id.rb_tab_filter);
        radioButton.setText(text);
        // Turns off saving and restoring of this layout's own instance state.
        setSaveEnabled(false);
    }

    public void setChecked(boolean check) {
        radioButton.setChecked(check);
    }

    public void setText(int resId) {
        radioButton.setText(resId);
    }

    public void setText(String text) {
        radioButton.setText(text);
    }
}
