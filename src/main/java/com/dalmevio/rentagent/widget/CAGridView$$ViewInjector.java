/*
 * Looks up the GridView by its id in the inflated CAGridView layout and stores it in gridView
 * through ButterKnife; reset clears that field.
 */
package com.dalmevio.rentagent.widget;

import android.view.View;
import android.widget.GridView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CAGridView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CAGridView target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.gv_gridview, "field 'gvGridview'");
        target.gridView = (GridView) view;
    }

    public static void reset(CAGridView target) {
        target.gridView = null;
    }
}
