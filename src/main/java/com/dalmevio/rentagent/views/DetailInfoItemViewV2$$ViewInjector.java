/*
 * Binds the four view fields of DetailInfoItemViewV2 from its inflated section layout and clears
 * them again. inject looks up each id with findRequiredView, so one missing id fails the whole
 * binding, and it casts each result to the field's widget type. viewLine is kept as a plain View.
 * reset sets the same fields to null so the views can be released.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailInfoItemViewV2$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailInfoItemViewV2 target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
        target.container = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.tv_bottom_info, "field 'tvBottomInfo'");
        target.bottomInfo = (TextView) view;
        view = finder.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
        target.viewLine = view;
        view = finder.findRequiredView(source, R.id.tv_look_more, "field 'tvLookMore'");
        target.lookMore = (TextView) view;
    }

    public static void reset(com.dalmevio.rentagent.views.DetailInfoItemViewV2 target) {
        target.container = null;
        target.bottomInfo = null;
        target.viewLine = null;
        target.lookMore = null;
    }
}
