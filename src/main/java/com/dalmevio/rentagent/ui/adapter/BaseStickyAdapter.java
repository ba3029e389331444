/*
 * Joins the shared list adapter base with the sticky-header adapter interface. Because the class
 * is abstract and implements no StickyListHeadersAdapter methods, subclasses must supply them.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.content.Context;

import com.galmerel.core.adapter.BaseListAdapter;
import com.dalmevio.rentagent.widget.sticky.StickyListHeadersAdapter;

public abstract  class BaseStickyAdapter<T> extends BaseListAdapter<T> implements StickyListHeadersAdapter {

    public BaseStickyAdapter(Context context) {
        super(context);
    }

}
