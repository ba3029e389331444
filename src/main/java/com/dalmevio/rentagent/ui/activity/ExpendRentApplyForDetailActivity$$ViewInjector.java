/*
 * Binds the detail screen's views to the activity's fields, wires the apply button's click to the
 * activity's handler, and can clear those fields again. inject looks up each view by id through
 * the finder, casts it to the field's widget type and stores it on the target. reset nulls the
 * same seven fields so the activity no longer holds the views.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;

public class ExpendRentApplyForDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ExpendRentApplyForDetailActivity target, Object source) {
        View view;
        // findRequiredView fails when the id is missing from the layout. The quoted string is used
        // only in that failure message, so it need not match the real field name.
        view = finder.findRequiredView(source, R.id.chow_title_bar, "field 'mChowTitleBar'");
        target.titleBar = (ChowTitleBar) view;
        view = finder.findRequiredView(source, R.id.ll_content, "field 'mLlContent'");
        target.contentLayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.btn_apply_for, "field 'mBtnApplyFor' and method 'onClickApplyForOperation'");
        target.applyForButton = (Button) view;
        // The anonymous listener captures target, which is why the parameter is final. Each click
        // calls onClickApplyForOperation with no arguments.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(
                    android.view.View p0) {
                target.onClickApplyForOperation();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_bottom, "field 'mLlBottom'");
        target.bottomLayout = (LinearLayout) view;
        view = finder.findRequiredView(source, R.id.iv_fail, "field 'mIvFail'");
        target.failImage = (ImageView) view;
        view = finder.findRequiredView(source, R.id.tv_fail, "field 'mTvFail'");
        target.failText = (TextView) view;
        view = finder.findRequiredView(source, R.id.ll_fail_content, "field 'mLlFailContent'");
        target.failContentLayout = (LinearLayout) view;
    }

    /**
     * reset must mirror inject: every field assigned there is nulled here.
     */
    public static void reset(ExpendRentApplyForDetailActivity target) {
        target.titleBar = null;
        target.contentLayout = null;
        target.applyForButton = null;
        target.bottomLayout = null;
        target.failImage = null;
        target.failText = null;
        target.failContentLayout = null;
    }
}
