/*
 * Builds the option lists of a loan calculator: loan periods, plus commercial and provident fund
 * rates, as HListViewEntity rows that pair a label with a value. Rate tables are static, with one
 * row per date label read from resources. Each row pairs per-term base rates with a set of
 * percentages, and each percentage yields one RateEntity whose rate for the shared year becomes a
 * row value. setYear changes that year for every rate list built afterwards, and selected-rate
 * lists find their entries by matching an exact label in a freshly built list.
 */
package com.dalmevio.rentagent.ui.calculator.entity;

import android.content.Context;
import android.text.TextUtils;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.HListViewEntity;

import java.util.ArrayList;
import java.util.List;

public class CalculatorData {
	/**
	 * 默认加载年限
	 */
	private static int year = 20;

	/**
	 * 加载的年份、利率数据P1-P4表
	 */
	private static float[][] commercialRates;
	
	/**
	 * 商贷利率浮动范围
	 */
	private static int[][] commercialPercents;
	
	/**
	 * 利率日期
	 */
	private static CharSequence[] dateArray;

	/**
	 * Fund tables with the same row layout as the commercial ones: two base rates and two
	 * percentages per date.
	 */
	private static int[][] fundPercents;
	private static float[][] fundRates;

	/**
	 * Rebuilds the full list on each call and returns the first entry whose label equals title, or
	 * null if none does.
	 */
	private static HListViewEntity findRateEntity(Context context, String title,
			boolean isCommercialRate) {
		ArrayList<HListViewEntity> rateList;

		if (isCommercialRate) {
			rateList = createCommercialRate(context);
		} else {
			rateList = createFundRate(context);
		}

		int size = rateList.size();
		HListViewEntity rate = null;

		for (int index = 0; index < size; index++) {
			if (rateList.get(index).getTitle().equals(title)) {
				rate = rateList.get(index);
				break;
			}
		}

		return rate;
	}

	static {
		// Row i belongs to the i-th date label; the first three dates yield eight options each and
		// the last two yield four.
		commercialPercents = new int[][] { { 130, 120, 110, 105, 100, 90, 85, 70 },
				{ 130, 120, 110, 105, 100, 90, 85, 70 },
				{ 130, 120, 110, 105, 100, 90, 85, 70 },
				{ 120, 110, 105, 100, 90, 85, 70 },
				{ 120, 110, 105, 100, 90, 85, 70 },
				{ 120, 110, 105, 100, 90, 85, 70 },
				{ 120, 110, 100, 85, 70 },
				{ 120, 110, 100, 85, 70 },
				{ 120, 110, 100, 85, 70 },
				{ 110, 100, 85, 70 },
				{ 110, 100, 85, 70 },

		};

		fundPercents = new int[][] { { 110, 100 }, { 110, 100 },
				{ 110, 100 }, { 110, 100 }, { 110, 100 },
				{ 110, 100 }, { 110, 100 }, { 110, 100 }, { 110, 100 },
				{ 110, 100 }, { 110, 100 }
		};

		fundRates = new float[][] { { 3.25f, 3.75f }, { 3.50f, 4.00f },
				{ 3.75f, 4.25f }, { 4.00f, 4.50f }, { 4.20f, 4.70f },
				{ 4.45f, 4.90f }, { 4.20f, 4.70f }, { 4.00f, 4.50f },
				{ 3.75f, 4.30f }, { 3.50f, 4.05f }, { 3.33f, 3.87f },
		};

		// Four base rates per row, chosen by loan term in RateEntity; terms over 5 years, such as
		// the default 20, use the last column.
		commercialRates = new float[][] { { 5.10f, 5.50f, 5.50f, 5.65f },
				{ 5.35f, 5.75f, 5.75f, 5.90f },
				{ 5.60f, 6.00f, 6.00f, 6.15f },
				{ 6.00f, 6.15f, 6.40f, 6.55f },
				{ 6.31f, 6.40f, 6.65f, 6.80f },
				{ 6.56f, 6.65f, 6.90f, 7.05f },
				{ 6.31f, 6.40f, 6.65f, 6.80f },
				{ 6.06f, 6.10f, 6.45f, 6.60f },
				{ 5.81f, 5.85f, 6.22f, 6.40f },
				{ 5.56f, 5.60f, 5.96f, 6.14f },
				{ 5.31f, 5.40f, 5.76f, 5.94f }
		};
	}

	private static ArrayList<RateEntity> buildRateEntities(Context context,
			boolean isCommercial) {
		ArrayList<RateEntity> list = new ArrayList<RateEntity>();

		// Date labels are loaded once and kept; their count drives the loop and indexes every
		// table, so it must not exceed the 11 rows.
		if (dateArray == null) {
			dateArray = context.getResources().getTextArray(R.array.rate_date);
		}

		int size = dateArray.length;
		int[] percents;

		for (int i = 0; i < size; i++) {
			if (isCommercial)
				percents = commercialPercents[i];
			else
				percents = fundPercents[i];

			int pSize = percents.length;

			for (int j = 0; j < pSize; j++) {
				RateEntity entity = new RateEntity();
				entity.setDate(dateArray[i]);
				entity.setPercent(percents[j]);
				entity.setRate(isCommercial ? commercialRates[i]
						: fundRates[i]);

				list.add(entity);
			}
		}

		return list;
	}

