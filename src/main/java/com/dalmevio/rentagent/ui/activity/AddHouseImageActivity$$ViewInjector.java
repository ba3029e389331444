/*
 * Connects AddHouseImageActivity to its layout. inject looks up each view by id through the
 * ButterKnife Finder, casts it to the type of the matching field and stores it on the target. It
 * also attaches click listeners that forward the back icon to close() and the commit text to
 * commit(). reset clears the same fields again. inject has to run before the activity touches any
 * of these fields, and the listeners it sets keep calling the activity after reset.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class AddHouseImageActivity$$ViewInjector {
  /**
   * target is final so the two anonymous listeners can capture it; source is the object the Finder
   * searches for views.
   */
  public static void inject(ButterKnife.Finder finder, final AddHouseImageActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and the quoted description
    // only serves to name the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'close'");
    // The cast throws ClassCastException if the layout declares a different view class under this
    // id; the same holds for every cast below.
    target.backIcon = (ImageView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.close();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_activity_title, "field 'mTvActivityTitle'");
    target.titleText = (TextView) view;
    view = finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    target.titleBar = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.image_type_house, "field 'mImageTypeHouse'");
    target.imageTypeHouse = (TextView) view;
    view = finder.findRequiredView(source, R.id.container_house, "field 'mContainerHouse'");
    target.containerHouse = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.hs_house, "field 'mHsHouse'");
    target.hsHouse = (HorizontalScrollView) view;
    view = finder.findRequiredView(source, R.id.image_type_inner, "field 'mImageTypeInner'");
    target.imageTypeInner = (TextView) view;
    view = finder.findRequiredView(source, R.id.container_inner, "field 'mContainerInner'");
    target.containerInner = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.hs_inner, "field 'mHsInner'");
    target.hsInner = (HorizontalScrollView) view;
    view = finder.findRequiredView(source, R.id.image_type_outer, "field 'mImageTypeOuter'");
    target.imageTypeOuter = (TextView) view;
    view = finder.findRequiredView(source, R.id.container_outer, "field 'mContainerOuter'");
    target.containerOuter = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.hs_outer, "field 'mHsOuter'");
    target.hsOuter = (HorizontalScrollView) view;
    view = finder.findRequiredView(source, R.id.image_type_desc, "field 'mImageTypeDesc'");
    target.imageTypeDesc = (TextView) view;
    view = finder.findRequiredView(source, R.id.container_desc, "field 'mContainerDesc'");
    target.containerDesc = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.hs_desc, "field 'mHsDesc'");
    target.hsDesc = (HorizontalScrollView) view;
    view = finder.findRequiredView(source, R.id.image_type_building_no, "field 'mImageTypeBuildingNo'");
    target.imageTypeBuildingNo = (TextView) view;
    view = finder.findRequiredView(source, R.id.container_number, "field 'mContainerNumber'");
    target.containerNumber = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.hs_building_no, "field 'mHsBuildingNo'");
    target.hsBuildingNo = (HorizontalScrollView) view;
    // Like the back icon, this view is both stored and wired: a tap calls commit(), which checks
    // the image lists and returns them.
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'mTvCommit' and method 'commit'");
    target.commitButton = (TextView) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.commit();
      }
    });
  }

  /**
   * Nulls all nineteen fields set by inject, in the same order, so the activity no longer holds
   * its views; the click listeners on the back icon and commit text are left in place.
   */
  public static void reset(AddHouseImageActivity target) {
    target.backIcon = null;
    target.titleText = null;
    target.titleBar = null;
    target.imageTypeHouse = null;
    target.containerHouse = null;
    target.hsHouse = null;
    target.imageTypeInner = null;
    target.containerInner = null;
    target.hsInner = null;
    target.imageTypeOuter = null;
    target.containerOuter = null;
    target.hsOuter = null;
    target.imageTypeDesc = null;
    target.containerDesc = null;
    target.hsDesc = null;
    target.imageTypeBuildingNo = null;
    target.containerNumber = null;
    target.hsBuildingNo = null;
    target.commitButton = null;
  }
}
