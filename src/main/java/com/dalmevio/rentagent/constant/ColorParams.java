/*
 * Two shared colour strings in #RRGGBB hex form, public and reassignable at runtime.
 */
package com.dalmevio.rentagent.constant;

/**
 * 通用配色方案
 * 
 */
public class ColorParams {

    public static String primaryColor = "#f15565";
    public static String secondaryColor = "#248faf";
}
