/*
 * Binds the view fields of DynamicImagePickerActivity to views found by id in a source object, and
 * wires two click handlers. inject looks up each id through the ButterKnife finder with
 * findRequiredView, which fails with the given description when the id is missing, so the layout
 * must contain every listed id. The back and confirm views are both stored in fields and given
 * listeners that call target.back() and target.confirm(). reset sets the same fifteen fields back
 * to null. inject must run after the activity's content view is set, since the lookups search the
 * source's view hierarchy.
 */
package com.dalmevio.rentagent.ui.activity.dynamic;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DynamicImagePickerActivity$$ViewInjector {
    /**
     * The source is whatever the finder searches; for an activity it is the activity itself.
     */
    public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.dynamic.DynamicImagePickerActivity target, Object source) {
        target.coverBgView = finder.findRequiredView(source, R.id.cover_bg, "field 'coverBg'");
        target.categoryList = (ListView) finder.findRequiredView(source, R.id.category_list, "field 'categoryList'");
        target.loadingNoDataImage = (ImageView) finder.findRequiredView(source, R.id.loading_nodate_img, "field 'loadingNodateImg'");
        target.noDataText = (TextView) finder.findRequiredView(source, R.id.tv_nodate, "field 'tvNodate'");
        target.noContactLayout = (RelativeLayout) finder.findRequiredView(source, R.id.no_contact, "field 'noContact'");
        // One lookup serves both the field and the listener, which is why the description names
        // both the field and the method.
        View view = finder.findRequiredView(source, R.id.back, "field 'back' and method 'back'");
        target.backButton = (ImageView) view;
        // The anonymous listener holds the final target, so the click keeps reaching that activity
        // for as long as the view holds the listener.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View clickedView) {
                        target.back();
                    }
                });
        // The same local variable is reused for the confirm view; the back view keeps its listener
        // because it was already attached.
        view = finder.findRequiredView(source, R.id.confirm, "field 'tvConfirm' and method 'confirm'");
        target.confirmButton = (TextView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View clickedView) {
                        target.confirm();
                    }
                });
        target.titleLayout = (RelativeLayout) finder.findRequiredView(source, R.id.rl_title, "field 'rlTitle'");
        target.imageCategory = (TextView) finder.findRequiredView(source, R.id.image_category, "field 'imageCategory'");
        target.pickPhotoView = (LinearLayout) finder.findRequiredView(source, R.id.pick_photo, "field 'pickPhoto'");
        target.sliHeadLayout = (LinearLayout) finder.findRequiredView(source, R.id.sli_head, "field 'sliHead'");
        target.noPhotoView = (TextView) finder.findRequiredView(source, R.id.tv_nophoto, "field 'tvNophoto'");
        // GridView is written fully qualified because it is not among the imports.
        target.photoGridView = (android.widget.GridView) finder.findRequiredView(source, R.id.gridview, "field 'gridview'");
        target.previewImageButton = (TextView) finder.findRequiredView(source, R.id.tv_preview_image_button, "field 'tvPreviewImageButton'");
        target.bottomPreviewLayout = (FrameLayout) finder.findRequiredView(source, R.id.fl_bottom_preview_image, "field 'flBottomPreviewImage'");
    }

    /**
     * Clears each field that inject assigned, one for one. The click listeners stay on the views;
     * only the activity's references are dropped.
     */
    public static void reset(com.dalmevio.rentagent.ui.activity.dynamic.DynamicImagePickerActivity target) {
        target.coverBgView = null;
        target.categoryList = null;
        target.loadingNoDataImage = null;
        target.noDataText = null;
        target.noContactLayout = null;
        target.backButton = null;
        target.confirmButton = null;
        target.titleLayout = null;
        target.imageCategory = null;
        target.pickPhotoView = null;
        target.sliHeadLayout = null;
        target.noPhotoView = null;
        target.photoGridView = null;
        target.previewImageButton = null;
        target.bottomPreviewLayout = null;
    }
}
