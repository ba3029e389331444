/*
 * Serializable record of one room uid and its content text, used by WriteMultiWithLookEntity as an
 * element of the list it serialises to JSON.
 */
package com.dalmevio.rentagent.entity;

import java.io.Serializable;

public class WriteMultiWithLookContentEntity implements Serializable {
	private String room_uid;
	private String content;

	public String getContent() {
		return content;
	}

	public String getRoom_uid() {
		return room_uid;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setRoom_uid(String room_uid) {
		this.room_uid = room_uid;
	}
}
