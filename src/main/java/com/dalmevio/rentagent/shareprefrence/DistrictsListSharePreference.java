package com.dalmevio.rentagent.shareprefrence;

import com.galmerel.ui.filter.entity.District;

import java.util.ArrayList;

/**
 * Declares an overloaded getter and setter for a stored list of District, both named
 * containerValueAsync.
 */
public interface DistrictsListSharePreference {


    ArrayList<District> containerValueAsync();

    void containerValueAsync(ArrayList<District> list);

}
