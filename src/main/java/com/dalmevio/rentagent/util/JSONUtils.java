package com.dalmevio.rentagent.util;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON text of app objects, for handing them to web pages.
 */
public class JSONUtils {

    private static JSONUtils instance;

    private JSONUtils() {
    }

    public static synchronized JSONUtils getInstance() {
        if (instance == null) {
            instance = new JSONUtils();
        }
        return instance;
    }

    /**
     * The list as a JSON array of its items' getter values, "[]" for an empty list.
     */
    public String getListJsonStr(List<?> list) {
        return JSON.toJSONString(list);
    }
}
