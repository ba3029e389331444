/*
 * Binds WriteMultiWithLookActivity's views from its layout into the activity's fields and wires
 * two click handlers. reset clears those fields again. inject looks up each id through the Finder
 * and casts the result to the field's type. For the date row and the submit button it also
 * attaches a listener that calls back into the activity.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class WriteMultiWithLookActivity$$ViewInjector {
  /**
   * target is final because the anonymous listeners below capture it. findRequiredView fails with
   * the quoted description when an id is absent from source, so every id here must exist in the
   * layout.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.WriteMultiWithLookActivity target, Object source) {
    target.titleBar = (com.galmerel.ui.ChowTitleBar) finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'");
    target.tvDateTitle = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_date_title, "field 'mTvDateTitle'");
    target.tvDateValue = (android.widget.TextView) finder.findRequiredView(source, R.id.tv_date_value, "field 'mTvDateValue'");
    // One local is reused for both clickable views, since each is needed as a plain View for
    // setOnClickListener as well as cast into its field.
    View view;
    view = finder.findRequiredView(source, R.id.rl_date, "field 'mRlDate' and method 'showSelectTimeOperation'");
    target.rlDate = (android.widget.RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.showSelectTimeOperation();
        }
      });
    target.llContent = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
    target.scrollView = (android.widget.ScrollView) finder.findRequiredView(source, R.id.scroll_view, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submitOperation'");
    target.btnSubmit = (android.widget.Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.submitOperation();
        }
      });
  }

  /**
   * Nulls the same seven fields that inject set, so the activity stops holding these view
   * references.
   */
  public static void reset(com.dalmevio.rentagent.ui.activity.WriteMultiWithLookActivity target) {
    target.titleBar = null;
    target.tvDateTitle = null;
    target.tvDateValue = null;
    target.rlDate = null;
    target.llContent = null;
    target.scrollView = null;
    target.btnSubmit = null;
  }
}
