/*
 * Chat adapter for text messages: getView inflates or reuses a chat_item_text row, and bindText
 * parses the message as type 0, renders its text with expression images, shows the failure icon
 * for status -2 and binds the shared row parts. Tapping the bubble does nothing, and resend goes
 * through the control's single-text resend.
 */
package com.dalmevio.rentagent.im.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.im.db.EALLChatEntity;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.im.ui.entity.TextEntity;
import com.dalmevio.rentagent.im.ui.viewholder.BaseViewHolder;
import com.dalmevio.rentagent.im.utils.EALLMessageParser;
import com.dalmevio.rentagent.im.utils.KFExpressionUtil;

public class ChatTextAdapter extends BaseIMChatAdapter {


    private UserEntity user;
    /**
     * Holder of the row being bound; getView sets it before bindText reads it, so that order must
     * be kept.
     */
    private ViewHolder viewHolder;

    public ChatTextAdapter(Activity activity, UserEntity user) {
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
            convertView = inflater.inflate(R.layout.chat_item_text, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        bindText(position, item, convertView);
        return convertView;
    }

    @Override
    protected void onItemClick(EALLChatEntity chatEntity) {

    }

    @Override
    protected void resendMessage(EALLChatEntity chatEntity, String target) {
        control.ReSendSingleTextMessage(context, chatEntity, target);
    }

    /***
     * 绑定文本
     */
    private void bindText(int position, final EALLChatEntity chatEntity, View view) {
        String message = chatEntity.getText();
        EALLMessageParser parser = new EALLMessageParser(message);
        TextEntity textEntity = (TextEntity) parser.MessageAllocator(0);
        try {
            // The pattern matches a bracketed run of CJK ideographs from U+4E00 to U+9FA5, which
            // KFExpressionUtil turns into expression images. If this throws, the error is printed
            // and a reused row keeps its previous text.
            viewHolder.commentText.setText(KFExpressionUtil.getExpressionString(context, textEntity.getText(), "\\[[一-龥]+\\]"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Unlike image rows, text rows have no sending indicator; only the failure icon depends on
        // status.
        if (chatEntity.getStatus() == -2) {// 文本发送失败状态
            viewHolder.failure.setVisibility(View.VISIBLE);
        } else {
            viewHolder.failure.setVisibility(View.GONE);
        }
        bindCommonView(position, view, textEntity.getExtra(), textEntity.getExtra_uid());
    }

    static class ViewHolder extends BaseViewHolder {
        @InjectView(R.id.tv_comment)
        TextView commentText;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
