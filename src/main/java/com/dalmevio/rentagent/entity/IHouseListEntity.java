/*
 * Declares the getters a house list row needs: status texts, vacancy, title, rent, info, styled
 * description, cover photo and uid.
 */
package com.dalmevio.rentagent.entity;

import android.text.SpannableString;

public interface IHouseListEntity {
	public String getTodayStatus();

	public String getIStatus();

	public int getVacancy();

	public String getITitle();

	public String getIRentPrice();

	public String getIHouseInfo();

	public SpannableString getSpannableDes();

	public String getICoverPhoto();

	public String getIUid();
}
