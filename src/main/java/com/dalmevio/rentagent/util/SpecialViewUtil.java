package com.dalmevio.rentagent.util;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.constant.ColorParams;

import java.util.List;

/**
 * Text styling shared by house lists and detail pages.
 */
public class SpecialViewUtil {

    /**
     * The text with the first occurrence of target drawn in the primary colour. A target that is
     * empty or not found leaves the text plain.
     */
    public static SpannableString getSpannableString(String src, String target) {
        SpannableString spannable = new SpannableString(src == null ? "" : src);
        markFrom(spannable, target, 0);
        return spannable;
    }

    /**
     * The text with each target drawn in the primary colour, each one looked for after the one
     * before it, so the list follows the order of the pieces in the text.
     */
    public static SpannableString getSpannableString(String src, List<String> targets) {
        SpannableString spannable = new SpannableString(src == null ? "" : src);
        int from = 0;
        if (targets != null) {
            for (String target : targets) {
                int end = markFrom(spannable, target, from);
                if (end >= 0) {
                    from = end;
                }
            }
        }
        return spannable;
    }

    /**
     * Shows a house status as a tag: the status text on the renting tag while the house is
     * "出租中" (being let) and on the booked tag for any other status.
     */
    public static void setHouseDetailTitleTagView(TextView view, String status) {
        view.setText(status);
        view.setBackgroundResource("出租中".equals(status) ? R.drawable.shape_renting_house : R.drawable.shape_had_book_house);
    }

    public static void setHouseDetailTitleTagView(Activity activity, TextView view, String status) {
        setHouseDetailTitleTagView(view, status);
    }

    /**
     * Colours target at its first place at or after from; returns where it ends, or -1.
     */
    private static int markFrom(SpannableString spannable, String target, int from) {
        if (IsNullOrEmpty.isEmpty(target)) {
            return -1;
        }
        int start = spannable.toString().indexOf(target, from);
        if (start < 0) {
            return -1;
        }
        int end = start + target.length();
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(ColorParams.primaryColor)), start, end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return end;
    }
}
