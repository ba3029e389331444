/*
 * Shows a narrow, centered loading dialog with an animated image and a hint text. Views are
 * inflated and bound in onCreate, which runs on the first show, so setHintValue can only be used
 * after that first show has bound tvHint. show starts the frame animation and dismiss stops it.
 */
package com.dalmevio.rentagent.ui.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class LoadingWithHintDialog extends AlertDialog {
    ImageView ivLoading;
    TextView tvHint;

    private Context context;

    private LayoutInflater inflater;
    private AnimationDrawable animation;

    public LoadingWithHintDialog(Context context) {
        super(context);
    }

    private void setDialogSize() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams windowParams = getWindow().getAttributes();
        // 35% of the screen width cast to int: a 1080 px screen gives 378 px.
        windowParams.width = (int) (dm.widthPixels * 0.35);
        windowParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        getWindow().setAttributes(windowParams);
        getWindow().setGravity(Gravity.CENTER);
    }

    private void init(Context context) {
        inflater = LayoutInflater.from(context);
        this.context = context;

        View view = inflater.inflate(R.layout.dialog_loading_with_hint, null);
        // Binding must come before the drawable setup, because it sets ivLoading.
        ButterKnife.inject(this, view);

        Drawable drawable = context.getResources().getDrawable(R.drawable.loading_);
        // The drawable must be an animation-list; show() and dismiss() start and stop this same
        // instance.
        animation = (AnimationDrawable) drawable;
        ivLoading.setImageDrawable(drawable);
        ivLoading.setBackgroundResource(R.drawable.loading_bg);
        setContentView(view);

        setDialogSize();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        animation.stop();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(getContext());
    }

    /**
     * Can be called while the dialog is showing to change the hint text.
     */
    public void setHintValue(String hint) {
        tvHint.setText(hint);
    }

    @Override
    public void show() {
        super.show();
        animation.start();
    }
}
