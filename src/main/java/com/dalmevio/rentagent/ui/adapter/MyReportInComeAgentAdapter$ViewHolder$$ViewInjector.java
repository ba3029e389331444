/*
 * Binds the six labels of MyReportInComeAgentAdapter.ViewHolder (time, type, location, price,
 * report reason and evidence) from a row by id, and reset clears each of them.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class MyReportInComeAgentAdapter$ViewHolder$$ViewInjector {
    /**
     * Every lookup must find its id in the inflated row, or it throws with the quoted field text
     * in the message; each view must be a TextView for its cast to succeed.
     */
    public static void inject(ButterKnife.Finder finder, final MyReportInComeAgentAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_time, "field 'mTvTime'");
        target.time = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_type, "field 'mTvType'");
        target.type = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_location, "field 'mTvLocation'");
        target.location = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_price, "field 'mTvPrice'");
        target.price = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_report_reason, "field 'mTvReportReason'");
        target.reportReason = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_report_evidence, "field 'mTvReportEvidence'");
        target.reportEvidence = (TextView) view;
    }

    /**
     * After reset the holder keeps no references to the row's views.
     */
    public static void reset(MyReportInComeAgentAdapter.ViewHolder target) {
        target.time = null;
        target.type = null;
        target.location = null;
        target.price = null;
        target.reportReason = null;
        target.reportEvidence = null;
    }
}
