/*
 * Binds the single text field of ConfigPriceAdapter.ViewHolder to tv_config_text when the holder
 * is built, and reset clears it; the lookup fails with the quoted description if the id is
 * missing.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class ConfigPriceAdapter$ViewHolder$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.adapter.ConfigPriceAdapter.ViewHolder target, Object source) {
    target.configText = (TextView) finder.findRequiredView(source, R.id.tv_config_text, "field 'tvConfigText'");
  }

  public static void reset(com.dalmevio.rentagent.ui.adapter.ConfigPriceAdapter.ViewHolder target) {
    target.configText = null;
  }
}
