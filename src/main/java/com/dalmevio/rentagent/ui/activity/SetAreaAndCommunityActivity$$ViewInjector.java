/*
 * Binds the views and click handlers of SetAreaAndCommunityActivity for ButterKnife. inject finds
 * seven views by id through the finder and casts each into its field. For four of them, the area
 * row, the community row, the submit button and the skip text, it also attaches a listener that
 * calls the matching activity method. reset nulls the same seven fields.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class SetAreaAndCommunityActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners can call its methods; each listener keeps a
   * reference to target for as long as its view keeps the listener.
   */
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.SetAreaAndCommunityActivity target, Object source) {
    target.tvName = (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.tvArea = (TextView) finder.findRequiredView(source, R.id.tv_area, "field 'mTvArea'");
    // One local is reused for each view that gets a listener; the field is assigned from it first,
    // then the listener is attached to it.
    View view;
    view = finder.findRequiredView(source, R.id.rl_area, "field 'mRlArea' and method 'selectAreas'");
    target.rlArea = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.selectAreas();
        }
      });
    target.tvCommunity = (TextView) finder.findRequiredView(source, R.id.tv_community, "field 'mTvCommunity'");
    view = finder.findRequiredView(source, R.id.rl_community, "field 'mRlCommunity' and method 'selectCommunities'");
    target.rlCommunity = (RelativeLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.selectCommunities();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'submitCommunityAndDistrict'");
    target.btnSubmit = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.submitCommunityAndDistrict();
        }
      });
    view = finder.findRequiredView(source, R.id.tv_skip, "field 'mTvSkip' and method 'skipSetting'");
    target.tvSkip = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.skipSetting();
        }
      });
  }

  /**
   * Only the fields are cleared; the click listeners set by inject stay on their views and still
   * refer to target.
   */
  public static void reset(com.dalmevio.rentagent.ui.activity.SetAreaAndCommunityActivity target) {
    target.tvName = null;
    target.tvArea = null;
    target.rlArea = null;
    target.tvCommunity = null;
    target.rlCommunity = null;
    target.btnSubmit = null;
    target.tvSkip = null;
  }
}
