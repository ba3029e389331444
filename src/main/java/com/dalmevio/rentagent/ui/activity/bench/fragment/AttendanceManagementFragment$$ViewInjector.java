/*
 * Binds three views of AttendanceManagementFragment from source: the grid container, the rules
 * text view and the rule frame container. It also wires a click on the rules text to the
 * fragment's onClickAttendanceRules, and reset clears the same three fields so the fragment keeps
 * no view references afterwards.
 */
package com.dalmevio.rentagent.ui.activity.bench.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class AttendanceManagementFragment$$ViewInjector {
    
public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.ui.activity.bench.fragment.AttendanceManagementFragment target, Object source) {
        target.glContainer = (android.widget.GridLayout) finder.findRequiredView(source, R.id.gl_container, "field 'mGlContainer'");
    View view;
        // findRequiredView throws with the given description when the id is absent, so the layout
        // must contain tv_bottom_info; the listener captures target, which is why the parameter is
        // final.
        view = finder.findRequiredView(source, R.id.tv_bottom_info, "field 'mAttendanceRules' and method 'onClickAttendanceRules'");
        target.attendanceRulesView = (android.widget.TextView) view;
        view.setOnClickListener(
            new View.OnClickListener() {
                @Override
                public void onClick(
                    android.view.View p0
                ) {
                    
                            target.onClickAttendanceRules();
                    
                }
            });
        target.containerRule = (android.widget.FrameLayout) finder.findRequiredView(source, R.id.fl_container_rule, "field 'mContainerRule'");
    }

    public static void reset(com.dalmevio.rentagent.ui.activity.bench.fragment.AttendanceManagementFragment target) {
        target.glContainer = null;
        target.attendanceRulesView = null;
        target.containerRule = null;
    }
}
