/*
 * Replacement for the com.solok.datetime wheel picker's WheelAdapter (not served by any registry):
 * the items a WheelView shows. getMaximumLength is the widest item in characters, used to size the
 * wheel.
 */
package com.solok.datetime;

public interface WheelAdapter {

    String getItem(int index);

    int getItemsCount();

    int getMaximumLength();
}
