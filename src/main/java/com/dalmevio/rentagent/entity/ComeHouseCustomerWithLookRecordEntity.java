/*
 * Holds one viewing record: free-text content, linked house info, and start, end and visit times
 * kept as numeric strings. getTimeFormat is its one derived value. It uses a start-to-end range
 * when both ends are present and otherwise falls back to visit_time, formatting through FormatUtil
 * and wrapping the result in Android string resources.
 */
package com.dalmevio.rentagent.entity;

import android.content.Context;
import android.text.TextUtils;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.util.FormatUtil;

import java.io.Serializable;

public class ComeHouseCustomerWithLookRecordEntity implements ParserEntity , Serializable {
	
	private String content;
	private String end_time;
	private ComeHouseCustomerDetailVisitInfoContentHouseInfoEntity house_info;
	private String start_time;
	private String visit_time;
	public String getContent() {
		return content;
	}
	public String getEnd_time() {
		return end_time;
	}
	public ComeHouseCustomerDetailVisitInfoContentHouseInfoEntity getHouse_info() {
		return house_info;
	}
	public String getStart_time() {
		return start_time;
	}
	/**
	 * 获取格式化后的时间。
	 * 如果有开始与结束时间，则显示开始到结束的时间段；
	 * 如果没有，则显示 visit_time。
	 */
	public String getTimeFormat(Context context){
		String startTime=getStart_time();
		String endTime=getEnd_time();
		String showTime="";
		// Both ends must be non-empty for the range branch, so with only one of them present,
		// visit_time is used instead. In either branch the chosen strings go through
		// Long.parseLong, so non-numeric text throws NumberFormatException.
		if(!TextUtils.isEmpty(startTime)&&!TextUtils.isEmpty(endTime)){
			showTime=context.getString(R.string.customer_look_record_start_end_time,
					FormatUtil.convertLongToStringForRecord(Long.parseLong(getStart_time())),
					FormatUtil.convertLongToStringForRecord(Long.parseLong(getEnd_time())));
			// The range is wrapped again in the same outer resource the fallback branch uses, so
			// both branches share one outer format.
			showTime=context.getString(R.string.customer_look_record_time, showTime);
		}else{
			// Formats with convertLongToString rather than the record variant used for the range;
			// a null visit_time makes Long.parseLong throw here.
			showTime=FormatUtil.convertLongToString(Long.parseLong(getVisit_time()));
			showTime=context.getString(R.string.customer_look_record_time, showTime);
		}
		return showTime;
	}
	public String getVisit_time() {
		return visit_time;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setEnd_time(String end_time) {
		this.end_time = end_time;
	}
	public void setHouse_info(
			ComeHouseCustomerDetailVisitInfoContentHouseInfoEntity house_info) {
		this.house_info = house_info;
	}
	public void setStart_time(String start_time) {
		this.start_time = start_time;
	}
	public void setVisit_time(String visit_time) {
		this.visit_time = visit_time;
	}
	

}
