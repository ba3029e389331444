/*
 * Replacement for FadingActionBar's OnScrollChangedCallback (the 3.x view package is not served by
 * any registry): told the new scroll position of an ObservableScrollView.
 */
package com.manuelpeinado.fadingactionbar.view;

public interface OnScrollChangedCallback {

    void onScroll(int l, int t);
}
