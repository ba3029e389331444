/*
 * Assigns four TextViews from MyAllyProfitFragment's list header layout to that fragment's fields
 * and nulls them on reset; ButterKnife.inject in beforeSetAdapter and ButterKnife.reset in
 * onDestroyView lead here.
 */
package com.dalmevio.rentagent.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class MyAllyProfitFragment$$ViewInjector {
    /**
     * source is the header view passed to ButterKnife.inject, not the fragment's main view. A
     * missing id makes findRequiredView fail, with the quoted label in its message.
     */
    public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.fragment.MyAllyProfitFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.current_mouth_price_num, "field 'mCurrentMouthPriceNum'");
        target.currentMonthPriceText = (TextView) view;
        view = finder.findRequiredView(source, R.id.all_price_num, "field 'mAllPriceNum'");
        target.allPriceText = (TextView) view;
        view = finder.findRequiredView(source, R.id.all_order_num, "field 'mAllOrderNum'");
        target.allOrderText = (TextView) view;
        view = finder.findRequiredView(source, R.id.current_month_order_num, "field 'mCurrentMonthOrderNum'");
        target.currentMonthOrderText = (TextView) view;
    }

    /**
     * After this the four header fields are null until the next inject.
     */
    public static void reset(com.dalmevio.rentagent.ui.fragment.MyAllyProfitFragment target) {
        target.currentMonthPriceText = null;
        target.allPriceText = null;
        target.allOrderText = null;
        target.currentMonthOrderText = null;
    }
}
