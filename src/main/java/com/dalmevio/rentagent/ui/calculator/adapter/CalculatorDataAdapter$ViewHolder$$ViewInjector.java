/*
 * Binds the holder's title field to the tv_title view of the row layout, failing if that view is
 * absent, and clears the field again on reset.
 */
package com.dalmevio.rentagent.ui.calculator.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CalculatorDataAdapter$ViewHolder$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, CalculatorDataAdapter.ViewHolder target, Object source) {
    target.titleView = (TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
  }

    public static void reset(CalculatorDataAdapter.ViewHolder target) {
    target.titleView = null;
  }
}
