/*
 * Declares an overloaded getter and setter for a stored list of BusinessZoneEntity, both named
 * containerValueAsync.
 */
package com.dalmevio.rentagent.shareprefrence;

import com.galmerel.ui.filter.entity.BusinessZoneEntity;

import java.util.ArrayList;

public interface BusinessZoneSharePreference {


    ArrayList<BusinessZoneEntity> containerValueAsync();

    void containerValueAsync(ArrayList<BusinessZoneEntity> list);

}
