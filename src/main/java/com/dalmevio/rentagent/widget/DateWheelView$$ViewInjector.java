/*
 * Binds the seven view fields of a DateWheelView to the views with matching IDs inside the given
 * source, and clears them again. ButterKnife.inject(this, contentView) in DateWheelView reaches
 * inject, which casts each found view to its field's type.
 */
package com.dalmevio.rentagent.widget;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.solok.datetime.WheelView;

public class DateWheelView$$ViewInjector {
    /**
     * Each lookup is required, so a layout that lacks one of these IDs fails here instead of
     * leaving a null field.
     */
    public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.widget.DateWheelView target, Object source) {
        target.btnCancel = (Button) finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
        target.btnConfirm = (Button) finder.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm'");
        target.wvYear = (WheelView) finder.findRequiredView(source, R.id.wv_year, "field 'wvYear'");
        target.wvMonth = (WheelView) finder.findRequiredView(source, R.id.wv_month, "field 'wvMonth'");
        target.wvDay = (WheelView) finder.findRequiredView(source, R.id.wv_day, "field 'wvDay'");
        target.rlWheelView = (RelativeLayout) finder.findRequiredView(source, R.id.rl_wheelView, "field 'rlWheelView'");
        target.llPanel = (LinearLayout) finder.findRequiredView(source, R.id.ll_panel, "field 'llPanel'");
    }

    /**
     * Nulls each field that inject set; the DateWheelView must be injected again before those
     * views are used.
     */
    public static void reset(com.dalmevio.rentagent.widget.DateWheelView target) {
        target.btnCancel = null;
        target.btnConfirm = null;
        target.wvYear = null;
        target.wvMonth = null;
        target.wvDay = null;
        target.rlWheelView = null;
        target.llPanel = null;
    }
}
