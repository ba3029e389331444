/*
 * Binds the add-community screen's views from its layout into the activity's fields and routes
 * taps: the add icon calls turnToAddSpecificCommunityActivity and the finish button calls
 * complete. ButterKnife.inject runs inject with the activity as source, and reset nulls the same
 * four fields.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class AddCommunityActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AddCommunityActivity target, Object source) {
    // findRequiredView throws when the id is absent from the layout and puts the quoted
    // description into the message, so a layout missing any of these ids fails at inject.
    target.communityGridView = (GridView) finder.findRequiredView(source, R.id.gv_view, "field 'mGvView'");
    View view;
    view = finder.findRequiredView(source, R.id.iv_add_community, "field 'mIvAddCommunity' and method 'turnToAddSpecificCommunityActivity'");
    target.addCommunityIcon = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.turnToAddSpecificCommunityActivity();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish' and method 'complete'");
    target.finishButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          View clicked
        ) {
          target.complete();
        }
      });
    target.titleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'");
  }

  public static void reset(AddCommunityActivity target) {
    target.communityGridView = null;
    target.addCommunityIcon = null;
    target.finishButton = null;
    target.titleBar = null;
  }
}
