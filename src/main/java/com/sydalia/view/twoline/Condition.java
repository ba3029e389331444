package com.sydalia.view.twoline;

import android.os.Parcelable;

import java.util.List;

/**
 * 级联条件: an entry of the two-level list. A parent returns its children from getChildList; a
 * child keeps the default, which has none.
 */
public abstract class Condition implements Parcelable {

    public List<? extends Condition> getChildList() {
        return null;
    }

    public abstract String getKey();

    public abstract String getTitle();

    public abstract String getValue();
}
