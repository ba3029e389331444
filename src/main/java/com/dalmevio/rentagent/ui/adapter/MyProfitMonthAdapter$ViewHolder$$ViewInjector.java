/*
 * Binds the date, count and price labels of MyProfitMonthAdapter.ViewHolder by id, and reset
 * clears them.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class MyProfitMonthAdapter$ViewHolder$$ViewInjector {
    /**
     * Throws when an id is missing from the inflated row, naming the quoted field, and each cast
     * requires a TextView.
     */
    public static void inject(ButterKnife.Finder finder, final MyProfitMonthAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_date, "field 'mTvDate'");
        target.date = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_num, "field 'mTvNum'");
        target.num = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.price = (TextView) view;
    }

    public static void reset(MyProfitMonthAdapter.ViewHolder target) {
        target.date = null;
        target.num = null;
        target.price = null;
    }
}
