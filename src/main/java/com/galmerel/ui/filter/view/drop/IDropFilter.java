package com.galmerel.ui.filter.view.drop;

import android.view.ViewGroup;

import java.util.List;

/**
 * A drop-down filter panel.
 */
public interface IDropFilter {

    /**
     * Shows the panel's entries.
     */
    void fillData(List data);

    /**
     * Inflates the panel's layout into viewGroup.
     */
    void inflate(ViewGroup viewGroup);

    /**
     * Called once the data is shown.
     */
    void onLoadFinish();

    /**
     * Clears what the user picked in the panel.
     */
    void reset();
}
