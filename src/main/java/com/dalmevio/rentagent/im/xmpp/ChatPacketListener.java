/*
 * Handles each incoming XMPP message by parsing its JSON body. Types 9, 13, 14, 15 and 16 go to
 * handlers that post events or set preference flags. Every other type is stored, merged into its
 * conversation row, broadcast and possibly shown as a notification. After any non-error message it
 * recounts unread messages for the current account and posts the total as an event. The fromUser,
 * currentAccount and timestamp fields are overwritten for each packet, so concurrent calls on one
 * instance would share them.
 */
package com.dalmevio.rentagent.im.xmpp;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.dalmevio.rentagent.App;
import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.APPParams;
import com.dalmevio.rentagent.entity.BaobeiFeedBackEntity;
import com.dalmevio.rentagent.entity.DynamicEntity;
import com.dalmevio.rentagent.event.message.EventCenter;
import com.dalmevio.rentagent.event.message.EventMessage;
import com.dalmevio.rentagent.event.message.MessageType;
import com.dalmevio.rentagent.im.db.ChowDBManager;
import com.dalmevio.rentagent.im.db.EALLChatEntity;
import com.dalmevio.rentagent.im.db.EALLConversationEntity;
import com.dalmevio.rentagent.im.db.UserEntity;
import com.dalmevio.rentagent.im.service.IMMainService;
import com.dalmevio.rentagent.im.ui.entity.AudioEntity;
import com.dalmevio.rentagent.im.ui.entity.BaoBeiEntity;
import com.dalmevio.rentagent.im.ui.entity.BonusEntity;
import com.dalmevio.rentagent.im.ui.entity.HouseEntity;
import com.dalmevio.rentagent.im.ui.entity.IMTagClass;
import com.dalmevio.rentagent.im.ui.entity.NotificationMessage;
import com.dalmevio.rentagent.im.ui.entity.PushAnnouncementEntity;
import com.dalmevio.rentagent.im.ui.entity.PushEntity;
import com.dalmevio.rentagent.im.ui.entity.TextEntity;
import com.dalmevio.rentagent.im.utils.EALLMessageParser;
import com.dalmevio.rentagent.im.utils.IMTools;
import com.dalmevio.rentagent.shareprefrence.AccountSharePreference;
import com.dalmevio.rentagent.util.IsNullOrEmpty;

import de.devland.esperandro.Esperandro;

import java.util.List;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.util.StringUtils;

/**
 * 这个类是处理接收到消息PACKET 可是经过筛选的PACKET
 * 
 */
public class ChatPacketListener implements PacketListener
{
	private Context context;
	private String fromUser;
	private String currentAccount;
	private String timestamp;

	public ChatPacketListener(Context context)
	{
		this.context = context;
	}

