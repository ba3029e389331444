/*
 * Pairs an int type with a TextEntity as content; type is 0 and content null until the setters
 * run.
 */
package com.dalmevio.rentagent.im.ui.entity;

public class JSONTextEntity {
	
    private int type;

    private TextEntity content;

    public TextEntity getContent() {
        return content;
    }

    public int getType() {
        return type;
    }

    public void setContent(TextEntity content) {
        this.content = content;
    }

    public void setType(int type) {
        this.type = type;
    }
    
}
