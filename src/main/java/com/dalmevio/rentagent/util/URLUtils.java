/*
 * Strips every backslash from the given URL string. A null url throws.
 */
package com.dalmevio.rentagent.util;

/**
 * URL个性化通用工具
 */
public class URLUtils {

    public static String getURL(String url){
        return url.replaceAll("\\\\","");
    }
}
