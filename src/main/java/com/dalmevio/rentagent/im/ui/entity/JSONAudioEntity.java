/*
 * Pairs an int type with an AudioEntity as content; type is 0 and content null until the setters
 * run.
 */
package com.dalmevio.rentagent.im.ui.entity;

public class JSONAudioEntity {
	 private int type;

	    private AudioEntity content;

	    public AudioEntity getContent() {
	        return content;
	    }

	    public int getType() {
	        return type;
	    }

	    public void setContent(AudioEntity content) {
	        this.content = content;
	    }

	    public void setType(int type) {
	        this.type = type;
	    }
}
