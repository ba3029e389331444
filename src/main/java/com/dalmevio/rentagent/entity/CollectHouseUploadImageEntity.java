/*
 * Holds one uploaded image as two plain strings, a type tag and a URL, with no checks on either
 * value.
 */
package com.dalmevio.rentagent.entity;

import java.io.Serializable;

public class CollectHouseUploadImageEntity implements Serializable {
    private String type;
    private String url;


    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
