/*
 * Binds the customer status form onto an AlterCustomerStatusActivity: the title bar, status list,
 * date row and its container, reason input and save button. Tapping the date text opens the wheel,
 * tapping the reason input raises the keyboard, and the save button submits, each through the
 * activity method of that name. reset nulls the six fields that inject assigns.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.HListViewLayout;

public class AlterCustomerStatusActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AlterCustomerStatusActivity target, Object source) {
        View view;
        // The description strings use view names that differ from the target field names; they
        // appear only in the error thrown when an id is missing.
        target.titleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.chow_title_bar, "field 'chowTitleBar'");
        target.followTypeList = (HListViewLayout) finder.findRequiredView(source, R.id.hlv_follow_type, "field 'hlvFollowType'");
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'choiseStartTime'");
        target.startTimeText = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            View v) {
                        target.choiseStartTime();
                    }
                }
        );
        target.timeContent = (RelativeLayout) finder.findRequiredView(source, R.id.ll_time_content, "field 'llTimeContent'");
        // Even the EditText gets a click listener, so every tap on it goes through inputContent,
        // which forces the keyboard up.
        view = finder.findRequiredView(source, R.id.et_reason, "field 'etReason' and method 'inputContent'");
        target.reasonInput = (EditText) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            View v) {
                        target.inputContent();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'submitFollowInfo'");
        target.saveButton = (Button) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            View v) {
                        target.submitFollowInfo();
                    }
                }
        );
    }

    /**
     * Only the fields are cleared; the three listeners stay on their views and keep their
     * reference to target.
     */
    public static void reset(AlterCustomerStatusActivity target) {
        target.titleBar = null;
        target.followTypeList = null;
        target.startTimeText = null;
        target.timeContent = null;
        target.reasonInput = null;
        target.saveButton = null;
    }
}
