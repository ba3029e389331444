/*
 * Holds the type, URL and memo of one uploaded image as a serializable parser entity, read and
 * written through plain getters and setters.
 */
package com.dalmevio.rentagent.webview.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class UploadImageEntity implements ParserEntity, Serializable {
    /**
     * The fields start as empty strings, so the no-argument constructor never leaves them null;
     * the three-argument constructor stores its arguments as given, null included.
     */
    private String type = "";
    private String url = "";

    private String memo = "";

    public UploadImageEntity(String type, String url, String memo) {
        super();
        this.type = type;
        this.url = url;
        this.memo = memo;
    }

    public UploadImageEntity() {
    }

    public String getMemo() {
        return memo;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
