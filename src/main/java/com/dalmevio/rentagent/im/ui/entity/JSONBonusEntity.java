/*
 * Pairs an int type with a BonusEntity as content; type is 0 and content null until the setters
 * run.
 */
package com.dalmevio.rentagent.im.ui.entity;

public class JSONBonusEntity {
	private int type;

    private BonusEntity content;

    public BonusEntity getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public void setContent(BonusEntity content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }
}
