/*
 * Declares the subway list as one property that is read and replaced as a whole.
 */
package com.dalmevio.rentagent.shareprefrence;

import com.galmerel.ui.filter.entity.SubwayEntity;

import java.util.ArrayList;

public interface SubwayListSharePreference {

    ArrayList<SubwayEntity> containerValueAsync();
    void containerValueAsync(ArrayList<SubwayEntity> containerValueAsync);

}
