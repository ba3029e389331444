/*
 * Binds the views of a RentHouseDetailActivity to its package-private fields, looking each one up
 * by resource id through ButterKnife's Finder. It also wires two click handlers back to activity
 * methods. inject must run once the layout is set, because each findRequiredView call carries a
 * description of the field, and of the method where there is one, for the error raised when the id
 * is absent. reset clears the same nine fields so the activity no longer holds the views.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class RentHouseDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.RentHouseDetailActivity target, Object source) {
    target.containerLayout = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
    target.scrollView = (com.manuelpeinado.fadingactionbar.view.ObservableScrollView) finder.findRequiredView(source, R.id.wrap_scroll, "field 'wrapScroll'");
    target.backButton = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.modifyButton = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_modify, "field 'ivModify'");
    // One local is reused for the two views that also get a listener: it is cast into the field
    // and then given its click handler.
    View view;
    view = finder.findRequiredView(source, R.id.goto_top, "field 'gotoTop' and method 'gotoTopOnClick'");
    target.gotoTopButton = (android.widget.ImageView) view;
    // Forwards the click to gotoTopOnClick; target is final so the anonymous listener can capture
    // it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.gotoTopOnClick();
        }
      });
    target.shareButton = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_share, "field 'ivShare'");
    target.favouriteButton = (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_favourite, "field 'ivFavourite'");
    target.shareFavouriteLayout = (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_share_favourite, "field 'llShareFavourite'");
    view = finder.findRequiredView(source, R.id.iv_add_photo, "field 'mIvAddPhoto' and method 'addPhotoClick'");
    target.addPhotoButton = (android.widget.ImageView) view;
    // The handler calls addPhotoClick, which does nothing until the house detail has loaded.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View v) {
          target.addPhotoClick();
        }
      });
  }

  /**
   * Nulls every field that inject assigned; the listeners set in inject stay attached to the views
   * themselves.
   */
  public static void reset(com.dalmevio.rentagent.ui.activity.RentHouseDetailActivity target) {
    target.containerLayout = null;
    target.scrollView = null;
    target.backButton = null;
    target.modifyButton = null;
    target.gotoTopButton = null;
    target.shareButton = null;
    target.favouriteButton = null;
    target.shareFavouriteLayout = null;
    target.addPhotoButton = null;
  }
}
