/*
 * Holds an announcement's info, linkUrl and title strings; it is Serializable so
 * PushMessage.makeAnnouncementIntent can put it into an Intent as the announcementEntity extra.
 */
package com.dalmevio.rentagent.im.ui.entity;

import java.io.Serializable;

public class PushAnnouncementEntity implements Serializable {
    private String info;
    private String linkUrl;
    private String title;
    public String getInfo() {
        return this.info;
    }

    public String getLinkUrl() {
        return this.linkUrl;
    }

    public String getTitle() {
        return this.title;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
