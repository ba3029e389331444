/*
 * Holds one customer's contract detail: deal type, reason, status, rent term, price, start and end
 * timestamps, and the list of installment rows from ComeHouseCustomerContractInfoContentEntity.
 * Apart from status, which is an int, every scalar is a string. Only plain accessors exist, so the
 * rows are neither ordered nor summed here.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.ArrayList;

public class ComeHouseCustomerContractInfoEntity implements ParserEntity,Serializable {
//    type	String类型	成单类型
//    reason	String类型	原因
//    status	int类型	状态
//    time_limit	String类型	租期
//    price	String类型	租金
//    start_time	String类型	起租时间戳
//    end_time	String类型	止租时间戳
//    repayment_history	租金扣款数据

    private String type;
    private String reason;
    /**
     * A primitive int, so an unset status reads as 0.
     */
    private int status;
    private String time_limit;
    private String price;
    /**
     * The start and end timestamps are strings; nothing here checks that start comes before end.
     */
    private String start_time;
    private String end_time;
    /**
     * Declared as the concrete ArrayList, so the field's type is itself Serializable. The getter
     * and setter pass the same list reference, so a caller's changes to the returned list show up
     * in this object.
     */
    private ArrayList<ComeHouseCustomerContractInfoContentEntity> repayment_history;


    public String getEnd_time() {
        return end_time;
    }

    public String getPrice() {
        return price;
    }

    public String getReason() {
        return reason;
    }

    /**
     * A camelCase accessor over the snake_case field repayment_history. It returns null if the
     * list was never set.
     */
    public ArrayList<ComeHouseCustomerContractInfoContentEntity> getRepaymentHistory() {
        return repayment_history;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public String getTime_limit() {
        return time_limit;
    }

    public String getType() {
        return type;
    }


    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRepaymentHistory(ArrayList<ComeHouseCustomerContractInfoContentEntity> repayment_history) {
        this.repayment_history = repayment_history;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime_limit(String time_limit) {
        this.time_limit = time_limit;
    }

    public void setType(String type) {
        this.type = type;
    }
}
