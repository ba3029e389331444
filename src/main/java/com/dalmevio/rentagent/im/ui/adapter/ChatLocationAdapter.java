/*
 * Chat adapter for shared-location messages: getView inflates or reuses a chat_item_location row,
 * and bindLocation parses the message as type 5, shows the place name and address, then binds the
 * common row parts. A tap opens ShowLocationPageActivity at the shared coordinates.
 */
package com.dalmevio.rentagent.im.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.im.db.EALLChatEntity;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.im.ui.activity.ShowLocationPageActivity;
import com.dalmevio.rentagent.im.ui.entity.ShareLocationEntity;
import com.dalmevio.rentagent.im.ui.viewholder.BaseViewHolder;
import com.dalmevio.rentagent.im.utils.EALLMessageParser;

public class ChatLocationAdapter extends BaseIMChatAdapter {
    private UserEntity user;
    /**
     * Holder of the row being bound; getView assigns it before bindLocation reads it, so that
     * order must be kept.
     */
    private ViewHolder viewHolder;

    public ChatLocationAdapter(Activity activity, UserEntity user) {
        super(activity);
        this.user = user;
    }

    @Override
    protected UserEntity getUser() {
        return user;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final EALLChatEntity item = getItem(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.chat_item_location, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindLocation(position, convertView, item);
        return convertView;
    }

    @Override
    protected void resendMessage(EALLChatEntity chatEntity, String host) {
    }

    private void bindLocation(int position, View view, final EALLChatEntity chatEntity) {
        String message = chatEntity.getText();
        EALLMessageParser parser = new EALLMessageParser(message);
        final ShareLocationEntity shareLocationEntity = (ShareLocationEntity) parser.MessageAllocator(5);
        viewHolder.shareName.setText(shareLocationEntity.getName());

        viewHolder.shareAddress.setText(shareLocationEntity.getAddress());
        bindCommonView(position, view, shareLocationEntity.getExtra(), shareLocationEntity.getExtra_uid());
    }

    @Override
    protected void onItemClick(EALLChatEntity chatEntity) {
        EALLMessageParser parser = new EALLMessageParser(chatEntity.getText());
        ShareLocationEntity shareLocationEntity = (ShareLocationEntity) parser.MessageAllocator(5);
        Intent intent = new Intent(context, ShowLocationPageActivity.class);
        // location_type carries 5, the same type number this adapter parses messages with.
        intent.putExtra("location_type", 5);
        // Status -1 is an incoming message, so the sender's name is the conversation user's;
        // otherwise the nin string resource is used.
        if (chatEntity.getStatus() == -1) {
            intent.putExtra("nickname", user.getUser_name());
        } else {
            intent.putExtra("nickname", context.getString(R.string.nin));
        }
        // lat and lon are stored as strings; parseDouble turns "31.23" into 31.23 and throws on
        // null or non-numeric text, which aborts the tap before the activity starts.
        intent.putExtra("lat", Double.parseDouble(shareLocationEntity.getLat()));
        intent.putExtra("lon", Double.parseDouble(shareLocationEntity.getLon()));
        context.startActivity(intent);
    }

    static class ViewHolder extends BaseViewHolder {
        @InjectView(R.id.share_name)
        TextView shareName;
        @InjectView(R.id.share_address)
        TextView shareAddress;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
