/*
 * Stand-in for the old WeChat SDK's WXWebpageObject (not served by any registry): a shared link.
 */
package com.tencent.mm.sdk.openapi;

public class WXWebpageObject {

    public String webpageUrl;
}
