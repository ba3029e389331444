/*
 * Binds nine views of WriteViewActivity's layout into its fields by id, and reset clears them
 * again. No click handlers are set here; the activity attaches its own listeners after inject
 * returns.
 */
package com.dalmevio.rentagent.ui.activity;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class WriteViewActivity$$ViewInjector {
  /**
   * Each lookup is cast to its field's type, so the view with that id must be of that type. A
   * missing id fails with the quoted field description.
   */
  public static void inject(ButterKnife.Finder finder, com.dalmevio.rentagent.ui.activity.WriteViewActivity target, Object source) {
    target.tvHouseTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_house_title, "field 'tvHouseTitle'");
    target.tvHousePrice = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_house_price, "field 'tvHousePrice'");
    target.caetViewTime = (com.dalmevio.rentagent.widget.CAEditText) finder.findRequiredView(source, R.id.caet_view_time, "field 'caetViewTime'");
    target.etViewContent = (android.widget.EditText) finder.findRequiredView(source, R.id.et_view_content, "field 'etViewContent'");
    target.tvCommite = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_commite, "field 'tvCommite'");
    target.llCenterView = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_center_view, "field 'llCenterView'");
    target.ivClose = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.rlRootView = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_root_view, "field 'rlRootView'");
    target.tvHouseInfo = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_house_info, "field 'tvHouseInfo'");
  }

  /**
   * Nulls the same nine fields that inject set, so the activity stops holding these view
   * references.
   */
  public static void reset(com.dalmevio.rentagent.ui.activity.WriteViewActivity target) {
    target.tvHouseTitle = null;
    target.tvHousePrice = null;
    target.caetViewTime = null;
    target.etViewContent = null;
    target.tvCommite = null;
    target.llCenterView = null;
    target.ivClose = null;
    target.rlRootView = null;
    target.tvHouseInfo = null;
  }
}
