/*
 * Binds and clears the three children of a CAEditText. inject fetches the title, input and hint by
 * id as required views and casts them, and reset nulls the same fields.
 */
package com.dalmevio.rentagent.widget;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CAEditText$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final CAEditText target, Object source) {
        target.tvLeftTitle = (TextView)finder.findRequiredView(source, R.id.tv_left_title, "field 'tvLeftTitle'");
        target.etInput = (EditText)finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
        target.tvRightHint = (TextView)finder.findRequiredView(source, R.id.tv_right_hint, "field 'tvRightHint'");
    }

    public static void reset(CAEditText target) {
        target.tvLeftTitle = null;
        target.etInput = null;
        target.tvRightHint = null;
    }
}
