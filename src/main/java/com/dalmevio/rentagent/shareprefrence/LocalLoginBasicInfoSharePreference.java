/*
 * Declares the four login-related values as getter/setter pairs sharing a name. Callers holding
 * only this type cannot reach clear, remove or the listener methods of its implementation.
 */
package com.dalmevio.rentagent.shareprefrence;

import com.dalmevio.rentagent.entity.AccountCityEntity;

public interface LocalLoginBasicInfoSharePreference {

    String localConpanyId();

    void localConpanyId(String localConapnyId);

    String localPhoneInfo();

    void localPhoneInfo(String localPhoneInfo);

    AccountCityEntity localCityInfo();

    void localCityInfo(AccountCityEntity localCityInfo);

    String deviceId();

    void deviceId(String deviceId);

}
