/*
 * Binds the three list fields of a ThreeLevelView to the views found in the inflated source, and
 * clears them again; ButterKnife.inject in ThreeLevelView reaches this class through the view's
 * type.
 */
package com.dalmevio.rentagent.widget.ThreeLevelView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class ThreeLevelView$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.widget.ThreeLevelView.ThreeLevelView target, Object source) {
    // findRequiredView fails when the id is missing from the source, so the inflated layout must
    // contain all three list ids; the quoted text is used only in that failure message.
    target.levelOneView = (android.widget.ListView) finder.findRequiredView(source, R.id.lv_level_one, "field 'lvLevelOne'");
    target.levelTwoView = (android.widget.ListView) finder.findRequiredView(source, R.id.lv_level_two, "field 'lvLevelTwo'");
    target.levelThreeView = (android.widget.ListView) finder.findRequiredView(source, R.id.lv_level_three, "field 'lvLevelThree'");
  }

  /**
   * After this, the adapter and click code in ThreeLevelView would meet null lists.
   */
  public static void reset(com.dalmevio.rentagent.widget.ThreeLevelView.ThreeLevelView target) {
    target.levelOneView = null;
    target.levelTwoView = null;
    target.levelThreeView = null;
  }
}
