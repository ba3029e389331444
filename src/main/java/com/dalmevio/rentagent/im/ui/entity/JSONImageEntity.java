/*
 * Pairs an int type with an ImageEntity as content; type is 0 and content null until the setters
 * run.
 */
package com.dalmevio.rentagent.im.ui.entity;

public class JSONImageEntity {
	private int type;

    private ImageEntity content;

    public ImageEntity getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public void setContent(ImageEntity content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }
}
