/*
 * Holds an image message body with a url, int width and height and a ClientInfoEntity, plus
 * BaseEntity's extra fields; JSONImageEntity wraps it as content.
 */
package com.dalmevio.rentagent.im.ui.entity;

import java.io.Serializable;

public class ImageEntity extends BaseEntity implements Serializable {

    private ClientInfoEntity client_info;

    private String url;

    private int width;

    private int height;

    /**
     * Sets only url; width and height stay 0 and client_info stays null until their setters run.
     */
    public ImageEntity(String url) {
        this.url = url;
    }
    /**
     * Leaves url and client_info null and both sizes 0.
     */
    public ImageEntity() {
    }

    public ClientInfoEntity getClient_info() {
        return client_info;
    }

    public int getHeight() {
        return height;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public void setClient_info(ClientInfoEntity client_info) {
        this.client_info = client_info;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
