/*
 * Holds a jid and password pair as a serializable ParserEntity; both are plain Strings, null until
 * set, with no checks here.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class IMEntity implements ParserEntity, Serializable {
	private String jid;
	private String password;

	public String getJid() {
		return jid;
	}

	public String getPassword() {
		return password;
	}

	public void setJid(String jid) {
		this.jid = jid;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}
