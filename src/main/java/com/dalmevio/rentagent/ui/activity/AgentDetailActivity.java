/*
 * Shows one colleague's profile, which arrives as a serialized UserEntity under the "user" extra,
 * and offers three actions on it. onCreate sets the layout, binds the views, builds the avatar
 * options, and then reads the agent and fills in the title, avatar and phone. The bound buttons
 * call call, launchIM and save_contacts, and all three read the agent field that onCreate set.
 */
package com.dalmevio.rentagent.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galmerel.ui.ChowTitleBar;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.ui.control.NavigateManager;
import com.dalmevio.rentagent.ui.control.SingleControl;
import com.dalmevio.rentagent.util.TipTool;
import com.dalmevio.rentagent.widget.CircleImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class AgentDetailActivity extends BaseActivity<SingleControl> {

    /**
     * These six fields are package-visible so the view injector can assign them and later clear
     * them.
     */
    ChowTitleBar titleBar;
    CircleImageView agentAvatar;
    TextView agentTel;
    TextView saveContactsButton;
    TextView callButton;
    TextView messageButton;
    private DisplayImageOptions avatarOptions;
    private UserEntity agent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agent_detail);
        ButterKnife.inject(this);

        // The options must be built before initAgentAndTitle runs, because that chain ends in
        // showAgentInfo, which loads the avatar with them. default_head covers loading, an
        // empty URI and a failed load. The fade-in lasts 500 ms.
        avatarOptions = new DisplayImageOptions.Builder()
                .displayer(new FadeInBitmapDisplayer(500))
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .showImageOnLoading(R.drawable.default_head)
                .showImageForEmptyUri(R.drawable.default_head)
                .showImageOnFail(R.drawable.default_head)
                .build();
        initAgentAndTitle();
    }

    private void initAgentAndTitle() {
        // The extra is cast straight to UserEntity; the title, avatar, phone and every button
        // action below take their data from this one object.
        agent = (UserEntity) getIntent().getSerializableExtra("user");
        titleBar.setParentActivity(this);
        titleBar.setTitle(agent.getUser_name());
        showAgentInfo();
    }

    private void showAgentInfo() {
        // ImageLoader is a process-wide singleton that loads the URL asynchronously into
        // agentAvatar and may serve it from the memory or disc cache, as avatarOptions allows.
        ImageLoader.getInstance().displayImage(
                agent.getUser_avatar(), agentAvatar, avatarOptions);
        agentTel.setText(agent.getUser_tel());
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in, and the user still has to press
     * call; for example, a tel of 12345 becomes the URI tel:12345.
     */
    public void call() {
        startActivity(new Intent(Intent.ACTION_DIAL, Uri
                .parse("tel:" + agent.getUser_tel())));
    }

    public void launchIM() {
        // Chatting needs the agent's uid, so an agent without one gets an error tip in the WRONG
        // status instead of opening the chat.
        if (agent != null && agent.getUser_uid() != null) {
            NavigateManager.Chat.gotoChat(this, agent);
        } else {
            TipTool.onCreateTip(this, "该同事账号异常，无法进行微聊", TipTool.Status.WRONG);
        }
    }

    public void save_contacts() {
        // ACTION_INSERT_OR_EDIT with the contact item type lets the user choose a new or an
        // existing contact, filled in with the agent's name and phone through the ContactsContract
        // insert extras.
        Intent intent = new Intent(Intent.ACTION_INSERT_OR_EDIT);
        intent.setType("vnd.android.cursor.item/contact");
        intent.putExtra(android.provider.ContactsContract.Intents.Insert.NAME,
                agent.getUser_name());
        intent.putExtra(
                android.provider.ContactsContract.Intents.Insert.PHONE,
                agent.getUser_tel());
        startActivity(intent);
    }
}
