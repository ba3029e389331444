/*
 * Binds the remark-history container and the title bar to fields of
 * HouseDetailRemarkHistoryActivity, and reset nulls both again. No click handlers are attached
 * here.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class HouseDetailRemarkHistoryActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final HouseDetailRemarkHistoryActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_house_remark_content, "field 'llHouseRemarkContent'");
        target.contentLayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.title_house_remark, "field 'titleHouseRemark'");
        target.titleBar = (ChowTitleBar) view;
    }

    /**
     * Clears the two fields that inject set.
     */
    public static void reset(HouseDetailRemarkHistoryActivity target) {
        target.contentLayout = null;
        target.titleBar = null;
    }
}