	@Override
	public void processPacket(Packet pk)
	{
		// The same timestamp string is used both for the saved message and for the conversation
		// date below.
		currentAccount = Esperandro.getPreferences(AccountSharePreference.class, context).IMCurrentAccount();
		timestamp = System.currentTimeMillis() + "";
		String notifyAlias = "";
		int auLength = 0;
		// Created for every packet, but only sent for ordinary chat types.
		Intent intent = new Intent("com.dalmevio.chow.action.MESSAGE_RECEIVED");

		// Null and non-Message packets are ignored completely, including the unread recount.
		if (pk != null && pk instanceof Message)
		{
			Log.d("single", "receive");
			Message message = (Message) pk;
			if (message.getType() != Message.Type.error)
			{
				String from = message.getFrom();
				// Smack's parseName keeps only the part before '@', e.g. "alice@host/res" becomes
				// "alice".
				fromUser = StringUtils.parseName(from);
				// &quot; is unescaped before parsing, and this unescaped form is what gets stored
				// and broadcast.
				String jsonContent = message.getBody().replaceAll("&quot;", "\"");
				EALLMessageParser parser = new EALLMessageParser(jsonContent);
				String noti = "";
				int messageType = parser.getMessageType();
				EALLChatEntity chatEntity = null;
				// This switch only fills the preview text noti (and the audio length). Any type
				// not listed here leaves noti empty.
				switch (messageType)
				{
				case 0: // 文本消息
					TextEntity textEntity = (TextEntity) parser.MessageAllocator(0);

					noti = textEntity.getText();
					break;
				case 3: // 图片
					noti = context.getResources().getString(R.string.im_pic);
					break;
				case 4: // 语音

					noti = context.getResources().getString(R.string.im_audio);
					AudioEntity audioEntity = (AudioEntity) parser.MessageAllocator(4);

					auLength = audioEntity.getLength();
					break;
				case 5: // 地址

					noti = context.getResources().getString(R.string.im_location);
					break;
				case 10: // 红包
					BonusEntity bonusEntity = (BonusEntity) parser.MessageAllocator(10);
					noti = bonusEntity.getText();
					break;
				case 11: // 房源

					HouseEntity houseEntity = (HouseEntity) parser.MessageAllocator(11);

					noti = houseEntity.getText();
					break;
				}
				// Push types return after their handler and skip storage, broadcast and chat
				// notification.
				if (messageType == 9)
				{
					handlePushMessage(parser);
				}
				else if (messageType == 13)
				{
					handleAnnouncementPush(parser);
				}
				else if (messageType == 14)
				{
					handleBaobeiApplyPush(parser);
				}
				else if (messageType == 15)
				{
					handleBaobeiFeedbackPush(parser);
				}
				else if (messageType == 16)
				{
					handleDynamicPush(parser);
				}
				else
				{
					// The sender's display name comes from one of three sources. support_assistant
					// gets a fixed name. Senders from the im.example domain are looked up in the
					// local database only. All others are looked up locally and then refreshed
					// from the server.
					UserEntity user = new UserEntity();
					if ("support_assistant".equals(fromUser))
					{
						UserEntity entity = user;
						entity.setUser_name("客户支持团队");
						entity.setUser_uid("support_assistant");
						entity.setId(0l);
						notifyAlias = "客户支持团队";
					}
					else if (from.contains("@im.example"))
					{
						user = ChowDBManager.getUser(fromUser);
						if (user != null)
							notifyAlias = user.getUser_name();
					}
					else
					{
						user = ChowDBManager.getUser(fromUser);
						if (user != null)
							notifyAlias = user.getUser_name();
						// 查询新的用户昵称以及头像
						try
						{
							// The remote result replaces the local user only when its uid is
							// non-empty. Any exception is swallowed, so the local user and alias
							// stay in use.
							if (!IsNullOrEmpty.isEmpty(APPParams.userToken))
							{
								UserEntity remote = App.getInstance().getApi().newUserInfo(fromUser, APPParams.userToken).getUserEntity();
								if (!IsNullOrEmpty.isEmpty(remote.getUser_uid()))
								{
									notifyAlias = remote.getUser_name();
									user = remote;
									user.saveOrUpdate();
								}
							}

						}
						catch (Exception e)
						{
						}
					}
					// Types outside the six branches below, e.g. 1 or 2, keep this empty entity,
					// which is broadcast but never saved.
					chatEntity = new EALLChatEntity();

					// Every branch saves a row with the same sender, account, timestamp and
					// unescaped body. Only audio passes 0 in the fifth position and its length in
					// the last.
					if (messageType == 0)
					{
						chatEntity = new EALLChatEntity(fromUser, currentAccount, "" + timestamp, jsonContent, 1, -1, 0, 0);
						chatEntity.save();
					}
					else if (4 == messageType)
					{

						chatEntity = new EALLChatEntity(fromUser, currentAccount, "" + timestamp, jsonContent, 0, -1, 4, auLength);
						chatEntity.save();

					}
					else if (3 == messageType)
					{
						chatEntity = new EALLChatEntity(fromUser, currentAccount, "" + timestamp, jsonContent, 1, -1, 3, 0);
						chatEntity.save();
					}
					else if (10 == messageType)
					{
						chatEntity = new EALLChatEntity(fromUser, currentAccount, "" + timestamp, jsonContent, 1, -1, 10, 0);
						chatEntity.save();
					}
					else if (5 == messageType)
					{
						chatEntity = new EALLChatEntity(fromUser, currentAccount, "" + timestamp, jsonContent, 1, -1, 5, 0);
						chatEntity.save();
					}
					else if (11 == messageType)
					{
						chatEntity = new EALLChatEntity(fromUser, currentAccount, "" + timestamp, jsonContent, 1, -1, 11, 0);
						chatEntity.save();
					}
					intent.putExtra("body", jsonContent);
					intent.putExtra("entity", chatEntity);
					// The conversation is keyed by target and me; when more than one matches, only
					// the first is updated.
					List<EALLConversationEntity> conversationEntities = EALLConversationEntity.find(EALLConversationEntity.class, "target=? and me=?", fromUser, currentAccount);

					if ((conversationEntities == null) || (conversationEntities.size() == 0))
					{
						EALLConversationEntity conversation = new EALLConversationEntity(fromUser, currentAccount, timestamp, noti, 0, 1);
						conversation.save();
					}
					else
					{
						EALLConversationEntity conversationEntity = conversationEntities.get(0);
						// A sender equal to IMTagClass.tagKey resets the count to 0. Every other
						// sender adds one.
						if (fromUser.equals(IMTagClass.tagKey))
						{
							conversationEntity.setCount(0);

						}
						else
						{
							conversationEntity.setCount(conversationEntity.getCount() + 1);
						}
						conversationEntity.setMsg(noti);
						conversationEntity.setDate(timestamp);
						conversationEntity.save();
					}

					// The broadcast goes out only after the message and conversation rows have
					// been saved.
					context.sendBroadcast(intent);

					String notification = NotificationMessage.MakeUpNotificationMessage(context, fromUser, currentAccount, notifyAlias, messageType, noti);
					// A wakelock is taken only when MakeUpNotificationMessage returns non-empty
					// text, and it is taken before the notification service starts.
					if (!"".equals(notification))
					{
						IMMainService.maybeAquireWakelock();
						IMTools.startSvcXMPPMsg(context, notification, fromUser, user, "CHOW_NOTI_CHAT", notifyAlias + "：" + noti);
					}
				}

				// Sums the counts of this account's conversations with a nonzero count, e.g. 2 and
				// 3 post "5;0".
				List<EALLConversationEntity> list = EALLConversationEntity.find(EALLConversationEntity.class, "me=? and count<> 0", currentAccount);
				int noRead = 0;
				for (int i = 0; i < list.size(); i++)
				{
					noRead = noRead + list.get(i).getCount();
				}
				EventCenter.getInstance().addMessage(new EventMessage(MessageType.COMINGMESSAGE, noRead + ";" + 0));
			}
		}
	}

