/*
 * Copies the title, the edit field and the root layout of CAEditTextHint out of its inflated
 * layout into its fields through ButterKnife. reset sets all three back to null.
 */
package com.dalmevio.rentagent.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class CAEditTextHint$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final CAEditTextHint target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_left_title, "field 'tvLeftTitle'");
        target.tvLeftTitle = (TextView) view;
        // A missing id stops inject with an error naming the field description.
        view = finder.findRequiredView(source, R.id.et_right_hint, "field 'etRightHint'");
        target.etRightHint = (EditText) view;
        view = finder.findRequiredView(source, R.id.ll_rootView, "field 'llRootView'");
        target.rootView = (LinearLayout) view;
    }

    public static void reset(CAEditTextHint target) {
        target.tvLeftTitle = null;
        target.etRightHint = null;
        target.rootView = null;
    }
}
