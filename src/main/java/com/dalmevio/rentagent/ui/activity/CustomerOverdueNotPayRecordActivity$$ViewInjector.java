/*
 * Binds the title_bar view into titleBar2 of CustomerOverdueNotPayRecordActivity on inject and
 * nulls it on reset; findRequiredView fails if the id is absent.
 */
package com.dalmevio.rentagent.ui.activity;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class CustomerOverdueNotPayRecordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CustomerOverdueNotPayRecordActivity target, Object source) {
    target.titleBar2 = ((ChowTitleBar) finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'"));
  }
  public static void reset(CustomerOverdueNotPayRecordActivity target) {
    target.titleBar2 = null;
  }
}
