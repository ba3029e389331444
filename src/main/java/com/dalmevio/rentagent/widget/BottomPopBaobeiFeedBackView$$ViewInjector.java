/*
 * Binds the views of the bottom feedback pop-up into the fields of a BottomPopBaobeiFeedBackView
 * and clears them again. inject first hands the same finder, target and source to
 * BaseAnnouncementView$$ViewInjector for the inherited fields. It then looks up each child by id
 * in source and casts it to the field's type. The close text view also gets a click listener that
 * calls onClickClose. reset mirrors this: the base reset first, then the same nine fields set to
 * null.
 */
package com.dalmevio.rentagent.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.announcement.BaseAnnouncementView$$ViewInjector;

public class BottomPopBaobeiFeedBackView$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final BottomPopBaobeiFeedBackView target, Object source) {
    // Passing the same source to the base injector means one inject call binds both the inherited
    // fields and the ones declared in BottomPopBaobeiFeedBackView.
    BaseAnnouncementView$$ViewInjector.inject(finder, target, source);
    
        View view;
        // Each lookup is required, and the description string names the field in the failure
        // message when the id is absent from source.
        target.ivIcon = (ImageView)finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
        target.tvTitle = (TextView)finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvApprovalResult = (TextView)finder.findRequiredView(source, R.id.tv_approval_result, "field 'tvApprovalResult'");
        target.llApprovalResult = (LinearLayout)finder.findRequiredView(source, R.id.ll_approval_result, "field 'llApprovalResult'");
        target.tvApprovalTime = (TextView)finder.findRequiredView(source, R.id.tv_approval_time, "field 'tvApprovalTime'");
        target.tvAction = (TextView)finder.findRequiredView(source, R.id.tv_action, "field 'tvAction'");
        target.llActionSubmit = (LinearLayout)finder.findRequiredView(source, R.id.ll_action_submit, "field 'llActionSubmit'");
        // One lookup serves both the field and the click listener, which is why the description
        // names the field and the method together.
        view = finder.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClickClose'");
        target.tvClose = (TextView)view;
        // The listener holds the final target, and reset nulls the fields without removing it, so
        // a click still reaches onClickClose afterwards.
        view.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            target.onClickClose();
          }
        });
        target.mContainer = (RelativeLayout)finder.findRequiredView(source, R.id.rl_container, "field 'mContainer'");
    }

    /**
     * Undoes inject in the same order, with the base fields first and then each view field of this
     * class.
     */
    public static void reset(BottomPopBaobeiFeedBackView target) {
        BaseAnnouncementView$$ViewInjector.reset(target);
        target.ivIcon = null;
        target.tvTitle = null;
        target.tvApprovalResult = null;
        target.llApprovalResult = null;
        target.tvApprovalTime = null;
        target.tvAction = null;
        target.llActionSubmit = null;
        target.tvClose = null;
        target.mContainer = null;
    }
}