	public static ArrayList<HListViewEntity> createCommercialRate(
			Context context) {
		return createRateEntities(context, true);
	}

	public static ArrayList<HListViewEntity> createFundRate(Context context) {
		return createRateEntities(context, false);
	}

	public static ArrayList<HListViewEntity> createPeriodList(Context context) {
		String year = context.getString(R.string.year);
		String period = context.getString(R.string.period);
		ArrayList<HListViewEntity> periodList = new ArrayList<HListViewEntity>();

		// For i = 2 the label joins 2, the year word, two spaces, 24 and the period word, and the
		// value is 24 months.
		for (int i = 1; i <= 30; i++) {
			periodList.add(new HListViewEntity(i + year + "  " + i * 12 + period,
					i * 12));
		}

		return periodList;
	}

	public static ArrayList<HListViewEntity> createRateEntities(
			Context context, boolean isCommercial) {
		ArrayList<RateEntity> rateList = buildRateEntities(context,
				isCommercial);
		ArrayList<HListViewEntity> dataList = new ArrayList<HListViewEntity>();

		for (RateEntity entity : rateList) {
			// The float rate as the decimal it shows: 5.65f gives 5.65, not 5.650000095.
			dataList.add(new HListViewEntity(entity.getDisPlayString(), Double.parseDouble(Float.toString(entity
					.getRate(year)))));
		}

		return dataList;
	}

	/**
	 * 创建贷款期限列表
	 * 
	 * @return 期限列表集合
	 */
	public static List<HListViewEntity> getLoanYearList(int loanMonths) {
		List<HListViewEntity> loanYearList = new ArrayList<HListViewEntity>();

		loanYearList.add(new HListViewEntity("10年 ", "(120期)", 120.0));
		loanYearList.add(new HListViewEntity("15年 ", "(180期)", 180.0));
		loanYearList.add(new HListViewEntity("20年 ", "(240期)", 240.0));
		loanYearList.add(new HListViewEntity("25年 ", "(300期)", 300.0));
		loanYearList.add(new HListViewEntity("30年 ", "(360期)", 360.0));
		
		// Integer division drops leftover months: 100 gives 8 years, 100 periods and value 100.
		// Without a positive count, an "other" row valued -1.0 is added instead.
		if (loanMonths > 0) {
			loanYearList.add(new HListViewEntity(loanMonths / 12 + "年 ", "("+ loanMonths + "期)", loanMonths));
		}else{
			loanYearList.add(new HListViewEntity("其他", -1.0));
		}

		return loanYearList;
	}

	/**
	 * 创建新的利率列表集合
	 * 
	 * @return 新的利率列表集合
	 */
	public static List<HListViewEntity> getNewCommercialRateList(Context context, String title) {
		List<HListViewEntity> commercialList = new ArrayList<HListViewEntity>();

		// Found by exact label, so the resource dates must include the one this label is built
		// from.
		HListViewEntity baseRate = findRateEntity(context, "2015年5月11日\n基准利率", true);
		commercialList.add(new HListViewEntity("2015年5月11日\n基准利率 "
				+ (float)baseRate.getValue() + "%", baseRate.getValue()));

		// TextUtils.isEmpty covers null too, so a null or empty title adds the "other rate" row
		// valued -1.0.
		if (!TextUtils.isEmpty(title)) {
			HListViewEntity rate = findRateEntity(context, title, true);
			
			String value = ((float)rate.getValue()) + "%";
			commercialList.add(new HListViewEntity(title + " ", rate.getValue()));
		} else {
			commercialList.add(new HListViewEntity("其他利率", -1.0));
		}

		return commercialList;
	}

	/**
	 * 创建公积金利率列表
	 * 
	 * @return 公积金利率列表集合
	 */
	public static List<HListViewEntity> getNewFundRateList(Context context, String title) {
		List<HListViewEntity> fundRateList = new ArrayList<HListViewEntity>();

		HListViewEntity baseRate = findRateEntity(context, "2015年5月11日\n基准利率", false);
		fundRateList.add(new HListViewEntity("2015年5月11日\n基准利率 "
				+ (float)baseRate.getValue() + "%", baseRate.getValue()));

		if (!TextUtils.isEmpty(title)) {
			HListViewEntity rate = findRateEntity(context, title, false);
			
			String value = ((float)rate.getValue()) + "%";
			fundRateList.add(new HListViewEntity(title, rate.getValue()));
		} else {
			fundRateList.add(new HListViewEntity("其他利率", -1.0));
		}

		return fundRateList;
	}

	/**
	 * Lists already built keep the values of the old year.
	 */
	public static void setYear(int years) {
		year = years;
	}
}
