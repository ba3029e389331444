/*
 * Binds the fake-report screen's eight views to fields of FakeRecordActivity and attaches two
 * click handlers: the commit text view calls onClickCommit and the time field calls setTime. reset
 * nulls every field that inject assigned.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.CAEditText;
import com.dalmevio.rentagent.widget.CAGridView;

public class FakeRecordActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final FakeRecordActivity target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.chow_title_bar, "field 'chowTitleBar'");
        target.titleBar = (ChowTitleBar) view;
        view = finder.findRequiredView(source, R.id.tv_title_fake, "field 'tvTitle'");
        target.titleText = (TextView) view;
        view = finder.findRequiredView(source, R.id.cagv_report_type, "field 'cagvReportType'");
        // The grid is a CAGridView, so the cast fails if the layout puts another widget type under
        // this id.
        target.reportTypeGrid = (CAGridView) view;
        view = finder.findRequiredView(source, R.id.et_commit_content, "field 'etCommitContent'");
        target.commitEdit = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClickCommit'");
        // The commit control is a plain TextView used as a button. Its click listener is set on
        // the same view object that was just cast.
        target.commitButton = (TextView) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    android.view.View p0) {
                target.onClickCommit();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_center_view, "field 'llCenterView'");
        target.centerLayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.rl_rootview, "field 'rlRootview'");
        target.rootLayout = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.caet_view_time, "field 'caetViewTime' and method 'setTime'");
        // The time field opens the wheel picker on click instead of taking typed input.
        // FakeRecordActivity shows it only for the first report type.
        target.timeEdit = (CAEditText) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    android.view.View p0) {
                target.setTime();
            }
        });
    }

    /**
     * Nulls the same eight fields that inject set, so no view reference outlives the binding.
     */
    public static void reset(FakeRecordActivity target) {
        target.titleBar = null;
        target.titleText = null;
        target.reportTypeGrid = null;
        target.commitEdit = null;
        target.commitButton = null;
        target.centerLayout = null;
        target.rootLayout = null;
        target.timeEdit = null;
    }
}
