/*
 * Picks a drawable for a furnishing description. findGoodInfoIndex searches the detail_good_info
 * string array for the first entry containing the text. getGoodInfoDrawableId then uses that
 * position as an index into goodIconIds, or falls back to the common icon, so the two lists pair
 * up only by position. All callers share one lazily created instance from getInstance.
 */
package com.dalmevio.rentagent.util;

import android.content.Context;
import android.text.TextUtils;

import com.dalmevio.rentagent.R;

public class HouseGoodsUtil {
	/**
	 * Created on the first getInstance call; the second check inside the synchronized block stops
	 * two threads from both creating one.
	 */
	private static HouseGoodsUtil instance = null;

	private HouseGoodsUtil(){}

	/**
	 * Position i holds the icon for entry i of the detail_good_info string array. There are 61
	 * icons, at indices 0 to 60, and several drawables occur at more than one position.
	 */
	private int[] goodIconIds = new int[]{
			R.drawable.icon_house_good_tv,
			R.drawable.icon_house_good_curtain,
			R.drawable.icon_house_good_thermos_flask,
			R.drawable.icon_house_good_single_bed,
			R.drawable.icon_house_good_hearth,
			R.drawable.icon_house_good_phone,
			R.drawable.icon_house_good_hanger,
			R.drawable.icon_house_good_wall_droplight,
			R.drawable.icon_house_good_bedroom_droplight,
			R.drawable.icon_house_good_livingroom_droplight,
			R.drawable.icon_house_good_toilet,
			R.drawable.icon_house_good_double_bed,
			R.drawable.icon_house_good_chair,
			R.drawable.icon_house_good_night_table,
			R.drawable.icon_house_good_heating_control,
			R.drawable.icon_house_good_cupboard,
			R.drawable.icon_house_good_sofa_bed,
			R.drawable.icon_house_good_shoebox,
			R.drawable.icon_house_good_uim,
			R.drawable.icon_house_good_office_table,
			R.drawable.icon_house_good_double_mattess,
			R.drawable.icon_house_good_single_mattess,
			R.drawable.icon_house_good_temp_control,
			R.drawable.icon_house_good_heating_control,
			R.drawable.icon_house_good_heating_control,
			R.drawable.icon_house_good_computer_table,
			R.drawable.icon_house_good_dining_table,
			R.drawable.icon_house_good_tea_table,
			R.drawable.icon_house_good_sofa_bed,
			R.drawable.icon_house_good_sofa_bed,
			R.drawable.icon_house_good_tv_bench,
			R.drawable.icon_house_good_two_door_chest,
			R.drawable.icon_house_good_three_door_chest, 
			R.drawable.icon_house_good_double_bed, 
			R.drawable.icon_house_good_tv,
			R.drawable.icon_house_good_tv, 
			R.drawable.icon_house_good_gas_stove,
			R.drawable.icon_house_good_gas_stove, 
			R.drawable.icon_house_good_hearth,
			R.drawable.icon_house_good_washer,
			R.drawable.icon_house_good_washer, 
			R.drawable.icon_house_good_car, 
			R.drawable.icon_house_good_bunk_bed,
			R.drawable.icon_house_good_air_condition,
			R.drawable.icon_house_good_washer,
			R.drawable.icon_house_good_fridge,
			R.drawable.icon_house_good_water_heater,
			R.drawable.icon_house_good_gas_stove,
			R.drawable.icon_house_good_double_mattess,
			R.drawable.icon_house_good_two_door_chest,
			R.drawable.icon_house_good_round_stool,
			R.drawable.icon_house_good_sofa_bed,
			R.drawable.icon_house_good_double_bed,
			R.drawable.icon_house_good_double_bed,
			R.drawable.icon_house_good_double_bed,
			R.drawable.icon_house_good_fridge,
			R.drawable.icon_house_good_clean,
			R.drawable.icon_house_good_air_condition,
			R.drawable.icon_house_good_washer,
			R.drawable.icon_house_good_hearth,
			R.drawable.icon_house_good_clothesline_pole};

	/**
	 * Returned when no entry of detail_good_info contains the given text.
	 */
	private int commonIconId = R.drawable.icon_house_good_common;

	public static HouseGoodsUtil getInstance(){
		if(instance == null){
			synchronized (HouseGoodsUtil.class) {
				if(instance == null){
					instance = new HouseGoodsUtil();
				}
			}
		}
		return instance;
	}

	private int findGoodInfoIndex(Context context,String goodInfo){
		// 129 is the no-match result, kept when goodInfo is null or empty or when no entry
		// contains it; getGoodInfoDrawableId compares against the same number.
		int pos = 129;
		if(!TextUtils.isEmpty(goodInfo)){
			String[] goodInfoArray = context.getResources().getStringArray(R.array.detail_good_info);
			for(int i = 0;i < goodInfoArray.length;i++){
				String good = goodInfoArray[i];
				// Matching is by substring and the first containing entry wins, so the order of
				// the resource array decides which icon a short text gets.
				if (good.contains(goodInfo)) {
					pos = i;
					break;
				}
			}
		}
		return pos;
	}

	public int getGoodInfoDrawableId(Context context,String goodInfo){
		// On a match the search runs twice, once for the check and once for the index, and both
		// runs give the same position for the same inputs.
		return findGoodInfoIndex(context, goodInfo) == 129? commonIconId:goodIconIds[findGoodInfoIndex(context, goodInfo)];
	}
	
}
