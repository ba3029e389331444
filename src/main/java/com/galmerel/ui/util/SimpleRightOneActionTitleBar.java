/*
 * Abstract title bar click handler: back runs the superclass handling then finishes the activity,
 * and the first right button calls the subclass's clickRight.
 */
package com.galmerel.ui.util;

import android.app.Activity;
import android.view.View;

import com.galmerel.ui.ChowTitleBar;

public abstract class SimpleRightOneActionTitleBar extends ChowTitleBar.OnClickTitleBar {
    private Activity activity;
    public SimpleRightOneActionTitleBar(Activity activity){
        this.activity=activity;
    }

    @Override
    public void onClickBack(View v) {
        super.onClickBack(v);
        activity.finish();
    }

    @Override
    public void onClickRightOne(View v) {
        super.onClickRightOne(v);
        clickRight();
    }
    /**
     * Called after the superclass handling of the first right button.
     */
    public abstract void clickRight();
}
