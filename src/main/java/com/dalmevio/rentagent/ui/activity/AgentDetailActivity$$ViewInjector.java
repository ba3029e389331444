/*
 * Binds the agent detail screen's views onto an AgentDetailActivity and turns three text views
 * into buttons for dialing, chatting and saving to contacts, each forwarding to the activity
 * method of that name. inject must run after the layout is set, because every lookup uses
 * ButterKnife's findRequiredView, which throws when an id is missing. reset clears the same six
 * fields that inject fills.
 */
package com.dalmevio.rentagent.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.widget.CircleImageView;

public class AgentDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final AgentDetailActivity target, Object source) {
        View view;
        target.titleBar = (ChowTitleBar) finder.findRequiredView(source, R.id.title_bar, "field 'titleBar'");
        target.agentAvatar = (CircleImageView) finder.findRequiredView(source, R.id.agent_avatar, "field 'agentAvatar'");
        target.agentTel = (TextView) finder.findRequiredView(source, R.id.agent_tel, "field 'agentTel'");
        // One lookup serves both the field and the click listener, which is why the description
        // string names both the field and the method.
        view = finder.findRequiredView(source, R.id.tv_call, "field 'tvCall' and method 'call'");
        target.callButton = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            View v) {
                        // The listener captures target, which is declared final for that reason,
                        // so clicks always reach the activity instance that was passed to inject.
                        target.call();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.send_message, "field 'sendMessage' and method 'launchIM'");
        target.messageButton = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            View v) {
                        target.launchIM();
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.save_contacts, "field 'saveContacts' and method 'save_contacts'");
        target.saveContactsButton = (TextView) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(
                            View v) {
                        target.save_contacts();
                    }
                }
        );
    }

    /**
     * Only the fields are nulled; the three listeners stay on their views and keep their reference
     * to target for as long as those views live.
     */
    public static void reset(AgentDetailActivity target) {
        target.titleBar = null;
        target.agentAvatar = null;
        target.agentTel = null;
        target.callButton = null;
        target.messageButton = null;
        target.saveContactsButton = null;
    }
}
