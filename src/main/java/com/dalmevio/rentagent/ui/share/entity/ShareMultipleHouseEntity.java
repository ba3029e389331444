/*
 * Serializable holder for the title, content and url of a multiple-house share. The snake_case
 * accessors read and write the camelCase fields, so each getter returns what its matching setter
 * stored, and all three start null.
 */
package com.dalmevio.rentagent.ui.share.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class ShareMultipleHouseEntity implements ParserEntity , Serializable{

    private String shareTitle;
    private String shareContent;
    private String shareUrl;

    public String getShare_content() {
        return shareContent;
    }

    public String getShare_title() {
        return shareTitle;
    }

    public String getShare_url() {
        return shareUrl;
    }

    public void setShare_content(String share_content) {
        this.shareContent = share_content;
    }

    public void setShare_title(String share_title) {
        this.shareTitle = share_title;
    }

    public void setShare_url(String share_url) {
        this.shareUrl = share_url;
    }
}
