/*
 * Declares the location store as getter/setter pairs sharing each name, with District, BizArea and
 * City values alongside plain strings and a long. Extending SharedPreferenceActions lets callers
 * holding this type also clear, remove, check keys and register listeners.
 */
package com.dalmevio.rentagent.shareprefrence;

import com.galmerel.ui.filter.entity.BizArea;
import com.galmerel.ui.filter.entity.District;
import com.dalmevio.rentagent.entity.City;

import de.devland.esperandro.SharedPreferenceActions;

public interface LocationSharedPreference extends SharedPreferenceActions {
    String city();

    void city(String city);

    String streetNumber();

    void streetNumber(String streetNumber);

    String cityCode();

    void cityCode(String cityCode);

    String latitude();

    void latitude(String latitude);

    long lastUploadTimeStamp();

    void lastUploadTimeStamp(long lastUploadTimeStamp);

    String province();

    void province(String province);

    /**
     * Object-valued, and distinct from the string-valued district() pair further down.
     */
    District select_district();

    void select_district(District district);

    String street();

    void street(String street);

    String addrStr();

    void addrStr(String addrStr);

    String district();

    void district(String district);

    City city_entity();

    void city_entity(City city_entity);

    BizArea select_biz_area();

    void select_biz_area(BizArea select_biz_area);

    City city_location();

    void city_location(City city_location);

    String longitude();

    void longitude(String longitude);
}
