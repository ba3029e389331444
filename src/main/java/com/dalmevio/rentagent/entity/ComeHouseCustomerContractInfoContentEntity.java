/*
 * Describes one installment row of a rent repayment schedule: principal, interest, penalties, late
 * fee, due and actual repayment dates, and expected versus actually repaid totals. Every amount
 * and date is a string, and only repay_status is an int. The accessors use camelCase names over
 * snake_case fields, for example getLateFee reads late_fee. Code that matches getters to fields by
 * name must therefore use the accessor names, not the field names.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

public class ComeHouseCustomerContractInfoContentEntity implements ParserEntity, Serializable {

//    capital	本金
//    interest	利息
//    remark	备注
//    installment	期数
//    repay_status	还款状态
//    real_repay_date	实际还款时间
//    late_fee	滞纳金
//    repay_date	应还时间
//    penatly_interest	罚金利息
//    real_sum_amount	实还款总金额
//    penatly	罚金
//    sum_amount	应还款总金额


    private String capital;
    /**
     * The actual repayment date is a separate string from the due date repay_date; nothing here
     * compares the two.
     */
    private String real_repay_date;
    private String remark;
    private String installment;
    /**
     * A primitive int, so an unset status reads as 0; no value has a meaning defined in this
     * class.
     */
    private int repay_status;
    private String late_fee;
    private String repay_date;
    /**
     * The penalty fields keep the spelling penatly in both fields and accessors, so any rename
     * must change them together.
     */
    private String penatly;
    private String real_sum_amount;
    /**
     * sum_amount is the amount due and real_sum_amount the amount actually paid. Both are strings,
     * so any difference between them has to be computed by the caller after parsing.
     */
    private String sum_amount;
    private String interest;
    private String penatly_interest;

    public String getCapital() {
        return capital;
    }

    public String getInstallment() {
        return installment;
    }

    public String getInterest() {
        return interest;
    }

    public String getLateFee() {
        return late_fee;
    }

    public String getPenatly() {
        return penatly;
    }

    public String getPenatlyInterest() {
        return penatly_interest;
    }

    public String getRealRepayDate() {
        return real_repay_date;
    }

    public String getRealSumAmount() {
        return real_sum_amount;
    }

    public String getRemark() {
        return remark;
    }

    public String getRepayDate() {
        return repay_date;
    }

    public int getRepayStatus() {
        return repay_status;
    }

    public String getSumAmount() {
        return sum_amount;
    }

    public void setCapital(String capital) {
        this.capital = capital;
    }

    public void setInstallment(String installment) {
        this.installment = installment;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    /**
     * Assigns without this. because the camelCase parameter name does not shadow the snake_case
     * field; the same holds for the other camelCase setters here.
     */
    public void setLateFee(String lateFee) {
        late_fee = lateFee;
    }

    public void setPenatly(String penatly) {
        this.penatly = penatly;
    }

    public void setPenatlyInterest(String penatlyInterest) {
        penatly_interest = penatlyInterest;
    }

    public void setRealRepayDate(String realRepayDate) {
        real_repay_date = realRepayDate;
    }

    public void setRealSumAmount(String realSumAmount) {
        real_sum_amount = realSumAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepayDate(String repayDate) {
        repay_date = repayDate;
    }

    public void setRepayStatus(int repayStatus) {
        repay_status = repayStatus;
    }

    public void setSumAmount(String sumAmount) {
        sum_amount = sumAmount;
    }

}
