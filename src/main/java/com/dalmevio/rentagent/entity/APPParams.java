package com.dalmevio.rentagent.entity;

/**
 * 程序级别的参数
 * 
 */
public class APPParams {

    /* 渠道来源 */
    static public String channel = "";

    /* 版本名称 */
    static public String versionName = "1.0.0";

    /* 版本号 */
    static public int versionCode = 0;

    /* 用户登录Token */
    static public String userToken = "";

}
