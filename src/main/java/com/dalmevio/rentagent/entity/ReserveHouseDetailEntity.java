/*
 * Carries the details of a reserved signing and turns them into three outputs: readable text for
 * display, a list of form pairs for submission, and a debug string. The device fields hold status
 * words. formatStatus maps each one to a label, to the label plus "坏了", or to nothing, and
 * getDeviceInfo joins the labels. property_list is positional: getPropertyInfo reads entries 0 to
 * 2 as water, electricity and gas readings, and getNameValuePairs sends the whole list as one Gson
 * JSON string. The two rent times are held differently, the start as a date string and the end as
 * a long, so each output converts one of them.
 */
package com.dalmevio.rentagent.entity;

import android.text.TextUtils;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.util.DateUtil;
import com.dalmevio.rentagent.util.FormatUtil;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.message.BasicNameValuePair;

/**
 * 预约签约的详情信息
 */
public class ReserveHouseDetailEntity implements ParserEntity, Serializable {
    private String   customer_id;
    private String   client_name;
    private String   client_tel;
    /**
     * Held as a long, unlike rent_start_time; getNameValuePairs sends it as decimal text and
     * getRentTimeLimit formats it with "yyyy年M月dd日".
     */
    private long     rent_end_time;
    private String   pay_type;
    /**
     * Kept as text that is expected to match DateUtil.chineseDatePattern; getRentStartTimeString
     * converts it to a long before it is sent by getNameValuePairs or printed by toString.
     */
    private String   rent_start_time;
    /**
     * Order matters: getPropertyInfo labels entries 0, 1 and 2 by their position, and only entries
     * from index 3 on use their own getName.
     */
    private List<PropertyListEntity> property_list;
    /**
     * This field and the next five hold a status word read by formatStatus; a null value makes
     * getDeviceInfo throw NullPointerException, because equals is called on the status.
     */
    private String   bed;   //双人床
    private String   desk;
    private String   chest;
    private String   chair;
    private String   air_condition;
    private String   television;
    private String   uid;
    private String   deposit_money;
    private String   order_number;
    private String   property_address;     //房源地址
    private String   deal_pay_type;   //成交支付方式
    private String   latest_deal_time;  //最晚成交时间
    /**
     * Neither sign_address nor wheelViewEntity is included in getNameValuePairs or in toString.
     */
    private String   sign_address;
    private DateWheelViewEntity wheelViewEntity;

    // "有" -> 设备名, "无" -> null, 其他 -> 设备名 + "坏了"
    private String formatStatus(String deviceName,String status){
        // The status is the receiver of equals, so a null status throws NullPointerException
        // instead of reaching the last branch.
        if(status.equals("有")) {
            return deviceName;
        }
        else if(status.equals("无")){
            return null;
        }
        else{
            return deviceName+"坏了";
        }

    }

    public String getAir_condition() {
        return air_condition;
    }

    public String getBed() {
        return bed;
    }

    public String getChair() {
        return chair;
    }

    public String getChest() {
        return chest;
    }

    public String getClient_name() {
        return client_name;
    }

