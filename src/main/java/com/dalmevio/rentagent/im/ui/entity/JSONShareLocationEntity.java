/*
 * Pairs an int type with a ShareLocationEntity as content; type is 0 and content null until the
 * setters run.
 */
package com.dalmevio.rentagent.im.ui.entity;

public class JSONShareLocationEntity{
	private int type;

    private ShareLocationEntity content;

    public ShareLocationEntity getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public void setContent(ShareLocationEntity content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }
}
