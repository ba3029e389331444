package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * Result of a punch by QR code. status: 0 invalid code, 1 punched, 2 wrong place, 3 wrong time,
 * 4 already punched.
 */
public class QRCodeEntity implements ParserEntity, Serializable {

	private int status;

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
