/*
 * Stand-in for the old WeChat SDK's SendMessageToWX (not served by any registry): the request that
 * shares a message to a chat (scene 0) or to Moments (scene 1).
 */
package com.tencent.mm.sdk.openapi;

public final class SendMessageToWX {

    private SendMessageToWX() {
    }

    public static class Req {
        public String transaction;
        public WXMediaMessage message;
        public int scene;
    }
}
