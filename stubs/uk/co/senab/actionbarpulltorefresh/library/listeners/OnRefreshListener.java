/*
 * Replacement for ActionBar-PullToRefresh 0.9's OnRefreshListener (not served by any registry):
 * told which pullable view was pulled down far enough to start a refresh.
 */
package uk.co.senab.actionbarpulltorefresh.library.listeners;

import android.view.View;

public interface OnRefreshListener {

    void onRefreshStarted(View view);
}
