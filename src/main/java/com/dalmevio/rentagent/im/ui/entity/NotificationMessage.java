package com.dalmevio.rentagent.im.ui.entity;

import android.content.Context;

import com.dalmevio.rentagent.im.db.ChowDBManager;

/***
 * 创建带有用户名和未读消息数目的notification信息
 *
 */
public class NotificationMessage {
    /***
     *
     * @param uid 用户uid
     * @param uName 用户名称
     * @param msgType  消息类型
     * @return 标记#带有用户名和未读消息数目的信息
     */
    public static String MakeUpNotificationMessage(Context context, String fromUid, String uid, String uName, int msgType, String msg) {
    	// Returns the type, then '#', then the text. The type is always one digit, 1 or 0, so the
    	// first '#' always ends it.
    	int type=1;
        StringBuffer notificationMessageStringBuffer = new StringBuffer();
        int imTotalCount = ChowDBManager.getUnreadAll(uid);
        int conversationCount = ChowDBManager.getUnreadConversation(uid);
        int unreadFromTarget = ChowDBManager.getUnreadByTarget(fromUid, uid);
        // More unread messages in all than from fromUid gives type 1. For example, 5 in all, 2 from
        // fromUid and 3 conversations gives a summary of 3 contacts and 5 messages.
        if (imTotalCount>unreadFromTarget){
        	notificationMessageStringBuffer.append(conversationCount+"个联系人 发来"+imTotalCount+"条消息");
        }else {
        	if (unreadFromTarget==1) {
        		notificationMessageStringBuffer.append(uName+getMessageNotificationByMessageType(msgType,msg));
        		type=0;
			}else if (unreadFromTarget>1) {
				notificationMessageStringBuffer.append(uName+" 发来"+unreadFromTarget+"条消息");
				type=0;
			}else {
				// When fromUid has no unread messages and there are none elsewhere, the result is "0#"
				// with empty text.
				type=0;
			}
		}
       
        return type+"#"+notificationMessageStringBuffer.toString();
    }

    public static String getMessageNotificationByMessageType(int t) {
        if (t == 0) return " 发来一条消息";
        if (t == 3) return " 发来一张图片";
        if (t == 4) return " 发来一条语音消息";
        if (t == 11) return " 发来一条委托卖房消息";
        if (t == 5) return " 发来一条位置消息";
        if (t == 10) return " 发来一条协商不发红包消息";
        return " 发来一条消息";
    }
    /**
     * Only type 0 shows msg itself; any type not listed gets the generic phrase.
     */
    public static String getMessageNotificationByMessageType(int t,String msg) {
        if (t == 0) return ":"+msg;
        if (t == 3) return ": 发来一张图片";
        if (t == 4) return ": 发来一条语音消息";
        if (t == 11) return ": 发来一条委托卖房消息";
        if (t == 5) return ": 发来一条位置消息";
        if (t == 10) return ": 发来一条协商不发红包消息";
        return ": 发来一条消息";
    }
}
