/*
 * Copies the sub-views of CAEditTextForHouse out of its inflated layout into that widget's
 * package-private fields, and clears them again. ButterKnife.inject(this, view) in the widget's
 * initView reaches inject here, so the layout must contain every id looked up below. reset puts
 * each field back to null.
 */
package com.dalmevio.rentagent.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CAEditTextForHouse$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CAEditTextForHouse target, Object source) {
        View view;
        // findRequiredView stops with an error naming the given description when the id is absent,
        // so a layout missing any of these eleven views stops the widget from being built. The
        // description is used only for that message, not to choose the field.
        view = finder.findRequiredView(source, R.id.tv_left_title, "field 'tvLeftTitle'");
        target.tvLeftTitle = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_input_first, "field 'etInputFirst'");
        target.etInputFirst = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_text_first, "field 'tvTextFirst'");
        target.tvTextFirst = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_input_second, "field 'etInputSecond'");
        target.etInputSecond = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_text_second, "field 'tvTextSecond'");
        target.tvTextSecond = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_input_third, "field 'mEtInputThird'");
        target.etInputThird = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_text_third, "field 'mTvTextThird'");
        target.tvTextThird = (TextView) view;
        view = finder.findRequiredView(source, R.id.et_input_fourth, "field 'mEtInputFourth'");
        target.etInputFourth = (EditText) view;
        view = finder.findRequiredView(source, R.id.tv_text_fourth, "field 'mTvTextFourth'");
        target.tvTextFourth = (TextView) view;
        view = finder.findRequiredView(source, R.id.rl_one, "field 'mRlOne'");
        target.rlOne = (RelativeLayout) view;
        view = finder.findRequiredView(source, R.id.rl_two, "field 'mRlTwo'");
        target.rlTwo = (RelativeLayout) view;
    }

    /**
     * Nulls all eleven fields that inject assigns, so a reset widget must be injected again before
     * any of its methods touch the views.
     */
    public static void reset(CAEditTextForHouse target) {
        target.tvLeftTitle = null;
        target.etInputFirst = null;
        target.tvTextFirst = null;
        target.etInputSecond = null;
        target.tvTextSecond = null;
        target.etInputThird = null;
        target.tvTextThird = null;
        target.etInputFourth = null;
        target.tvTextFourth = null;
        target.rlOne = null;
        target.rlTwo = null;
    }
}
