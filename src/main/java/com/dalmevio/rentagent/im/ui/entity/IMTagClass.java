/*
 * Shares one key string and one value string process-wide through public static fields.
 */
package com.dalmevio.rentagent.im.ui.entity;

/**
 * @ClassName:IMTagClass
 * @Description:IM消息TAG存储消息KEY和VALUE值
 */
public class IMTagClass {
	public static String tagKey = "";
	public static String tagValue = "";
}
