/*
 * Pairs an int type with a HouseEntity as content; type is 0 and content null until the setters
 * run.
 */
package com.dalmevio.rentagent.im.ui.entity;

public class JSONHouseEntity {
	private int type;

    private HouseEntity content;

    public HouseEntity getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public void setContent(HouseEntity content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }
}
