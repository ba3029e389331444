/*
 * Binds the title, the multiline widget and the report reason and evidence labels of
 * MyReportComeAgentAdapter.ViewHolder from a row by id, and reset nulls all four references.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.MultilineDisplayTextView;

public class MyReportComeAgentAdapter$ViewHolder$$ViewInjector {
    /**
     * A lookup whose id is missing throws with the quoted field text; the multiline view must be a
     * MultilineDisplayTextView, or its cast fails.
     */
    public static void inject(ButterKnife.Finder finder, final MyReportComeAgentAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
        target.title = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_multiline, "field 'mTvMultiline'");
        target.multilineText = (MultilineDisplayTextView) view;
        view = finder.findRequiredView(source, R.id.tv_report_reason, "field 'mTvReportReason'");
        target.reportReason = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_report_evidence, "field 'mTvReportEvidence'");
        target.reportEvidence = (TextView) view;
    }

    public static void reset(MyReportComeAgentAdapter.ViewHolder target) {
        target.title = null;
        target.multilineText = null;
        target.reportReason = null;
        target.reportEvidence = null;
    }
}
