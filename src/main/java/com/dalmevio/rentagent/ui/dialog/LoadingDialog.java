/*
 * Shows a full-window AlertDialog with a centered animated loading image; the animation runs from
 * show until dismiss. The view is built in onCreate, which Android calls during the first show, so
 * the animation field is set before show() starts it.
 */
package com.dalmevio.rentagent.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.util.DisplayUtil;

public class LoadingDialog extends AlertDialog {
    private AnimationDrawable animation;

    public LoadingDialog(Context context) {
        super(context);
    }

    private void initView(Context context) {
        FrameLayout layout = new FrameLayout(context);
        ImageView loadingView = new ImageView(context);
        Drawable drawable = context.getResources().getDrawable(R.drawable.loading_);
        // The cast requires R.drawable.loading_ to be an animation-list drawable; otherwise it
        // throws ClassCastException.
        animation = (AnimationDrawable) drawable;
        loadingView.setImageDrawable(drawable);
        // 25 dp of padding on every side, converted to pixels for the current screen density.
        int pad = DisplayUtil.dip2px(context, 25.0F);
        loadingView.setPadding(pad, pad, pad, pad);
        loadingView.setBackgroundResource(R.drawable.loading_bg);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        layout.addView(loadingView, params);
        setContentView(layout, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void dismiss() {
        // Stops the frame animation once the dialog is hidden.
        super.dismiss();
        animation.stop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView(getContext());
    }

    @Override
    public void show() {
        super.show();
        animation.start();
    }
}
