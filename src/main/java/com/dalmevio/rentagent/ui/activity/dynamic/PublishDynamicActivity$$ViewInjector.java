/*
 * Binds the views of PublishDynamicActivity's layout into the activity's package-visible fields.
 * It also hooks the take-photo and pick-photo views up to the activity's takePhoto and pickPhoto
 * methods. inject must run after the activity's content view is set, because every lookup goes
 * through the finder against source. reset clears the same seven fields so the views can be
 * released.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.manuelpeinado.fadingactionbar.view.ObservableScrollView;

public class PublishDynamicActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final PublishDynamicActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, so a
    // renamed or removed id shows up here rather than as a later null field.
    view = finder.findRequiredView(source, R.id.take_photo, "field 'takePhoto' and method 'takePhoto'");
    target.takePhotoView = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View clicked
        ) {
          target.takePhoto();
        }
      });
    view = finder.findRequiredView(source, R.id.pick_photo, "field 'pickPhoto' and method 'pickPhoto'");
    target.pickPhotoView = (TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View clicked
        ) {
          target.pickPhoto();
        }
      });
    view = finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
    target.titleBar = (ChowTitleBar) view;
    view = finder.findRequiredView(source, R.id.actions, "field 'actions'");
    target.actions = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.images, "field 'imagesGrid'");
    target.imagesGrid = (GridView) view;
    view = finder.findRequiredView(source, R.id.et_reason, "field 'etReason'");
    target.etReason = (EditText) view;
    view = finder.findRequiredView(source, R.id.main_scroll, "field 'mScroll'");
    target.mScroll = (ObservableScrollView) view;
  }

  /**
   * Mirrors inject field for field, so a field added there needs a matching null here.
   */
  public static void reset(PublishDynamicActivity target) {
    target.takePhotoView = null;
    target.pickPhotoView = null;
    target.titleBar = null;
    target.actions = null;
    target.imagesGrid = null;
    target.etReason = null;
    target.mScroll = null;
  }
}
