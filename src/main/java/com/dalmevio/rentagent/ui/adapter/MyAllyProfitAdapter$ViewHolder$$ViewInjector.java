/*
 * Binds the four row views of MyAllyProfitAdapter.ViewHolder from an inflated row, and reset
 * clears them again; ButterKnife.inject in the holder's constructor finds this class by its name
 * and calls inject.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.CircleImageView;

public class MyAllyProfitAdapter$ViewHolder$$ViewInjector {
    /**
     * Each lookup throws with the quoted field text in its message when the id is absent from the
     * layout, and each cast fails if the view found has another type.
     */
    public static void inject(ButterKnife.Finder finder, final MyAllyProfitAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead'");
        target.avatar = (CircleImageView) view;
        view = finder.findRequiredView(source, R.id.item_name, "field 'mItemName'");
        target.username = (TextView) view;
        view = finder.findRequiredView(source, R.id.item_desc, "field 'mItemDesc'");
        target.desc = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_price, "field 'mItemPrice'");
        target.price = (TextView) view;
    }

    public static void reset(MyAllyProfitAdapter.ViewHolder target) {
        target.avatar = null;
        target.username = null;
        target.desc = null;
        target.price = null;
    }
}
