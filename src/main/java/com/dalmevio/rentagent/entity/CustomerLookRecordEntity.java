/*
 * Describes one viewing record: start, end and visit times as Strings, free-text content and the
 * house it refers to. getVisit_timeFormat turns the times into a display line through FormatUtil
 * and string resources, so it needs a Context and time strings that parse as long values.
 */
package com.dalmevio.rentagent.entity;

import android.content.Context;
import android.text.TextUtils;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.util.FormatUtil;

import java.io.Serializable;

public class CustomerLookRecordEntity implements ParserEntity, Serializable {

    private String startTime;

    private String endTime;

    private String visitTime;

    private String content;

    private CustomerLookRecordContentEntity houseInfo;

    public String getContent() {
        return content;
    }

    public String getEnd_time() {
        return endTime;
    }

    public CustomerLookRecordContentEntity getHouse_info() {
        return houseInfo;
    }

    public String getStart_time() {
        return startTime;
    }

    public String getVisit_time() {
        return visitTime;
    }

    /**
     * Uses the start-to-end range when both bounds are non-empty, formatting each with
     * convertLongToStringForRecord; otherwise it falls back to visit_time with
     * convertLongToString. Example: start "100" with end "" falls back to visit_time. Whichever
     * strings get parsed must hold a valid long, because Long.parseLong throws
     * NumberFormatException on null, empty or non-numeric text. The chosen text is then wrapped in
     * the customer_look_record_time resource.
     */
    public String getVisit_timeFormat(Context ctx) {

        String timeStr = "";

        if (!TextUtils.isEmpty(getStart_time()) && !TextUtils.isEmpty(getEnd_time())) {
            timeStr = ctx.getString(R.string.customer_look_record_start_end_time,
                    FormatUtil.convertLongToStringForRecord(Long.parseLong(getStart_time())),
                    FormatUtil.convertLongToStringForRecord(Long.parseLong(getEnd_time())));
        } else {
            timeStr = FormatUtil.convertLongToString(Long.parseLong(getVisit_time()));
        }

        return ctx.getString(R.string.customer_look_record_time,timeStr);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnd_time(String end_time) {
        this.endTime = end_time;
    }

    public void setHouse_info(CustomerLookRecordContentEntity house_info) {
        this.houseInfo = house_info;
    }

    public void setStart_time(String start_time) {
        this.startTime = start_time;
    }

    public void setVisit_time(String visit_time) {
        this.visitTime = visit_time;
    }

}
