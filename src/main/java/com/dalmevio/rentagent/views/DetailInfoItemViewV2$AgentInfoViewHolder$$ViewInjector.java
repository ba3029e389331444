/*
 * Binds the seven widget fields of DetailInfoItemViewV2.AgentInfoViewHolder, the owner contact
 * card, from the card's inflated view, and clears them. The holder's constructor passes itself to
 * ButterKnife.inject, which reaches inject here. Every id is required, so a card layout that lacks
 * any of them fails the binding.
 */
package com.dalmevio.rentagent.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dalmevio.rentagent.R;

public class DetailInfoItemViewV2$AgentInfoViewHolder$$ViewInjector {
    /**
     * Each lookup is cast to the field's declared type, so an id that maps to a different widget
     * class in the layout throws a ClassCastException.
     */
    public static void inject(ButterKnife.Finder finder, final com.dalmevio.rentagent.views.DetailInfoItemViewV2.AgentInfoViewHolder target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_agent_identity, "field 'tvAgentIdentity'");
        target.identity = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_agent_tel, "field 'tvAgentTel'");
        target.tel = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_agent_name, "field 'tvAgentName'");
        target.name = (TextView) view;
        view = finder.findRequiredView(source, R.id.tv_agent_gender, "field 'tvAgentGender'");
        target.gender = (TextView) view;
        view = finder.findRequiredView(source, R.id.iv_call, "field 'ivCall'");
        target.callIcon = (ImageView) view;
        view = finder.findRequiredView(source, R.id.iv_msg, "field 'ivMsg'");
        target.msgIcon = (ImageView) view;
        view = finder.findRequiredView(source, R.id.ll_call_msg, "field 'llCallMsg'");
        target.callMsgLayout = (LinearLayout) view;
    }

    /**
     * Nulls exactly the fields that inject assigns, so a holder reset after use keeps no view
     * references.
     */
    public static void reset(com.dalmevio.rentagent.views.DetailInfoItemViewV2.AgentInfoViewHolder target) {
        target.identity = null;
        target.tel = null;
        target.name = null;
        target.gender = null;
        target.callIcon = null;
        target.msgIcon = null;
        target.callMsgLayout = null;
    }
}
