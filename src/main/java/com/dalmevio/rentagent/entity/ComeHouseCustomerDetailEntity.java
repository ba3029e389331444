/*
 * Represents a new-customer maintenance card: identity, contact, desired region, type and price
 * range, remarks, status and rent expiry. It also nests the latest visit info and appointment
 * objects. Three helpers derive display data: a formatted expiry date, a salutation built from
 * name plus gender, and a fresh UserEntity built from the same name and gender.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.util.DateUtil;

import java.io.Serializable;

public class ComeHouseCustomerDetailEntity implements ParserEntity, Serializable {
    //    document_id	新客维护卡 id
//    customer_name	新客维护卡名字
//    gender	 	性别
//    tel	 	手机号码
//    expect_date	挂起时间戳
//    visit_info	带看信息
//    appointment	预约信息
//    visit_num	带看次数
//    prefer_region	意向区域
//    rent_type	意向类型
//    pay_max	最高价格
//    pay_min	最低价格
//    remark	 	描述
//    remark_time	 	备注时间戳
//    status	 	状态
//    rent_expire_date	 	到期时间
    private String document_id;
    private String customer_name;
    private String gender;
    private String tel;
    private String expect_date;
    /**
     * The visit count is kept as a string, so counting or comparing it needs parsing by the
     * caller.
     */
    private String visit_num;
    private String prefer_region;
    private String rent_type;
    /**
     * The price bounds are separate strings, and nothing checks that pay_min does not exceed
     * pay_max.
     */
    private String pay_max;
    private String pay_min;
    private String remark;
    private String remark_time;
    private NewCustomerTakeLookEntity visit_info;
    private String status;
    private NewComeHouseCustomerOrderHouseEntity appointment;
    /**
     * An int timestamp. Any value of 0 or below is treated as "no expiry" by
     * getRent_expire_date_string.
     */
    private int rent_expire_date ;

    public NewComeHouseCustomerOrderHouseEntity getAppointment() {
        return appointment;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public String getDocument_id() {
        return document_id;
    }

    public String getExpect_date() {
        return expect_date;
    }

    public String getGender() {
        return gender;
    }

    public String getPay_max() {
        return pay_max;
    }

    public String getPay_min() {
        return pay_min;
    }

    public String getPrefer_region() {
        return prefer_region;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemark_time() {
        return remark_time;
    }

    public int getRent_expire_date() {
        return rent_expire_date;
    }

    /**
     * Returns "" unless rent_expire_date is above 0. Otherwise it turns the int into its decimal
     * string and hands it to DateUtil.getYouWantTime with chineseShortDatePattern, so the output
     * format depends on that pattern. For example, 0 gives "".
     */
    public String getRent_expire_date_string() {

        return rent_expire_date > 0 ? DateUtil.getYouWantTime(getRent_expire_date() + "", DateUtil.chineseShortDatePattern) : "";
    }

    public String getRent_type() {
        return rent_type;
    }

    public String getStatus() {
        return status;
    }

    public String getTel() {
        return tel;
    }

    /**
     * Builds a new UserEntity on every call, copying name and gender and setting the avatar to ""
     * because this card has no avatar field. Edits to the returned object do not flow back here.
     */
    public UserEntity getUserEntity(){
        UserEntity entity = new UserEntity();
        entity.setUser_avatar("");
        entity.setUser_name(getCustomer_name());
        entity.setUser_gender(getGender());
        return  entity;
    }

    public NewCustomerTakeLookEntity getVisit_info() {
        return visit_info;
    }

    public String getVisit_num() {
        return visit_num;
    }

    /**
     * Appends 先生 (Mr.) only when gender equals "M" exactly; any other value, such as "m", "F" or
     * "", gets 女士 (Ms.). For example, name "A" with gender "F" gives "A女士". gender must not be
     * null, since calling equals on null throws NullPointerException. A null name is printed as
     * "null" by string concatenation.
     */
    public String makeName() {
        return getCustomer_name()
                + (getGender().equals("M") ? "先生" : "女士");
    }

    public void setAppointment(NewComeHouseCustomerOrderHouseEntity appointment) {
        this.appointment = appointment;
    }


    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public void setDocument_id(String document_id) {
        this.document_id = document_id;
    }

    public void setExpect_date(String expect_date) {
        this.expect_date = expect_date;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setPay_max(String pay_max) {
        this.pay_max = pay_max;
    }

    public void setPay_min(String pay_min) {
        this.pay_min = pay_min;
    }

    public void setPrefer_region(String prefer_region) {
        this.prefer_region = prefer_region;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemark_time(String remark_time) {
        this.remark_time = remark_time;
    }

    public void setRent_expire_date(int rent_expire_date) {
        this.rent_expire_date = rent_expire_date;
    }

    public void setRent_type(String rent_type) {
        this.rent_type = rent_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setVisit_info(NewCustomerTakeLookEntity visit_info) {
        this.visit_info = visit_info;
    }

    public void setVisit_num(String visit_num) {
        this.visit_num = visit_num;
    }

}
