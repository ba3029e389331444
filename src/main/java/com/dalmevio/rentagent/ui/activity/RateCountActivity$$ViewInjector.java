/*
 * Binds RateCountActivity's count text, breakdown list and title bar by id from a source, and
 * clears them on reset. The activity injects itself after setting its content view, so these ids
 * must be in that layout.
 */
package com.dalmevio.rentagent.ui.activity;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class RateCountActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RateCountActivity target, Object source) {
    target.tvRateCountNumber = (TextView) finder.findRequiredView(source, R.id.tv_rate_count_number, "field 'tvRateCountNumber'");
    target.lvRateContent = (ListView) finder.findRequiredView(source, R.id.lv_rate_content, "field 'lvRateContent'");
    target.titleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
  }

  public static void reset(RateCountActivity target) {
    target.tvRateCountNumber = null;
    target.lvRateContent = null;
    target.titleBar = null;
  }
}
