/*
 * Stand-in for the old WeChat SDK's WXMediaMessage (not served by any registry): the shared
 * message, with its web page, title, description and PNG thumbnail bytes.
 */
package com.tencent.mm.sdk.openapi;

public class WXMediaMessage {

    public WXWebpageObject mediaObject;
    public String title;
    public String description;
    public byte[] thumbData;

    public WXMediaMessage(WXWebpageObject mediaObject) {
        this.mediaObject = mediaObject;
    }
}
