/*
 * A FrameLayout that inflates the step layout into itself, binds its back and front text views,
 * and can give the back view a drawable taken from its XML attributes. finish() switches the front
 * view's background to the step_over drawable.
 */
package com.dalmevio.rentagent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class StepView extends FrameLayout {
    TextView tvBack;
    TextView tvFront;

    private Drawable background;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // setAttr must run before initView, because initView applies the drawable that setAttr
        // stores; in the other order the back view would keep its layout background.
        setAttr(attrs);
        initView();
    }

    private void initView() {
        View root = LayoutInflater.from(getContext()).inflate(R.layout.layout_step, this);

        ButterKnife.inject(this, root);

        if (background != null)
            tvBack.setBackgroundDrawable(background);

    }

    private void setAttr(AttributeSet attrs) {
        TypedArray t = getContext().obtainStyledAttributes(attrs, R.styleable.StepView);

        // Index 0 is the first attribute in the StepView styleable. getDrawable returns null when
        // it is unset, and initView then leaves the back view alone.
        background = t.getDrawable(0);

        t.recycle();
    }

    public void finish() {
        tvFront.setBackgroundResource(R.drawable.step_over);
    }
}
