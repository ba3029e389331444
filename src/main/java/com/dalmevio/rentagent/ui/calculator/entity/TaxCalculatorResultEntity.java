/*
 * Holds the computed taxes and fees of a property deal and turns them into title and amount rows
 * for display. Each of two getters builds a fresh list of TaxCalculatorItemEntity rows, with
 * titles from string resources and amounts formatted as text. Setter calls made later change only
 * lists built afterwards. The integrated cost is stored and exposed but is used in neither list.
 */
package com.dalmevio.rentagent.ui.calculator.entity;

import android.content.Context;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.R;

import java.io.Serializable;
import java.util.ArrayList;

public class TaxCalculatorResultEntity implements ParserEntity, Serializable {
	/**
	 * Amounts are plain doubles, with no unit or rounding applied until formatMoney.
	 */
	private double businessTax; // 营业税
	private double personalTax; // 所得税
	private double constructionTax; // 城建税
	private double educationTax; // 教育费附加
	private double integratedCost; // 综合费
	private double tradeFee; // 交易费

	private double deedTax; // 契税
	private double procedureFee; // 手续费
	private double propertyTransferFee; // 物业交割费

	/**
	 * Rows keep only the formatted text, not the number.
	 */
	private TaxCalculatorItemEntity createItem(String title, String value) {
		TaxCalculatorItemEntity entity = new TaxCalculatorItemEntity();

		entity.setTitle(title);
		entity.setValue(value);

		return entity;
	}

	/**
	 * Uses the default locale with grouping and two decimals, so 12345.678 becomes 12,345.68 in an
	 * English locale and negative values keep their sign.
	 */
	private String formatMoney(double value) {
		return String.format("%,.2f", value);
	}
	
	public double getBusinessTax() {
		return businessTax;
	}

	/**
	 * Three rows in fixed order: deed tax, procedure fee and property transfer fee.
	 */
	public ArrayList<TaxCalculatorItemEntity> getBuyList(Context context) {
		ArrayList<TaxCalculatorItemEntity> purchaseList = new ArrayList<TaxCalculatorItemEntity>();

		purchaseList.add(createItem(context.getString(R.string.tax_calculator_deed_tax), formatMoney(getDeedTax())));
		purchaseList.add(createItem(context.getString(R.string.tax_calculator_buy_deal_tax), formatMoney(getProcedureFee())));
		purchaseList.add(createItem(context.getString(R.string.tax_calculator_transfer_tax), formatMoney(getPropertyTransferFee())));

		return purchaseList;
	}

	public double getConstructionTax() {
		return constructionTax;
	}
	public double getDeedTax() {
		return deedTax;
	}
	public double getEducationTax() {
		return educationTax;
	}

	public double getIntegratedCost() {
		return integratedCost;
	}
	public double getPersonalTax() {
		return personalTax;
	}

	public double getProcedureFee() {
		return procedureFee;
	}

	public double getPropertyTransferFee() {
		return propertyTransferFee;
	}

	/**
	 * Five rows in fixed order: business tax, construction tax under the city tax title, education
	 * tax, personal tax, and the trade fee under the sale deal title.
	 */
	public ArrayList<TaxCalculatorItemEntity> getSaleList(Context context) {
		ArrayList<TaxCalculatorItemEntity> saleList = new ArrayList<TaxCalculatorItemEntity>();

		saleList.add(createItem(context.getString(R.string.tax_calculator_business_tax), formatMoney(getBusinessTax())));
		saleList.add(createItem(context.getString(R.string.tax_calculator_city_tax), formatMoney(getConstructionTax())));
		saleList.add(createItem(context.getString(R.string.tax_calculator_education_tax), formatMoney(getEducationTax())));
		saleList.add(createItem(context.getString(R.string.tax_calculator_personal_tax), formatMoney(getPersonalTax())));
		saleList.add(createItem(context.getString(R.string.tax_calculator_sale_deal_tax), formatMoney(getTradeFee())));

		return saleList;
	}

	public double getTradeFee() {
		return tradeFee;
	}

	public void setBusinessTax(double businessTax) {
		this.businessTax = businessTax;
	}
	public void setConstructionTax(double constructionTax) {
		this.constructionTax = constructionTax;
	}

	public void setDeedTax(double deedTax) {
		this.deedTax = deedTax;
	}

	public void setEducationTax(double educationTax) {
		this.educationTax = educationTax;
	}
	public void setIntegratedCost(double integratedCost) {
		this.integratedCost = integratedCost;
	}

	public void setPersonalTax(double personalTax) {
		this.personalTax = personalTax;
	}

	public void setProcedureFee(double procedureFee) {
		this.procedureFee = procedureFee;
	}

	public void setPropertyTransferFee(double propertyTransferFee) {
		this.propertyTransferFee = propertyTransferFee;
	}

	public void setTradeFee(double tradeFee) {
		this.tradeFee = tradeFee;
	}
}
