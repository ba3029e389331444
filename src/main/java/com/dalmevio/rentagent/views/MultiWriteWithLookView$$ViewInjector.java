/*
 * Binds the container LinearLayout of a MultiWriteWithLookView from its inflated layout in inject
 * and clears it in reset, so inject must run before container is used.
 */
package com.dalmevio.rentagent.views;

import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class MultiWriteWithLookView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final MultiWriteWithLookView target, Object source) {

        target.container = (LinearLayout)finder.findRequiredView(source, R.id.ll_container, "field 'mLlContainer'");

    }

    public static void reset(MultiWriteWithLookView target) {
        target.container = null;
    }
}
