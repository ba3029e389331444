/*
 * Holds five optional string fields for a share post and turns them into HTTP form parameters.
 * trans2NameValue passes each field through addIfPresent, which drops null or empty values. The
 * returned array therefore holds between zero and five entries, always in the fixed order content,
 * weibo_token, platform, openid, url.
 */
package com.dalmevio.rentagent.entity;

import java.util.ArrayList;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class Weibo {
	private String content;
	private String weibo_token;
	private String platform;
	private String openid;
	private String url;
	/**
	 * Appends the pair only when value is neither null nor the empty string; whitespace-only text
	 * still counts as present and is sent.
	 */
	private void addIfPresent(ArrayList<BasicNameValuePair> list, String name,
			String value) {
		if (!isNullOrEmpty(value)) {
			list.add(new BasicNameValuePair(name, value));
		}
	}
	private boolean isNullOrEmpty(String text) {
		return text == null || text.equals("");
	}
	public String getContent() {
		return content;
	}
	public String getOpenid() {
		return openid;
	}
	public String getPlatform() {
		return platform;
	}
	public String getUrl() {
		return url;
	}
	public String getWeibo_token() {
		return weibo_token;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setOpenid(String openid) {
		this.openid = openid;
	}
	public void setPlatform(String platform) {
		this.platform = platform;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setWeibo_token(String weibo_token) {
		this.weibo_token = weibo_token;
	}
	public NameValuePair[] trans2NameValue() {
		ArrayList<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();

		addIfPresent(nameValuePairs, "content", content);
		addIfPresent(nameValuePairs, "weibo_token", weibo_token);
		addIfPresent(nameValuePairs, "platform", platform);
		addIfPresent(nameValuePairs, "openid", openid);
		addIfPresent(nameValuePairs, "url", url);
		// The array is sized to the filtered list, so with only content and url set it holds
		// exactly two pairs, with content first.
		BasicNameValuePair[] params = new BasicNameValuePair[nameValuePairs
				.size()];
		nameValuePairs.toArray(params);
		return params;
	}
	
}
