/*
 * Parser entity carrying a single verify_key string, which is stored and returned unchanged and is
 * null until set.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * @描述 发送验证码
 */
public class VerifyCodeEntity implements ParserEntity,Serializable {
	private String verify_key;

	public String getVerify_key() {
		return verify_key;
	}

	public void setVerify_key(String verify_key) {
		this.verify_key = verify_key;
	}
}
