/*
 * Binds and clears the five child views of a CAEditFieldView. inject looks up each id in source as
 * a required view and casts it to the field type, and reset sets the same fields back to null. No
 * listeners are attached here.
 */
package com.dalmevio.rentagent.widget;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CAEditFieldView$$ViewInjector {

    public static void inject(ButterKnife.Finder finder, final CAEditFieldView target, Object source) {

        target.tvLeftTitle = (TextView)finder.findRequiredView(source, R.id.tv_left_title, "field 'tvLeftTitle'");
        target.etInput = (EditText)finder.findRequiredView(source, R.id.et_input, "field 'etInput'");
        target.tvRightHint = (TextView)finder.findRequiredView(source, R.id.tv_right_hint, "field 'tvRightHint'");
        // The left_word_num id fills tvNumHint, so the field name and the id do not match.
        target.tvNumHint = (TextView)finder.findRequiredView(source, R.id.left_word_num, "field 'tvNumHint'");
        target.rlEdit = (RelativeLayout)finder.findRequiredView(source, R.id.rl_edit, "field 'rlEdit'");
    }

    public static void reset(CAEditFieldView target) {
        target.tvLeftTitle = null;
        target.etInput = null;
        target.tvRightHint = null;
        target.tvNumHint = null;
        target.rlEdit = null;
    }
}
