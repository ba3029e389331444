package com.dalmevio.rentagent.util;

import android.content.Context;

import com.dalmevio.rentagent.entity.City;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.shareprefrence.LocationSharedPreference;

import de.devland.esperandro.Esperandro;

/**
 * Values read from the app's shared preferences.
 */
public class SpUtil {

    /**
     * The city the agent works in: the stored city_entity when one with an id was saved, else the
     * account's city (id and name from login) placed at the last stored location, "0" for a
     * coordinate that was never stored. Never null.
     */
    public static City getSelectedCity(Context context) {
        LocationSharedPreference location = Esperandro.getPreferences(LocationSharedPreference.class, context);
        City city = location.city_entity();
        if (city != null && !IsNullOrEmpty.isEmpty(city.getId())) {
            return city;
        }
        AccountSharePreference account = Esperandro.getPreferences(AccountSharePreference.class, context);
        city = new City(account.city_name(), account.city_id());
        city.setLatitude(IsNullOrEmpty.isEmpty(location.latitude()) ? "0" : location.latitude());
        city.setLongitude(IsNullOrEmpty.isEmpty(location.longitude()) ? "0" : location.longitude());
        return city;
    }
}
