/*
 * Chat adapter for image messages: getView inflates or reuses a chat_item_image row, then
 * bindImage parses the message as an image entity (type 3), loads the picture, shows the failure
 * or sending indicator by status and hands off to bindCommonView.
 */
package com.dalmevio.rentagent.im.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.im.db.EALLChatEntity;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.im.ui.entity.ImageEntity;
import com.dalmevio.rentagent.im.ui.viewholder.BaseViewHolder;
import com.dalmevio.rentagent.im.utils.EALLMessageParser;
import com.dalmevio.rentagent.im.utils.GetImage;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ChatImageAdapter extends BaseIMChatAdapter {
    private UserEntity user;
    /**
     * Holder of the row being bound; getView sets it before bindImage, which reads this field
     * rather than the view's tag, so those two steps must stay in that order.
     */
    private ViewHolder viewHolder;

    public ChatImageAdapter(Activity activity, UserEntity user) {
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
            convertView = inflater.inflate(R.layout.chat_item_image, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        bindImage(position, item, convertView);
        return convertView;
    }

    @Override
    protected void resendMessage(EALLChatEntity chatEntity, String target) {
        // Resend uploads the image again through the control, using the host that bindCommonView
        // passes in.
        control.ReUploadImage(context, chatEntity, target);
    }

    private void bindImage(final int position, final EALLChatEntity chatEntity, View view) {
        String message = chatEntity.getText();
        EALLMessageParser parser = new EALLMessageParser(message);
        final ImageEntity imageEntity = (ImageEntity) parser.MessageAllocator(3);
        int ifHttp = GetImage.getType(imageEntity.getUrl());
        if (ifHttp == 0 || ifHttp == -1) {
            ImageLoader.getInstance().displayImage(imageEntity.getUrl(), viewHolder.image, imageOptions);
            // 下载图片
            try {
                // A download error is printed and does not stop the row from being bound.
                control.downloadFile(imageEntity, imageEntity.getUrl(), "jpg", null, chatEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ImageLoader.getInstance().displayImage("file://" + imageEntity.getUrl(), viewHolder.image, imageOptions);
        }
        // Status -2 shows the failure icon, whose tap opens the resend dialog wired in
        // bindCommonView. Both status checks also hide their view in the other case, so a reused
        // row does not keep an earlier state.
        if (chatEntity.getStatus() == -2) {// 图片发送失败状态
            viewHolder.failure.setVisibility(View.VISIBLE);
        } else {
            viewHolder.failure.setVisibility(View.GONE);
        }
        // Status 0 shows the progress indicator while the image is being sent.
        if (chatEntity.getStatus() == 0) {//图片正在发送
            viewHolder.sendProgress.setVisibility(View.VISIBLE);
        } else {
            viewHolder.sendProgress.setVisibility(View.GONE);
        }
        bindCommonView(position, view, imageEntity.getExtra(), imageEntity.getExtra_uid());
    }

    @Override
    protected void onItemClick(EALLChatEntity chatEntity) {
        EALLMessageParser parser = new EALLMessageParser(chatEntity.getText());
        ImageEntity imageEntity = (ImageEntity) parser.MessageAllocator(3);
        ArrayList<String> images = new ArrayList<>();
        if (imageEntity.getUrl().startsWith("http")) {
            imageEntity = new ImageEntity(imageEntity.getUrl());
        } else {
            imageEntity = new ImageEntity("file://" + imageEntity.getUrl());
        }
        images.add(imageEntity.getUrl());
    }

    /**
     * Row views for image messages; ButterKnife.inject fills image together with the inherited
     * BaseViewHolder views.
     */
    static class ViewHolder extends BaseViewHolder {
        @InjectView(R.id.image_view)
        ImageView image;

        ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
