/*
 * Assigns four TextViews from MyFriendFragment's partner header layout to that fragment's fields
 * and nulls them on reset; ButterKnife.inject in beforeSetAdapter and ButterKnife.reset in
 * onDestroyView lead here.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class MyFriendFragment$$ViewInjector {
    /**
     * source is the header view passed to ButterKnife.inject. A missing id makes findRequiredView
     * fail, with the quoted label in its message.
     */
    public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.fragment.MyFriendFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_current_month, "field 'mTvCurrentMonth'");
        target.currentMonthCountText = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_current_month_deal, "field 'mTvCurrentMonthDeal'");
        target.currentMonthDealText = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_all_month, "field 'mTvAllMonth'");
        target.allMonthCountText = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_all_month_deal, "field 'mTvAllMonthDeal'");
        target.allMonthDealText = (TextView) view;
    }

    /**
     * After this the four header fields are null until the next inject.
     */
    public static void reset(com.dalmevio.rentagent.ui.fragment.MyFriendFragment target) {
        target.currentMonthCountText = null;
        target.currentMonthDealText = null;
        target.allMonthCountText = null;
        target.allMonthDealText = null;
    }
}
