/*
 * Binds the views of BaseGathingHouseActivity's layout into its package-private fields by id and
 * wires the save button to onClickSave. inject must run after the content view is set, since every
 * lookup goes through the finder on source; reset clears the same fields.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.UnScrollGridView;

public class BaseGathingHouseActivity$$ViewInjector {
  /**
   * findRequiredView fails with an error naming the given field description when an id is missing
   * from source, so all ten views must exist in the layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.BaseGathingHouseActivity target, Object source) {
    target.etReason = (android.widget.EditText) finder.findRequiredView(source, R.id.et_reason, "field 'etReason'");
    View view;
    // btn_save is looked up once and used for both the field and the click listener.
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClickSave'");
    target.btnSave = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          // The clicked view is passed through unchanged, so onClickSave receives the button
          // itself.
          target.onClickSave(p0);
        }
      }
    );
    target.gridView = (UnScrollGridView) finder.findRequiredView(source, R.id.grid_view, "field 'gridView'");
    target.chowTitleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.chow_title_bar, "field 'chowTitleBar'");
    target.tvStatusTitle = (TextView) finder.findRequiredView(source, R.id.tv_status_title, "field 'tvStatusTitle'");
    target.tvReasonTitle = (TextView) finder.findRequiredView(source, R.id.tv_reason_title, "field 'tvReasonTitle'");
    target.tvTime = (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.llTimeContent = (RelativeLayout) finder.findRequiredView(source, R.id.ll_time_content, "field 'llTimeContent'");
    target.llContainer = (LinearLayout) finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.llParent = (LinearLayout) finder.findRequiredView(source, R.id.ll_parent, "field 'llParent'");
  }

  /**
   * Nulls every field that inject sets, but leaves the click listener on btn_save in place.
   */
  public static void reset(com.dalmevio.rentagent.ui.activity.BaseGathingHouseActivity target) {
    target.etReason = null;
    target.btnSave = null;
    target.gridView = null;
    target.chowTitleBar = null;
    target.tvStatusTitle = null;
    target.tvReasonTitle = null;
    target.tvTime = null;
    target.llTimeContent = null;
    target.llContainer = null;
    target.llParent = null;
  }
}
