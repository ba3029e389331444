package com.dalmevio.rentagent.shareprefrence;

import com.galmerel.ui.filter.entity.FilterConfigEntity;

import de.devland.esperandro.SharedPreferenceActions;

/**
 * Declares the entity getter and setter. Unlike the other interfaces here, it extends
 * SharedPreferenceActions, so callers holding this type can also clear the file, remove keys and
 * register listeners.
 */
public interface FilterConfigSharePreference extends SharedPreferenceActions {

    FilterConfigEntity containerValueAsync();

    void containerValueAsync(FilterConfigEntity list);

}
