/*
 * Holds an audio message body with an int length, a ClientInfoEntity and a url, plus the extra
 * strings inherited from BaseEntity; JSONAudioEntity carries it as content.
 */
package com.dalmevio.rentagent.im.ui.entity;

public class AudioEntity extends BaseEntity {
	 /**
	  * Stays 0 until setLength is called.
	  */
	 private int length;

	    private ClientInfoEntity client_info;

	    private String url;

	    public ClientInfoEntity getClient_info() {
	        return client_info;
	    }

	    public int getLength() {
	        return length;
	    }

	    public String getUrl() {
	        return url;
	    }

	    public void setClient_info(ClientInfoEntity client_info) {
	        this.client_info = client_info;
	    }

	    public void setLength(int length) {
	        this.length = length;
	    }

	    public void setUrl(String url) {
	        this.url = url;
	    }
}
