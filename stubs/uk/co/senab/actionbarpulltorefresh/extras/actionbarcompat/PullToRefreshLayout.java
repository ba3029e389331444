/*
 * Replacement for ActionBar-PullToRefresh 0.9's action-bar-compat PullToRefreshLayout (not served
 * by any registry): the layout the app creates; all of its work is done by the library's
 * PullToRefreshLayout.
 */
package uk.co.senab.actionbarpulltorefresh.extras.actionbarcompat;

import android.content.Context;

public class PullToRefreshLayout extends uk.co.senab.actionbarpulltorefresh.library.PullToRefreshLayout {

    public PullToRefreshLayout(Context context) {
        super(context);
    }
}
