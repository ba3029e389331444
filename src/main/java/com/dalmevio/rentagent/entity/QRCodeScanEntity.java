package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * The company's WeChat public-account QR code: company name, image URL and what sharing it sends.
 */
public class QRCodeScanEntity implements ParserEntity, Serializable {

	private String company;
	private String url;
	private APPWeChatShareEntity share;

	public String getCompany() {
		return company;
	}

	public String getUrl() {
		return url;
	}

	public APPWeChatShareEntity getShare() {
		return share;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setShare(APPWeChatShareEntity share) {
		this.share = share;
	}
}
