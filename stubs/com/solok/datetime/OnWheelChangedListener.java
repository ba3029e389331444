/*
 * Replacement for the com.solok.datetime wheel picker's OnWheelChangedListener (not served by any
 * registry): told each time a WheelView's current item changes.
 */
package com.solok.datetime;

public interface OnWheelChangedListener {

    void onChanged(WheelView wheel, int oldValue, int newValue);
}
