/*
 * Holds a text message body with its text string and a ClientInfoEntity, plus BaseEntity's extra
 * fields; JSONTextEntity carries it as content.
 */
package com.dalmevio.rentagent.im.ui.entity;

public class TextEntity extends BaseEntity {
	private ClientInfoEntity client_info;

    private String text;

    public ClientInfoEntity getClient_info() {
		return client_info;
	}
    public String getText() {
        return text;
    }
    public void setClient_info(ClientInfoEntity client_info) {
        this.client_info = client_info;
    }
    public void setText(String text) {
        this.text = text;
    }
}
