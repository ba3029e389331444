/*
 * Sugar ORM record summarising a chat between target and me. It holds the latest message text,
 * date and status, plus an unread count that ChowDBManager sums for the unread totals.
 */
package com.dalmevio.rentagent.im.db;

import com.orm.SugarRecord;

public class EALLConversationEntity extends SugarRecord {
	/**
	 * Neither constructor nor update sets it.
	 */
	private UserEntity user;
	private String target;
	private String me;
	private String date;
	private String msg;
	private int status;
	private int count;

	public EALLConversationEntity() {

	}

	public EALLConversationEntity(String target, String me, String date,
			String msg, int status, int count) {
		super();
		this.target = target;
		this.me = me;
		this.date = date;
		this.msg = msg;
		this.status = status;
		this.count = count;
	}

	public int getCount() {
		return count;
	}

	public String getDate() {
		return date;
	}

	public String getMe() {
		return me;
	}

	public String getMsg() {
		return msg;
	}

	public int getStatus() {
		return status;
	}

	public String getTarget() {
		return target;
	}

	public UserEntity getUser() {
		return user;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setMe(String me) {
		this.me = me;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public void setUser(UserEntity user) {
		this.user = user;
	}

	public EALLConversationEntity update(EALLConversationEntity entity,
			boolean islook) {
		// Viewing resets the count and any other update adds one: starting at 3, two unviewed
		// updates give 5, and a viewed one then gives 0. Target, me and user are kept.
		if (islook) {
			this.count = 0;
		} else {
			this.count++;
		}
		this.msg = entity.getMsg();
		this.date = entity.getDate();
		this.status = entity.getStatus();
		return this;
	}

}
