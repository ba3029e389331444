/*
 * Binds the title, content and divider fields of a DetailItemLinearLayout to the views with those
 * IDs inside the source, each as a required lookup, and reset nulls all three again. Both
 * constructors of DetailItemLinearLayout reach inject through ButterKnife.inject.
 */
package com.dalmevio.rentagent.widget;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailItemLinearLayout$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.widget.DetailItemLinearLayout target, Object source) {
        target.tvTitle = (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvContent = (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'tvContent'");
        target.viewLine = finder.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    }

    public static void reset(com.dalmevio.rentagent.widget.DetailItemLinearLayout target) {
        target.tvTitle = null;
        target.tvContent = null;
        target.viewLine = null;
    }
}
