/*
 * Holds a message body with id, desc, img and text strings plus BaseEntity's extra fields;
 * JSONHouseEntity carries it as its content next to an int type.
 */
package com.dalmevio.rentagent.im.ui.entity;

public class HouseEntity extends BaseEntity {
	/**
	 * id is a String, and the setter accepts any value, null included.
	 */
	private String id;

    private String desc;

    private String img;

    private String text;

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getText() {
        return text;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setText(String text) {
        this.text = text;
    }
}
