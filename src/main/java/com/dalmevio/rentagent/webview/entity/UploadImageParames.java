/*
 * Holds the options for an image upload request as a serializable parser entity: a type, a maximum
 * width, and flags for multiple selection and for showing comments.
 */
package com.dalmevio.rentagent.webview.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class UploadImageParames implements ParserEntity, Serializable {

    private String type;
    /**
     * This is a primitive, so it reads 0 until it is set.
     */
    private int maxWidth;
    /**
     * The boxed flags stay null until set, so callers must tell null apart from false before
     * unboxing.
     */
    private Boolean multiple;
    private Boolean showComments;

    public int getMaxWidth() {
        return maxWidth;
    }

    public Boolean getMultiple() {
        return multiple;
    }

    public Boolean getShowComments() {
        return showComments;
    }

    public String getType() {
        return type;
    }

    public void setMaxWidth(int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public void setMultiple(Boolean multiple) {
        this.multiple = multiple;
    }

    public void setShowComments(Boolean showComments) {
        this.showComments = showComments;
    }

    public void setType(String type) {
        this.type = type;
    }
}
