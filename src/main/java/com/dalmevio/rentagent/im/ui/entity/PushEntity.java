/*
 * Holds a push payload's subtype, text, expiry, tag and task id. It is Serializable so
 * PushMessage.makeIntent can put it into an Intent as the pushEntity extra, and toString prints
 * all five fields.
 */
package com.dalmevio.rentagent.im.ui.entity;

import java.io.Serializable;

public class PushEntity implements Serializable {
    private String subtype;
    private String text;
    /**
     * A long that defaults to 0 when never set; no unit is fixed here.
     */
    private long expire_at;
    private String tag;
    private String task_id;
		
    public long getExpire_at() {
        return this.expire_at;
    }

    public String getSubtype() {
        return this.subtype;
    }
    

    /**
     * The tag field's accessors are named getT and setT, and toString labels it t.
     */
    public String getT() {
		return tag;
	}

	public String getTask_id() {
        return this.task_id;
    }

    public String getText() {
        return this.text;
    }

    public void setExpire_at(long expire_at) {
        this.expire_at = expire_at;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setT(String tag) {
		this.tag = tag;
	}

	public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return "PushEntity{" +
                "subtype='" + subtype + '\'' +
                ", text='" + text + '\'' +
                ", expire_at=" + expire_at +
                ", t='" + tag + '\'' +
                ", task_id='" + task_id + '\'' +
                '}';
    }
}
