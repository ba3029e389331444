/*
 * Plain holder for the four share fields: image URL, title, share URL and content. The setters
 * fill the fields, and both the plain getters and the IShareInfo getters read the same stored
 * values. Each field stays null until its setter runs.
 */
package com.dalmevio.rentagent.ui.share;

import android.content.Context;

import com.dalmevio.rentagent.ui.share.inter.IShareInfo;

public class ShareInfo implements IShareInfo {
    private String imgUrl;
    private String title;
    private String shareUrl;
    private String content;


    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }


    @Override
    public String getShareContent(Context context) {

        return this.content;
    }

    @Override
    public String getShareImgUrl(Context context) {

        return this.imgUrl;
    }

    @Override
    public String getShareTitle(Context context) {

        return this.title;
    }

    /**
     * Returns the same field as getShareUrl(Context), without needing a context.
     */
    public String getShareUrl() {
        return shareUrl;
    }

    @Override
    public String getShareUrl(Context context) {

        return this.shareUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
