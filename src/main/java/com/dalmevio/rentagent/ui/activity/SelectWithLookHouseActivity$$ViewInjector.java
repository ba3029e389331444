/*
 * Binds SelectWithLookHouseActivity's seven view fields by resource id. It routes clicks on the
 * close icon to cancel and clicks on the confirm button to confirm. Every lookup uses
 * findRequiredView, with a description naming the field and, where relevant, the method. reset
 * sets all seven fields back to null.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class SelectWithLookHouseActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.SelectWithLookHouseActivity target, Object source) {
    View view;
    // The close view is looked up once and used for both the closeIcon field and the click
    // listener.
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'cancel'");
    target.closeIcon = (android.widget.ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.cancel();
        }
      });
    target.searchInput = (android.widget.EditText) finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
    target.topLayout = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_top, "field 'mRlTop'");
    target.searchList = (android.widget.ListView) finder.findRequiredView(source, R.id.lv_search_list, "field 'mLvSearchList'");
    target.rootLayout = (android.widget.FrameLayout) finder.findRequiredView(source, R.id.fl_rootview, "field 'mFlRootview'");
    // The confirm button is bound the same way as the close icon: a single view fills confirmBtn
    // and carries the listener that calls confirm.
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'confirm'");
    target.confirmBtn = (android.widget.Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View view) {
          target.confirm();
        }
      });
    target.containerLayout = (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_container, "field 'mRlContainer'");
  }

  /**
   * After this, the activity's view fields are null again, so code in the activity that reaches
   * them would need a fresh inject first.
   */
  public static void reset(com.dalmevio.rentagent.ui.activity.SelectWithLookHouseActivity target) {
    target.closeIcon = null;
    target.searchInput = null;
    target.topLayout = null;
    target.searchList = null;
    target.rootLayout = null;
    target.confirmBtn = null;
    target.containerLayout = null;
  }
}
