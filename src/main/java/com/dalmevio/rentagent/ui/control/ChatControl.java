package com.dalmevio.rentagent.ui.control;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.dalmevio.rentagent.App;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.im.db.ChowDBManager;
import com.dalmevio.rentagent.im.db.EALLChatEntity;
import com.dalmevio.rentagent.im.db.EALLConversationEntity;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.im.ui.entity.ImageEntity;
import com.dalmevio.rentagent.im.utils.EALLMessageMaker;
import com.dalmevio.rentagent.im.utils.EALLMessageParser;
import com.dalmevio.rentagent.im.utils.IMLog;
import com.dalmevio.rentagent.im.utils.IMTools;
import com.dalmevio.rentagent.im.xmpp.XmppBuddies;
import com.dalmevio.rentagent.proxy.AsyncMethod;
import com.dalmevio.rentagent.proxy.MessageProxy;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.util.IsNullOrEmpty;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Control of the chat screens: the conversation list (getAllConversations from SingleControl) and
 * the one-to-one chat. Outgoing messages are stored with status 0 while an image uploads, 1 once
 * handed to the IM service and -2 when that was impossible; incoming ones have -1.
 */
public class ChatControl extends SingleControl {

    public ChatControl(MessageProxy messageProxy) {
        super(messageProxy);
    }

    private String currentAccount() {
        return getSharePreference(AccountSharePreference.class).IMCurrentAccount();
    }

    /**
     * True when the IM session is up. Otherwise asks the service to connect, so a later resend can
     * succeed.
     */
    private boolean connected(Context context) {
        if (XmppBuddies.isConnected()) {
            return true;
        }
        IMTools.startSvcIntent(context, "com.dalmevio.chow.action.CONNECT");
        return false;
    }

    /**
     * Hands body to the IM service for target, at host when the user has one, else at the
     * service's own domain.
     */
    private boolean sendBody(Context context, String body, String target, String host) {
        if (!connected(context)) {
            return false;
        }
        IMTools.startSvcSendMsg(context, body, IsNullOrEmpty.isEmpty(host) ? target : target + "@" + host);
        return true;
    }

    /**
     * Uploads the local image of chat and sends the message with its URL. Sets and stores the
     * resulting status.
     */
    private void uploadImage(Context context, EALLChatEntity chat, String host) {
        ImageEntity image = (ImageEntity) new EALLMessageParser(chat.getText()).MessageAllocator(3);
        boolean sent = false;
        if (connected(context)) {
            try {
                String url = api.getUploadImageURL(image.getUrl());
                if (!IsNullOrEmpty.isEmpty(url)) {
                    sent = sendBody(context, EALLMessageMaker.MakeUpImageBody(context, url, image.getWidth(),
                            image.getHeight(), image.getExtra(), image.getExtra_uid(), image.getExtra_hid()),
                            chat.getTarget(), host);
                }
            } catch (Exception e) {
                handleException(e);
            }
        }
        chat.setStatus(sent ? 1 : -2);
        ChowDBManager.UpdateMessage(chat);
    }

    /**
     * Stores an outgoing message and makes it the conversation's last one.
     */
    private void saveOutgoing(EALLChatEntity chat, UserEntity target, String summary) {
        ChowDBManager.addMessage(chat);
        ChowDBManager.addOrUpdateUser(target);
        ChowDBManager.addOrUpdateConversation(new EALLConversationEntity(chat.getTarget(), chat.getMe(),
                chat.getDate(), summary, chat.getStatus(), 0), true);
    }

    /**
     * Removes the conversation and its messages; the entity goes back under key 1.
     */
    @AsyncMethod
    public void deleteConversation(EALLConversationEntity entity) {
        ChowDBManager.deleteConversation(entity);
        model.put(1, entity);
        sendCallBackMessage("deleteCallBack");
    }

    @AsyncMethod
    public void deleteMessage(Context context, EALLChatEntity chat) {
        ChowDBManager.deleteSingleMessage(chat);
    }

