/*
 * Binds the house status form onto an AlterHouseStatusActivity: the title bar, status list, date
 * row and its container, reason input and save button. Tapping the date text opens the date wheel,
 * tapping the reason field raises the keyboard, and the save button submits, each through the
 * activity method of the same name. reset nulls the six fields that inject sets.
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

public class AlterHouseStatusActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AlterHouseStatusActivity target, Object source) {
        View view;
        // The text argument is used only in the error thrown when the id is missing, and it names
        // views, not the target's field names.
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
        // The reason EditText gets a click listener too, so every tap on it runs inputContent and
        // forces the keyboard up.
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
     * The listeners set in inject are not removed; they stay on their views and still reference
     * target.
     */
    public static void reset(AlterHouseStatusActivity target) {
        target.titleBar = null;
        target.followTypeList = null;
        target.startTimeText = null;
        target.timeContent = null;
        target.reasonInput = null;
        target.saveButton = null;
    }
}
