/*
 * Holds one repayment row of a contract as parsed values: principal, interest, penalties, fees,
 * due and actual amounts and dates, the installment and a remark. Every value is a string except
 * repayStatus. Nothing here parses, totals or checks them, so sumAmount is not derived from its
 * parts.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;

/**
 * 合同里还款类
 */
public class ContractRepaymentEntity implements ParserEntity, Serializable {
    /**
     * Money values stay text, so arithmetic on them needs parsing first, and null or empty text
     * passes through the getters unchanged.
     */
    private String capital; //本金
    private String interest; //利息
    private String remark; //备注
    private String penatly; //违约金
    private String lateFee; //滞纳金
    private String sumAmount; //总金额
    /**
     * The only int field; any value is accepted, and it reads 0 when never set.
     */
    private int repayStatus;
    /**
     * Dates are plain strings with no enforced format, so comparing them as text only orders them
     * correctly if both share one layout.
     */
    private String repayDate; //应还时间
    private String realRepayDate; //实还时间
    private String realSumAmount; //实还总金额
    /**
     * The installment number is text, not an int, so ordering rows by it as strings puts "10"
     * before "2".
     */
    private String installment; //期数
    private String penatlyInterest; //赔罚息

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
        return lateFee;
    }

    public String getPenatly() {
        return penatly;
    }

    public String getPenatlyInterest() {
        return penatlyInterest;
    }

    public String getRealRepayDate() {
        return realRepayDate;
    }

    public String getRealSumAmount() {
        return realSumAmount;
    }

    public String getRemark() {
        return remark;
    }

    public String getRepayDate() {
        return repayDate;
    }

    public int getRepayStatus() {
        return repayStatus;
    }

    public String getSumAmount() {
        return sumAmount;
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

    public void setLateFee(String lateFee) {
        this.lateFee = lateFee;
    }

    public void setPenatly(String penatly) {
        this.penatly = penatly;
    }

    public void setPenatlyInterest(String penatlyInterest) {
        this.penatlyInterest = penatlyInterest;
    }

    public void setRealRepayDate(String realRepayDate) {
        this.realRepayDate = realRepayDate;
    }

    public void setRealSumAmount(String realSumAmount) {
        this.realSumAmount = realSumAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
    }

    public void setRepayStatus(int repayStatus) {
        this.repayStatus = repayStatus;
    }

    public void setSumAmount(String sumAmount) {
        this.sumAmount = sumAmount;
    }
}
