/*
 * Sugar ORM record for one chat message between target and me, with a date string, text and int
 * fields for is_read, status, msg_type and length. Ordering, equality and hashing all use date
 * alone, so two messages with the same date count as equal.
 */
package com.dalmevio.rentagent.im.db;

import com.orm.SugarRecord;

import java.io.Serializable;

public class EALLChatEntity extends SugarRecord implements Serializable,
		Comparable<EALLChatEntity> {
	String target;
	String me;
	String date;
	String text;
	int is_read;
	int status;
	int msg_type;
	int length;

	public EALLChatEntity() {

	}

	public EALLChatEntity(String target, String me, String date, String text,
			int is_read, int status, int msg_type, int length) {
		super();
		this.target = target;
		this.me = me;
		this.date = date;
		this.text = text;
		this.is_read = is_read;
		this.status = status;
		this.msg_type = msg_type;
		this.length = length;
	}

	@Override
	public int compareTo(EALLChatEntity another) {
		// Compares date text, not numbers: millisecond strings of equal length sort by time, but
		// "999" sorts after "1000".
		return date.compareTo(another.date);

	}

	@Override
	public boolean equals(Object o) {
		EALLChatEntity another = (EALLChatEntity) o;
		return another.date.compareTo(date) == 0;
	}

	@Override
	public int hashCode() {
		return date == null ? 0 : date.hashCode();
	}

	public String getDate() {
		return date;
	}

	public int getIs_read() {
		return is_read;
	}

	public int getLength() {
		return length;
	}

	public String getMe() {
		return me;
	}

	public int getMsg_type() {
		return msg_type;
	}

	public int getStatus() {
		return status;
	}

	public String getTarget() {
		return target;
	}

	public String getText() {
		return text;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setIs_read(int is_read) {
		this.is_read = is_read;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public void setMe(String me) {
		this.me = me;
	}

	public void setMsg_type(int msg_type) {
		this.msg_type = msg_type;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public void setText(String text) {
		this.text = text;
	}

	/**
	 * Copies only is_read and status and returns this, so ChowDBManager.UpdateMessage can chain
	 * save(); text and date stay as they were.
	 */
	public EALLChatEntity update(EALLChatEntity another) {
		this.is_read = another.getIs_read();
		this.status = another.getStatus();

		return this;
	}

}
