/*
 * Binds the views of ImagePickActivity's layout to its package-private fields by id, and sets
 * click listeners on the back and confirm views that call target.back() and target.confirm().
 * ImagePickActivity.onCreate calls ButterKnife.inject after setContentView, so the views exist
 * when these lookups run. reset sets every bound field back to null. Each lookup uses
 * findRequiredView, whose description string names the field in the error raised when an id is
 * missing from the inflated layout.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class ImagePickActivity$$ViewInjector {

  /**
   * target is final so that the anonymous click listeners below can call into it. Each cast must
   * match the widget type declared in the layout, or a ClassCastException is thrown here, before
   * the activity uses any view.
   */
  public static void inject(ButterKnife.Finder finder, final ImagePickActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.take_photo, "field 'takePhoto'");
    target.takePhotoView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.cover_bg, "field 'coverBg'");
    // The cover is kept as a plain View with no cast, so any view type in the layout is accepted
    // for this id.
    target.coverBgView = view;
    view = finder.findRequiredView(source, R.id.category_list, "field 'categoryList'");
    target.categoryListView = (ListView) view;
    view = finder.findRequiredView(source, R.id.loading_nodate_img, "field 'loadingNodateImg'");
    target.loadingNoDataImage = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_nodate, "field 'tvNodate'");
    target.noDataText = (TextView) view;
    view = finder.findRequiredView(source, R.id.no_contact, "field 'noContact'");
    target.noContactLayout = (RelativeLayout) view;
    // This one view fills a field and also gets a listener. Its description names both, so a
    // missing id reports both bindings at once.
    view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
    target.backButton = (ImageView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.back();
        }
      });
    // A tap on the confirm view goes to ImagePickActivity.confirm, which chooses what to do from
    // the activity's fromMode.
    view = finder.findRequiredView(source, R.id.confirm, "field 'tvConfirm' and method 'confirm'");
    target.confirmText = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View v
        ) {
          target.confirm();
        }
      });
    view = finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
    target.titleLayout = (RelativeLayout) view;
    view = finder.findRequiredView(source, R.id.image_category, "field 'imageCategory'");
    target.imageCategoryText = (TextView) view;
    view = finder.findRequiredView(source, R.id.pick_photo, "field 'pickPhoto'");
    target.pickPhotoView = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.sli_head, "field 'sliHead'");
    target.sliHeadLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.tv_nophoto, "field 'tvNophoto'");
    target.noPhotoTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
    target.gridView = (GridView) view;
    view = finder.findRequiredView(source, R.id.tv_preview_image_button, "field 'tvPreviewImageButton'");
    target.previewImageButton = (TextView) view;
    view = finder.findRequiredView(source, R.id.fl_bottom_preview_image, "field 'flBottomPreviewImage'");
    target.bottomPreviewBar = (FrameLayout) view;
  }

  /**
   * Nulls all 16 fields filled by inject. The listeners set on the back and confirm views stay on
   * those views; only the activity's references are dropped.
   */
  public static void reset(ImagePickActivity target) {
    target.takePhotoView = null;
    target.coverBgView = null;
    target.categoryListView = null;
    target.loadingNoDataImage = null;
    target.noDataText = null;
    target.noContactLayout = null;
    target.backButton = null;
    target.confirmText = null;
    target.titleLayout = null;
    target.imageCategoryText = null;
    target.pickPhotoView = null;
    target.sliHeadLayout = null;
    target.noPhotoTextView = null;
    target.gridView = null;
    target.previewImageButton = null;
    target.bottomPreviewBar = null;
  }
}
