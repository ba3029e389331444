/*
 * Stand-in for the old WeChat SDK's IWXAPI (not served by any registry): the app's handle on the
 * WeChat client.
 */
package com.tencent.mm.sdk.openapi;

public interface IWXAPI {

    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    boolean sendReq(SendMessageToWX.Req req);
}
