/*
 * Wraps a single link String with a getter and setter; the field is null until setLink is called.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class ShareUrlEntity implements ParserEntity, Serializable {
    private String link;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
