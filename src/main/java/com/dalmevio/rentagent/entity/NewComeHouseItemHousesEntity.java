/*
 * Describes one house inside a customer's viewing booking, mixing int fields (status, ids, flags
 * and times) with String fields (positions, title, price and notes). Besides its plain accessors
 * it builds one display line, getHouseInfo, from the title and rent price.
 * NewComeHouseCustomerOrderHouseEntity holds lists of it, and NewCustomerTakeLookEntity wraps a
 * single one.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class NewComeHouseItemHousesEntity implements ParserEntity, Serializable{
    /**
     * Kept as a raw int; this class gives no meaning to any of its values.
     */
    private int status;
    /**
     * The line, agent sign-in, customer sign-in and over positions are all kept as unparsed text,
     * so any splitting of them is up to the reader.
     */
    private String appointment_line_position;
    /**
     * Times here are int, while NewCustomerTakeLookEntity holds its appointment_over_time as long,
     * so copying between the two needs care with the range of int.
     */
    private int appointment_over_time;
    private int customer_signin_time;
    private int create_time;
    private int update_time;
    /**
     * Stored as an int flag rather than a boolean; nothing here checks which values it takes.
     */
    private int if_deleted;
    private String title;
    /**
     * Kept as String, so getHouseInfo shows it exactly as received.
     */
    private String rent_price;
    private int evaluate_id;
    private int type;
    private String agent_signin_position;
    private String more_info;
    private int appointment_room_id;
    private int company_id;
    private int room_id;
    private int agent_signin_time;
    private String customer_signin_position;
    private String appointment_over_position;
    private int appointment_id;
    public String getAgent_signin_position() {
        return agent_signin_position;
    }
    public int getAgent_signin_time() {
        return agent_signin_time;
    }
    public int getAppointment_id() {
        return appointment_id;
    }
    public String getAppointment_line_position() {
        return appointment_line_position;
    }
    public String getAppointment_over_position() {
        return appointment_over_position;
    }
    public int getAppointment_over_time() {
        return appointment_over_time;
    }
    public int getAppointment_room_id() {
        return appointment_room_id;
    }
    public int getCompany_id() {
        return company_id;
    }
    public int getCreate_time() {
        return create_time;
    }

    public String getCustomer_signin_position() {
        return customer_signin_position;
    }
    public int getCustomer_signin_time() {
        return customer_signin_time;
    }
    public int getEvaluate_id() {
        return evaluate_id;
    }
    
    /**
     * Joins the title, a space, the price and "元/月". For example, title "A" and price "2500" give
     * "A 2500元/月". It reads through the getters, so an override of getTitle or getRent_price
     * changes the result, and a null field prints as "null".
     */
    public String getHouseInfo() {
        return getTitle() + " " + getRent_price() +"元/月";
    }
    public int getIf_deleted() {
        return if_deleted;
    }
    public String getMore_info() {
        return more_info;
    }
    public String getRent_price() {
        return rent_price;
    }
    public int getRoom_id() {
        return room_id;
    }
    
    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }
    public int getType() {
        return type;
    }
    public int getUpdate_time() {
        return update_time;
    }
    /**
     * Setters store values as given. Int fields read 0 and String fields read null when never set.
     */
    public void setAgent_signin_position(String agent_signin_position) {
        this.agent_signin_position = agent_signin_position;
    }

    public void setAgent_signin_time(int agent_signin_time) {
        this.agent_signin_time = agent_signin_time;
    }
    public void setAppointment_id(int appointment_id) {
        this.appointment_id = appointment_id;
    }
    public void setAppointment_line_position(String appointment_line_position) {
        this.appointment_line_position = appointment_line_position;
    }
    public void setAppointment_over_position(String appointment_over_position) {
        this.appointment_over_position = appointment_over_position;
    }

    public void setAppointment_over_time(int appointment_over_time) {
        this.appointment_over_time = appointment_over_time;
    }
    public void setAppointment_room_id(int appointment_room_id) {
        this.appointment_room_id = appointment_room_id;
    }
    
    public void setCompany_id(int company_id) {
        this.company_id = company_id;
    }
    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }
    public void setCustomer_signin_position(String customer_signin_position) {
        this.customer_signin_position = customer_signin_position;
    }
    public void setCustomer_signin_time(int customer_signin_time) {
        this.customer_signin_time = customer_signin_time;
    }
    public void setEvaluate_id(int evaluate_id) {
        this.evaluate_id = evaluate_id;
    }
    public void setIf_deleted(int if_deleted) {
        this.if_deleted = if_deleted;
    }
    public void setMore_info(String more_info) {
        this.more_info = more_info;
    }
    
    public void setRent_price(String rent_price) {
        this.rent_price = rent_price;
    }

    public void setRoom_id(int room_id) {
        this.room_id = room_id;
    }
    public void setStatus(int status) {
        this.status = status;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setType(int type) {
        this.type = type;
    }
    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }
    
    
    
}