	/**
	 * The event is posted only for the reception and competition subtypes. The notification
	 * depends only on the text being non-empty, whatever the subtype.
	 */
	private void handlePushMessage(EALLMessageParser parser)
	{
		// 处理推送到来的事情
		PushEntity entity = (PushEntity) parser.MessageAllocator(9);
		if ("reception".equals(entity.getSubtype()) || "competition".equals(entity.getSubtype()))
			EventCenter.getInstance().addMessage(new com.dalmevio.rentagent.event.message.EventMessage(MessageType.COMINGPUSH, entity));
		if (!"".equals(entity.getText()))
		{

			// ‘提醒’弹窗
			IMMainService.maybeAquireWakelock();
			IMTools.startNotificationMsg(context, entity);
		}

	}

	/**
	 * Titles containing "IOS" drop the announcement entirely. Other titles always post the event,
	 * and a notification follows only when both title and info are non-empty.
	 */
	private void handleAnnouncementPush(EALLMessageParser parser)
	{
		PushAnnouncementEntity entity = (PushAnnouncementEntity) parser.MessageAllocator(13);

		// 公告
		if (!entity.getTitle().contains("IOS"))
			EventCenter.getInstance().addMessage(new EventMessage(MessageType.ANNOUNCEMENT, entity));
		if (!entity.getTitle().contains("IOS"))
		{
			boolean isNullTitle = "".equals(entity.getTitle());
			if (!"".equals(entity.getInfo()))
			{
				if (!isNullTitle)
				{
					IMMainService.maybeAquireWakelock();
					IMTools.startNotificationAnnouncementMsg(context, entity);
				}
			}
		}

	}

	/**
	 * Posts the parsed entity as an event with no filtering.
	 */
	private void handleBaobeiApplyPush(EALLMessageParser parser)
	{
		BaoBeiEntity entity = (BaoBeiEntity) parser.MessageAllocator(14);
		EventCenter.getInstance().addMessage(new EventMessage(MessageType.BAOBEIAPPLYPUSH, entity));

	}

	private void handleBaobeiFeedbackPush(EALLMessageParser parser)
	{
		BaobeiFeedBackEntity entity = (BaobeiFeedBackEntity) parser.MessageAllocator(15);
		EventCenter.getInstance().addMessage(new EventMessage(MessageType.BAOBEIAPPLYPUSHFEDDBACK, entity));

	}

	/**
	 * Sets the matching preference flag to 1 for the elite, fight and announce types; any other
	 * type changes nothing.
	 */
	private void handleDynamicPush(EALLMessageParser parser)
	{
		DynamicEntity entity = (DynamicEntity) parser.MessageAllocator(16);
		if ("elite".equals(entity.getType()))
			// 精英公告消息
			Esperandro.getPreferences(AccountSharePreference.class, context).eliteTag(1);
		if ("fight".equals(entity.getType()))
			// 精英战斗消息
			Esperandro.getPreferences(AccountSharePreference.class, context).fightTag(1);
		if ("announce".equals(entity.getType()))
			// 普通公告消息
			Esperandro.getPreferences(AccountSharePreference.class, context).announceTag(1);

	}

}