    public String getClient_tel() {
        return client_tel;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public String getDeal_pay_type() {
        return deal_pay_type;
    }

    public String getDeposit_money() {
        return deposit_money;
    }

    public String getDesk() {
        return desk;
    }

    /**
     * Each device that is present is followed by a comma and two spaces; only the television ends
     * with "。 ". For example, bed "有", television "坏" and the rest "无" give "美丽屋双人床,  电视机坏了。 ". If
     * the television is "无", the text ends with a trailing ",  ", and if all six are "无" the
     * result is empty.
     */
    public String getDeviceInfo(){
        StringBuffer deviceInfo=new StringBuffer();
        // formatStatus runs twice per device, once for the null test and once to append; it has no
        // side effects, so the second call only repeats the work.
        if(formatStatus("美丽屋双人床",bed)!=null){
            deviceInfo.append(formatStatus("美丽屋双人床",bed)+",  ");
        }
        if(formatStatus("美丽屋桌子",desk)!=null){
            deviceInfo.append(formatStatus("美丽屋桌子",desk)+",  ");
        }
        if(formatStatus("美丽屋衣柜",chest)!=null){
            deviceInfo.append(formatStatus("美丽屋衣柜",chest)+",  ");
        }
        if(formatStatus("美丽屋椅子",chair)!=null){
            deviceInfo.append(formatStatus("美丽屋椅子",chair)+",  ");
        }
        if(formatStatus("空调",air_condition)!=null){
            deviceInfo.append(formatStatus("空调",air_condition)+",  ");
        }
        if(formatStatus("电视机",television)!=null){
            deviceInfo.append(formatStatus("电视机",television)+"。 ");
        }
        return deviceInfo.toString();
    }

    /**
     * Gson writes a null list as the text "null" and an empty list as "[]".
     */
    public String getJsonArrayString(){
        return new Gson().toJson(property_list);
    }

    public String getLatest_deal_time() {
        return latest_deal_time;
    }

    /**
     * Builds 19 pairs in a fixed order. Two values are converted: rent_start_time goes through
     * getRentStartTimeString and property_list through getJsonArrayString. Null fields are still
     * added, as pairs with null values, rather than being skipped.
     */
    public BasicNameValuePair[] getNameValuePairs(){
        List<BasicNameValuePair> basicNameValuePairs = new ArrayList<>();
        basicNameValuePairs.add(new BasicNameValuePair("customer_id",customer_id));
        basicNameValuePairs.add(new BasicNameValuePair("client_name",client_name));
        basicNameValuePairs.add(new BasicNameValuePair("client_tel",client_tel));
        basicNameValuePairs.add(new BasicNameValuePair("rent_end_time",rent_end_time + ""));
        basicNameValuePairs.add(new BasicNameValuePair("pay_type",pay_type));
        basicNameValuePairs.add(new BasicNameValuePair("rent_start_time", getRentStartTimeString()));
        basicNameValuePairs.add(new BasicNameValuePair("property_list",getJsonArrayString()));
        basicNameValuePairs.add(new BasicNameValuePair("bed",bed));
        basicNameValuePairs.add(new BasicNameValuePair("desk",desk));
        basicNameValuePairs.add(new BasicNameValuePair("chest",chest));
        basicNameValuePairs.add(new BasicNameValuePair("chair",chair));
        basicNameValuePairs.add(new BasicNameValuePair("air_condition",air_condition));
        basicNameValuePairs.add(new BasicNameValuePair("television",television));
        basicNameValuePairs.add(new BasicNameValuePair("uid",uid));
        basicNameValuePairs.add(new BasicNameValuePair("deposit_money",deposit_money));
        basicNameValuePairs.add(new BasicNameValuePair("order_number",order_number));
        basicNameValuePairs.add(new BasicNameValuePair("property_address",property_address));
        basicNameValuePairs.add(new BasicNameValuePair("deal_pay_type",deal_pay_type));
        basicNameValuePairs.add(new BasicNameValuePair("latest_deal_time",latest_deal_time));
        return basicNameValuePairs.toArray(new BasicNameValuePair[basicNameValuePairs.size()]);

    }

    public String getOrder_number() {
        return order_number;
    }

    public String getPay_type() {
        return pay_type;
    }
    /**
     * property_list must not be null, since size() is called on it directly. Entries with null or
     * empty info are skipped, but every entry after index 0 starts with a newline, so if entry 0
     * is skipped the text begins with "\n". For example, infos "12", "" and "3.5" give
     * "水位达12吨\n燃气剩余3.5立方".
     */
    public String getPropertyInfo(){
        StringBuffer propertyInfo=new StringBuffer();

        for(int i=0,size=property_list.size();i<size;i++){
            if(!TextUtils.isEmpty(property_list.get(i).getInfo())){
                switch (i){
                    case 0:
                        propertyInfo.append("水位达"+property_list.get(i).getInfo()+"吨");break;
                    case 1:
                        propertyInfo.append("\n电剩余"+property_list.get(i).getInfo()+"度");break;
                    case 2:
                        propertyInfo.append("\n燃气剩余"+property_list.get(i).getInfo()+"立方");break;
                    // From index 3 on, the entry's name is placed directly before its info, with
                    // no unit or separator between them.
                    default:
                        propertyInfo.append("\n"+property_list.get(i).getName()+property_list.get(i).getInfo());break;
                }
            }


        }
        return propertyInfo.toString();
    }

    public String getProperty_address() {
        return property_address;
    }

    public List<PropertyListEntity> getProperty_list() {
        return property_list;
    }

    /**
     * Used by both getNameValuePairs and toString, so the start time that is submitted and printed
     * is the converted long, not the stored string.
     */
    public String getRentStartTimeString(){
        return DateUtil.convertDateStringToDateLong(rent_start_time, DateUtil.chineseDatePattern)+"";
    }

    /**
     * Mixes two forms: the start is the stored string unchanged, while the end long is formatted
     * to text here.
     */
    public String getRentTimeLimit(){
        return rent_start_time+"至"+ FormatUtil.convertLongToStringDate(rent_end_time,"yyyy年M月dd日");
    }

    public long getRent_end_time() {
        return rent_end_time;
    }

    public String getRent_start_time() {
        return rent_start_time;
    }

    public String getSign_address() {
        return sign_address;
    }

    public String getTelevision() {
        return television;
    }

    public String getUid() {
        return uid;
    }

    public DateWheelViewEntity getWheelViewEntity() {
        return wheelViewEntity;
    }

    public void setAir_condition(String air_condition) {
        this.air_condition = air_condition;
    }

    public void setBed(String bed) {
        this.bed = bed;
    }

    public void setChair(String chair) {
        this.chair = chair;
    }

    public void setChest(String chest) {
        this.chest = chest;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public void setClient_tel(String client_tel) {
        this.client_tel = client_tel;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public void setDeal_pay_type(String deal_pay_type) {
        this.deal_pay_type = deal_pay_type;
    }

    public void setDeposit_money(String deposit_money) {
        this.deposit_money = deposit_money;
    }

    public void setDesk(String desk) {
        this.desk = desk;
    }

    public void setLatest_deal_time(String latest_deal_time) {
        this.latest_deal_time = latest_deal_time;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setProperty_address(String property_address) {
        this.property_address = property_address;
    }

    public void setProperty_list(List<PropertyListEntity> property_list) {
        this.property_list = property_list;
    }

    public void setRent_end_time(long rent_end_time) {
        this.rent_end_time = rent_end_time;
    }

    public void setRent_start_time(String rent_start_time) {
        this.rent_start_time = rent_start_time;
    }

    public void setSign_address(String sign_address) {
        this.sign_address = sign_address;
    }

    public void setTelevision(String television) {
        this.television = television;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setWheelViewEntity(DateWheelViewEntity wheelViewEntity) {
        this.wheelViewEntity = wheelViewEntity;
    }

    /**
     * Prints rent_start_time already converted and property_list as JSON, and leaves out
     * deal_pay_type, latest_deal_time, sign_address and wheelViewEntity.
     */
    @Override
    public String toString() {
        return "ReserveHouseDetailEntity{" +
                "customer_id='" + customer_id + '\'' +
                ", client_name='" + client_name + '\'' +
                ", client_tel='" + client_tel + '\'' +
                ", rent_end_time='" + rent_end_time + '\'' +
                ", pay_type='" + pay_type + '\'' +
                ", rent_start_time='" + getRentStartTimeString() + '\'' +
                ", property_list=" + getJsonArrayString() +
                ", bed='" + bed + '\'' +
                ", desk='" + desk + '\'' +
                ", chest='" + chest + '\'' +
                ", chair='" + chair + '\'' +
                ", air_condition='" + air_condition + '\'' +
                ", television='" + television + '\'' +
                ", uid='" + uid + '\'' +
                ", deposit_money='" + deposit_money + '\'' +
                ", order_number='" + order_number + '\'' +
                ", property_address='" + property_address + '\'' +
                '}';
    }
}
