/*
 * Builds the form parameters for a multi-room appointment request. The constructor turns each
 * house in the given list into a content entry keyed by the house's document id. getSubmitInfo
 * serialises those entries to JSON as room_info and adds customer_id, start_time and end_time.
 * Callers set the customer and the times before calling getSubmitInfo.
 */
package com.dalmevio.rentagent.entity;

import com.alibaba.fastjson.JSON;
import com.orhanobut.logger.Logger;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.http.message.BasicNameValuePair;

/**
 * @描述 撰写多房预约
 */
public class WriteMultiWithLookEntity implements Serializable {
	private String customer_id;
	private String room_info;
	private String start_time;
	private String end_time;
	private ArrayList<WriteMultiWithLookContentEntity> list;
	private ArrayList<RecommendHouseResourceEntity> houseList;

	public WriteMultiWithLookEntity(ArrayList<RecommendHouseResourceEntity> houseList) {
		this.houseList = houseList;
		buildContentList();
	}

	private void buildContentList() {
		// On a null or empty house list, the content list stays null, so getRoomSubmitInfo later
		// serialises a null list.
		if(houseList==null||houseList.isEmpty()) {
			return;
		}
		list = new ArrayList<>();
		for (int i = 0; i < houseList.size(); i++) {
			WriteMultiWithLookContentEntity temp = new WriteMultiWithLookContentEntity();
			// Concatenating with an empty string turns the document id into text, so an id of 1024
			// becomes "1024"; the entry's content is left unset.
			temp.setRoom_uid(houseList.get(i).getDocument_id()+"");
			list.add(temp);
		}
	}

	public String getCustomer_id() {
		return customer_id;
	}

	public String getEnd_time() {
		return end_time;
	}

	public ArrayList<RecommendHouseResourceEntity> getHouseList() {
		return houseList;
	}

	public ArrayList<WriteMultiWithLookContentEntity> getList() {
		return list;
	}


	public String getRoomSubmitInfo() {
		return JSON.toJSONString(list);
	}

	public String getRoom_info() {
		return room_info;
	}

	public String getStart_time() {
		return start_time;
	}

	public BasicNameValuePair[] getSubmitInfo() {
		ArrayList<BasicNameValuePair> nameValuePairs = new ArrayList<BasicNameValuePair>();
		Logger.i("内容："+getRoomSubmitInfo());
		Logger.i("开始时间："+getStart_time());
		Logger.i("结束时间："+getEnd_time());
		// room_info is taken from the list built in the constructor, not from the room_info field,
		// so setRoom_info does not change what is submitted.
		nameValuePairs.add(new BasicNameValuePair("room_info", getRoomSubmitInfo()));
		nameValuePairs.add(new BasicNameValuePair("customer_id", getCustomer_id()));
		nameValuePairs.add(new BasicNameValuePair("start_time", getStart_time()));
		nameValuePairs.add(new BasicNameValuePair("end_time", getEnd_time()));
		BasicNameValuePair[] params = new BasicNameValuePair[nameValuePairs
				.size()];
		nameValuePairs.toArray(params);
		return params;
	}

	public void setCustomer_id(String customer_id) {
		this.customer_id = customer_id;
	}

	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}

	/**
	 * Replacing the house list does not rebuild the content list, because only the constructor
	 * calls buildContentList.
	 */
	public void setHouseList(ArrayList<RecommendHouseResourceEntity> houseList) {
		this.houseList = houseList;
	}

	public void setList(ArrayList<WriteMultiWithLookContentEntity> list) {
		this.list = list;
	}

	public void setRoom_info(String room_info) {
		this.room_info = room_info;
	}

	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
}
