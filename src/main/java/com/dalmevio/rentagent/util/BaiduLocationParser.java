package com.dalmevio.rentagent.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * Reads the map service's reverse-geocoding reply.
 */
public class BaiduLocationParser {

    /**
     * result.formatted_address of a reply whose status is 0, or "" for a failed, empty or
     * unreadable reply.
     */
    public static String getLocationInfoByLatlng(String json) {
        if (IsNullOrEmpty.isEmpty(json)) {
            return "";
        }
        try {
            JSONObject reply = JSON.parseObject(json);
            if (reply == null || reply.getIntValue("status") != 0) {
                return "";
            }
            JSONObject result = reply.getJSONObject("result");
            String address = result != null ? result.getString("formatted_address") : null;
            return address != null ? address : "";
        } catch (RuntimeException e) {
            return "";
        }
    }
}
