/*
 * Declares one list-valued property, read and replaced as a whole through a getter/setter pair.
 */
package com.dalmevio.rentagent.shareprefrence;

import com.dalmevio.rentagent.entity.SpecificCommunityEntity;

import java.util.ArrayList;

public interface SearchPlotHistorySharePreference {
    ArrayList<SpecificCommunityEntity> savePlotHistory();
    void savePlotHistory(ArrayList<SpecificCommunityEntity> savePlotHistory);

}