    /**
     * All messages with target, oldest first, under key 1. Opening them clears the unread count.
     */
    @AsyncMethod
    public void getMessages(Context context, String target) {
        String me = currentAccount();
        ChowDBManager.clearConversationCount(target, me);
        // getMessages builds its SQL limit as "0,0" + size, which with this size reads "no limit"
        List<EALLChatEntity> messages = ChowDBManager.getMessages(target, me, 0, Integer.MAX_VALUE);
        model.put(1, messages);
        sendCallBackMessage("getMessagesCallBack");
    }

    @AsyncMethod
    public void sendTextMessage(Context context, UserEntity target, String text) {
        String body = EALLMessageMaker.MakeUpTextBody(context, text, "", "", "");
        EALLChatEntity chat = new EALLChatEntity(target.getUser_uid(), currentAccount(),
                System.currentTimeMillis() + "", body, 1, 0, 0, 0);
        chat.setStatus(sendBody(context, body, target.getUser_uid(), target.getHost()) ? 1 : -2);
        saveOutgoing(chat, target, text);
        sendCallBackMessage("sendMessageCallBack");
    }

    /**
     * Shows the image at once with its progress (status 0), then uploads and sends it.
     */
    @AsyncMethod
    public void sendImageMessage(Context context, UserEntity target, String path) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        String body = EALLMessageMaker.MakeUpLocalImageBody(path, bounds.outWidth, bounds.outHeight, "", "", "");
        EALLChatEntity chat = new EALLChatEntity(target.getUser_uid(), currentAccount(),
                System.currentTimeMillis() + "", body, 1, 0, 3, 0);
        saveOutgoing(chat, target, context.getString(R.string.im_pic));
        sendCallBackMessage("sendMessageCallBack");
        uploadImage(context, chat, target.getHost());
        sendCallBackMessage("sendMessageCallBack");
    }

    @AsyncMethod
    public void ReSendSingleTextMessage(Context context, EALLChatEntity chat, String host) {
        chat.setStatus(sendBody(context, chat.getText(), chat.getTarget(), host) ? 1 : -2);
        ChowDBManager.UpdateMessage(chat);
        sendCallBackMessage("successOrFailedCallBack");
    }

    @AsyncMethod
    public void ReUploadImage(Context context, EALLChatEntity chat, String host) {
        chat.setStatus(0);
        ChowDBManager.UpdateMessage(chat);
        sendCallBackMessage("tempCallBack");
        uploadImage(context, chat, host);
        sendCallBackMessage("successOrFailedCallBack");
    }

    /**
     * Keeps a local copy of a received image under files/chat_images (named fileName, or after the
     * URL when null, plus "." and suffix) and points the stored message at it, so it is shown from
     * the file from then on. Calls run one at a time; a copy already there is not fetched again.
     */
    @AsyncMethod(methodType = AsyncMethod.ArgType.atom)
    public void downloadFile(ImageEntity image, String url, String suffix, String fileName, EALLChatEntity chat) {
        if (IsNullOrEmpty.isEmpty(url) || chat.getId() == null) {
            return;
        }
        File dir = new File(App.getInstance().getFilesDir(), "chat_images");
        File file = new File(dir, (fileName != null ? fileName : Integer.toHexString(url.hashCode())) + "." + suffix);
        try {
            if (!file.exists()) {
                dir.mkdirs();
                File part = new File(dir, file.getName() + ".part");
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    InputStream in = connection.getInputStream();
                    try {
                        OutputStream out = new FileOutputStream(part);
                        try {
                            byte[] buffer = new byte[8192];
                            int count;
                            while ((count = in.read(buffer)) != -1) {
                                out.write(buffer, 0, count);
                            }
                        } finally {
                            out.close();
                        }
                    } finally {
                        in.close();
                    }
                } finally {
                    connection.disconnect();
                }
                part.renameTo(file);
            }
            chat.setText(EALLMessageMaker.MakeUpLocalImageBody(file.getAbsolutePath(), image.getWidth(),
                    image.getHeight(), image.getExtra(), image.getExtra_uid(), image.getExtra_hid()));
            chat.save();
            sendCallBackMessage("tempCallBack");
        } catch (Exception e) {
            // the row keeps its URL and the next bind tries again, so no message for the user
            IMLog.w("downloadFile() failed for " + url, e);
        }
    }
}
