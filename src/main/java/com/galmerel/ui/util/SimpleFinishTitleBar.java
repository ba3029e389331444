/*
 * Title bar click handler that runs the superclass back handling and then finishes the activity it
 * was given.
 */
package com.galmerel.ui.util;

import android.app.Activity;
import android.view.View;

import com.galmerel.ui.ChowTitleBar;

public class SimpleFinishTitleBar extends ChowTitleBar.OnClickTitleBar{
    private Activity activity;
    public SimpleFinishTitleBar(Activity activity){
        this.activity=activity;
    }

    @Override
    public void onClickBack(View v) {
        super.onClickBack(v);
        activity.finish();
    }
}
