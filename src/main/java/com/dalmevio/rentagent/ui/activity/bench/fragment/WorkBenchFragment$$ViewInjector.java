/*
 * Binds WorkBenchFragment's grid container from source, throwing if gl_container is absent; reset
 * sets it back to null.
 */
package com.dalmevio.rentagent.ui.activity.bench.fragment;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class WorkBenchFragment$$ViewInjector {
    
public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.bench.fragment.WorkBenchFragment target, Object source) {
        target.glContainer = (android.widget.GridLayout) finder.findRequiredView(source, R.id.gl_container, "field 'mGlContainer'");
    }

    public static void reset(com.dalmevio.rentagent.ui.activity.bench.fragment.WorkBenchFragment target) {
        target.glContainer = null;
    }
}
