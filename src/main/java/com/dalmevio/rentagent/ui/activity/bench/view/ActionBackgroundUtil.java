/*
 * Maps a workbench entry's displayed title to the drawable selector used as its icon. It compares
 * the title with localized string resources in turn and returns the first match. A title that
 * matches nothing falls back to the attendance-management selector, so every call returns a valid
 * drawable id.
 */
package com.dalmevio.rentagent.ui.activity.bench.view;

import android.app.Activity;

import com.dalmevio.rentagent.R;

public class ActionBackgroundUtil {

    /**
     * The title must be non-null because equals is called on it. Comparisons use the strings of
     * the current locale, so a title taken from a differently localized source falls through to
     * the default.
     */
    public static int getActionViewBackGround(Activity activity, String title) {

        // The default equals the first branch's value, so that branch changes nothing.
        int background = R.drawable.selector_attendance_management;
        if (title.equals(activity.getString(R.string.string_attendance_management))) {
            background = R.drawable.selector_attendance_management;

        } else if (title.equals(activity.getString(R.string.string_my_team))) {
            background = R.drawable.selector_my_team_layout;
        } else if (title.equals(activity.getString(R.string.string_top_performance))) {
            background = R.drawable.selector_top_performance;
        } else if (title.equals(activity.getString(R.string.string_business_school))) {
            background = R.drawable.selector_business_school;
        } else if (title.equals(activity.getString(R.string.string_punch))) {
            background = R.drawable.selector_punch_layout;
        } else if (title.equals(activity.getString(R.string.string_report_remarks))) {
            background = R.drawable.selector_report_remarks;
        }else if (title.equals(activity.getString(R.string.string_report_rest))) {
            background = R.drawable.selector_report_rest;
        }else if (title.equals(activity.getString(R.string.string_approval))){
            background = R.drawable.selector_approval;
        }else if (title.equals(activity.getString(R.string.string_attendanc_record))){
            // Three titles, string_attendanc_record, string_attendance_record and
            // string_look_attendance, share the attendance-record selector.
            background = R.drawable.selector_attendance_record;
        }else if (title.equals(activity.getString(R.string.string_attendance_record))){
            background = R.drawable.selector_attendance_record;
        }else if(title.equals(activity.getString(R.string.string_look_attendance))){
            background = R.drawable.selector_attendance_record;
        }else if(title.equals(activity.getString(R.string.string_anytime_location))){
            background = R.drawable.selector_anytime_location;
        }else if(title.equals(activity.getString(R.string.string_look_AppointmentRecords))){
            background = R.drawable.selector_look_appointment_records;
        }
        return background;
    }


}
