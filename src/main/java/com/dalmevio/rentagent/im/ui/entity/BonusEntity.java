/*
 * Holds a message body with desc, text, visit_desc and visit_id strings plus BaseEntity's extra
 * fields; JSONBonusEntity pairs it with an int type as its content.
 */
package com.dalmevio.rentagent.im.ui.entity;

public class BonusEntity extends BaseEntity {
	 private String desc;
	    
	    private String text;
	    
	    private String visit_desc;

	    /**
	     * Kept as a String; the setter stores any value, null included, without checks.
	     */
	    private String visit_id;

	    public String getDesc() {
	        return desc;
	    }

	    public String getText() {
	        return text;
	    }

	    public String getVisit_desc() {
	        return visit_desc;
	    }

	    public String getVisit_id() {
	        return visit_id;
	    }

	    public void setDesc(String desc) {
	        this.desc = desc;
	    }

	    public void setText(String text) {
	        this.text = text;
	    }

	    public void setVisit_desc(String visit_desc) {
	        this.visit_desc = visit_desc;
	    }

	    public void setVisit_id(String visit_id) {
	        this.visit_id = visit_id;
	    }
}
