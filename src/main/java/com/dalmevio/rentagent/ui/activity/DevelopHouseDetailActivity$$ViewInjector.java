/*
 * Binds the four view fields of the developed-house detail screen and wires the back-to-top image
 * so that a click calls gotoTopOnClick. reset clears the fields but leaves the click listener
 * attached to the view.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.manuelpeinado.fadingactionbar.view.ObservableScrollView;

public class DevelopHouseDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final DevelopHouseDetailActivity target, Object source) {
        target.llContainer = (LinearLayout) finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'");
        target.wrapScroll = (ObservableScrollView) finder.findRequiredView(source, R.id.wrap_scroll, "field 'wrapScroll'");
        // The view is held in a local variable so that the same lookup both fills the field and
        // receives the listener. target is final so the anonymous listener can capture it.
        View view = finder.findRequiredView(source, R.id.goto_top, "field 'gotoTop' and method 'gotoTopOnClick'");
        target.gotoTop = (ImageView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View v
                    ) {
                        target.gotoTopOnClick();

                    }
                });
        target.mTitleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.title_bar, "field 'mTitleBar'");
    }

    public static void reset(DevelopHouseDetailActivity target) {
        target.llContainer = null;
        target.wrapScroll = null;
        target.gotoTop = null;
        target.mTitleBar = null;
    }
}
