/*
 * Binds the avatar, name, description and deal views of MyPartnerAdapter.ViewHolder from a row by
 * id, and reset drops those references; the tv_price view is bound to the deal field.
 */
package com.dalmevio.rentagent.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.CircleImageView;

public class MyPartnerAdapter$ViewHolder$$ViewInjector {
    /**
     * A missing id throws with the quoted field text in its message, and a view of the wrong type
     * fails at its cast.
     */
    public static void inject(ButterKnife.Finder finder, final MyPartnerAdapter.ViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_head, "field 'mIvHead'");
        target.avatar = (CircleImageView) view;
        view = finder.findRequiredView(source, R.id.item_name, "field 'mItemName'");
        target.username = (TextView) view;
        view = finder.findRequiredView(source, R.id.item_desc, "field 'mItemDesc'");
        target.desc = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_price, "field 'mItemPrice'");
        target.deal = (TextView) view;
    }

    public static void reset(MyPartnerAdapter.ViewHolder target) {
        target.avatar = null;
        target.username = null;
        target.desc = null;
        target.deal = null;
    }
}
