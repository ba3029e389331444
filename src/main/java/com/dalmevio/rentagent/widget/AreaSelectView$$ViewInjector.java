/*
 * Binds the views of the area-select layout into the package-visible fields of AreaSelectView and
 * links the submit view's clicks to its submit method; reset clears those same fields. Each lookup
 * goes through findRequiredView, so a layout missing one of these ids fails during inject rather
 * than leaving a null field.
 */
package com.dalmevio.rentagent.widget;

import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class AreaSelectView$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AreaSelectView target, Object source) {
        View view;
        target.gridView = ((GridView) finder.findRequiredView(source, R.id.gv_gridview, "field 'gvGridview'"));
        target.horizontalScroll = ((HorizontalScrollView) finder.findRequiredView(source, R.id.hsv_layout, "field 'hsvLayout'"));
        target.twoLevelList = ((TwoLevelLinearMulti) finder.findRequiredView(source, R.id.lv_two_level_list, "field 'lvTwoLevelList'"));
        target.loadingImg = ((ImageView) finder.findRequiredView(source, R.id.loading_img, "field 'loadingImg'"));
        target.loadingLayout = ((RelativeLayout) finder.findRequiredView(source, R.id.loading_rl, "field 'loadingRl'"));
        target.bizLayout = ((RelativeLayout) finder.findRequiredView(source, R.id.fl_biz, "field 'flBiz'"));
        (view = finder.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'")).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                target.submit();
            }
        });
        target.submitView = (TextView) (view);
    }

    /**
     * Only the fields are nulled; the submit listener stays on the view.
     */
    public static void reset(AreaSelectView target) {
        target.gridView = null;
        target.horizontalScroll = null;
        target.twoLevelList = null;
        target.loadingImg = null;
        target.loadingLayout = null;
        target.bizLayout = null;
        target.submitView = null;
    }
}
