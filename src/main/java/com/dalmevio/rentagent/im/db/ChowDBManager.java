/*
 * Static helpers over Sugar ORM records for chat messages, per-peer conversations, users,
 * logged-in uids and per-house flags, plus a raw SQLite table check. Most methods query by uid or
 * by a target-and-me pair, then insert the argument when nothing matches or change only the first
 * match. Conversation counts feed the unread totals, and addOrUpdateConversation is what raises or
 * clears them. saveLoginedUser ties a login to seeding the fangshixiong user and the welcome
 * records.
 */
package com.dalmevio.rentagent.im.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.dalmevio.rentagent.im.utils.EALLMessageMaker;
import com.dalmevio.rentagent.util.IsNullOrEmpty;

import java.util.List;

public class ChowDBManager {

	private static final String DBNAME = "chow.db";

	/**
	 * Upsert by user uid. When no row matches, the argument is saved as a new row; otherwise the
	 * stored row's update method receives it, and the argument itself is not saved.
	 */
	public static void addOrUpdateUser(UserEntity userEntity) {
		UserEntity user = getUser(userEntity.getUser_uid());
		if (user == null) {
			userEntity.save();
		} else {
			user.update(userEntity);
		}
	}

	/**
	 * Ensures a fangshixiong user row exists. saveLoginedUser calls this before every login
	 * check.
	 */
	public static void checkOfficialAccount() {
		// A row is created only when none match, so calling this again after one is saved adds
		// nothing.
		List<UserEntity> users = UserEntity.find(UserEntity.class,
				"userUid=?", "fangshixiong");
		if (users == null || users.size() == 0) {
			UserEntity user = new UserEntity();
			user.setUser_name("示例租房支持团队");
			user.setUser_uid("fangshixiong");
			user.setId(0l);
			user.save();
		}
	}

	public static void clearConversationCount(String target, String me) {
		// An empty target does nothing; otherwise only the first conversation for the pair has its
		// count set to 0 and saved.
		if (!IsNullOrEmpty.isEmpty(target)) {
			List<EALLConversationEntity> conversations = EALLConversationEntity
					.find(EALLConversationEntity.class, "target=? and me=?",
							target, me);
			if (conversations != null && conversations.size() > 0) {
				conversations.get(0).setCount(0);
				conversations.get(0).save();
			}
		}
	}

	public static boolean isExistedConversation(String target, String me) {
		if (!IsNullOrEmpty.isEmpty(target)) {
			List<EALLConversationEntity> conversations = EALLConversationEntity
					.find(EALLConversationEntity.class, "target=? and me=?",
							target, me);
			if (conversations == null || conversations.size() == 0) {
				return false;
			} else {
				return true;
			}
		}
		return false;
	}

	public static void deleteConversation(EALLConversationEntity conversation) {
		// Removing the row alone would leave its messages behind, so every chat row for the same
		// target and me is deleted too.
		conversation.delete();
		ChowDBManager.deleteTargetMessages(conversation.getTarget(),
				conversation.getMe());
	}

	public static void checkDB(Context context) {
		// Opens or creates the file directly; the version 8 helper below has empty create and
		// upgrade callbacks, so using it changes no schema.
		SQLiteDatabase db = context.openOrCreateDatabase(DBNAME,
				SQLiteDatabase.CREATE_IF_NECESSARY, null);
		SQLiteOpenHelper dbHelper = new SQLiteOpenHelper(context, DBNAME, null,
				8) {

			@Override
			public void onCreate(SQLiteDatabase db) {

			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion,
					int newVersion) {

			}
		};
		if (null == db || db.isOpen() == false) {
			db = dbHelper.getReadableDatabase();
		}

		// A writable handle from the direct open is closed and replaced by one from the helper, so
		// the checks below run through the helper's handle.
		if (db.isReadOnly() == false) {
			db.close();
			db = dbHelper.getReadableDatabase();
		}

		// The four checks only log; a missing table is reported but not created.
		if (ChowDBManager.isTableExists(db, "EALL_CONVERSATION_ENTITY")) {
			Log.d("check-db", "EALL_CONVERSATION_ENTITY existed");
		} else {
			Log.d("check-db", "EALL_CONVERSATION_ENTITY not existed");
		}
		if (ChowDBManager.isTableExists(db, "EALL_CHAT_ENTITY")) {
			Log.d("check-db", "EALL_CHAT_ENTITY existed");
		} else {
			Log.d("check-db", "EALL_CHAT_ENTITY not existed");
		}
		if (ChowDBManager.isTableExists(db, "LOGINED_ENTITY")) {
			Log.d("check-db", "LOGINED_ENTITY existed");
		} else {
			Log.d("check-db", "LOGINED_ENTITY not existed");
		}
		if (ChowDBManager.isTableExists(db, "EVENT_ENTITY")) {
			Log.d("check-db", "EVENT_ENTITY existed");
		} else {
			Log.d("check-db", "EVENT_ENTITY not existed");
		}
		db.close();

	}

	/**
	 * Seeds a welcome chat message and a welcome conversation from fangshixiong to me. Each is
	 * added only if none exists yet. Both share one timestamp, milliseconds as a decimal string.
	 */
	public static void addWelcomeMsg(String me) {
		String date = System.currentTimeMillis() + "";
		List<EALLChatEntity> msgs = EALLChatEntity.find(EALLChatEntity.class,
				"target=? and me=?", "fangshixiong", me);
		if (msgs == null || msgs.size() == 0) {
			String body = EALLMessageMaker
					.MakeUpWelcomeBody(
							"\"您好！欢迎使用示例租房服务。如有任何疑问或建议，请在这里发给我们。您的反馈将在第一时间得到真人友善及时的处理。多谢！\"",
							"", "", "");
			// Stored with is_read 1, status -1, msg_type 0 and length 0. Its text is the welcome
			// string passed through MakeUpWelcomeBody, while the conversation below keeps the
			// plain string.
			EALLChatEntity eallChatEntity = new EALLChatEntity(
					"fangshixiong", me, date, body, 1, -1, 0,
					0);
			eallChatEntity.save();
		}
		List<EALLConversationEntity> conversations = EALLConversationEntity.find(
				EALLConversationEntity.class, "target=? and me=?",
				"fangshixiong", me);
		if (conversations == null || conversations.size() == 0) {
			String body = "\"您好！欢迎使用示例租房服务。如有任何疑问或建议，请在这里发给我们。您的反馈将在第一时间得到真人友善及时的处理。多谢！\"";
			// The count starts at 1, so a user with only this conversation gets 1 from both
			// getUnreadAll and getUnreadConversation.
			EALLConversationEntity conversation = new EALLConversationEntity(
					"fangshixiong", me, date, body, -1, 1);
			conversation.save();
		}
	}

	public static void saveHouseEntity(HouseStatusEntity entity) {
		// Inserts only when no row has this uid; an existing row is left as it was, and the
		// argument's values are dropped.
		List<HouseStatusEntity> result = HouseStatusEntity.find(
				HouseStatusEntity.class, "uid=?", entity.getUid());
		if (result == null || result.size() == 0) {
			entity.save();
		}

	}

	public static void addNewHouse(String uid) {
		// Saves without looking for an existing uid, unlike saveHouseEntity; the getters and
		// updaters below act only on the first row found for a uid.
		HouseStatusEntity entity = new HouseStatusEntity(uid, false, true);
		entity.save();
	}

	public static boolean getHouseNeedJump(String uid) {
		List<HouseStatusEntity> result = HouseStatusEntity.find(
				HouseStatusEntity.class, "uid=?", uid);
		if (result != null && result.size() > 0) {
			return result.get(0).isJump_number();
		}
		return false;
	}

	public static boolean getHouseNeedShow(String uid) {
		List<HouseStatusEntity> result = HouseStatusEntity.find(
				HouseStatusEntity.class, "uid=?", uid);
		if (result != null && result.size() > 0) {
			return result.get(0).isShow_bonus();
		}
		return false;
	}

	public static void updateHouseEntityJump(String uid, boolean jump) {
		List<HouseStatusEntity> result = HouseStatusEntity.find(
				HouseStatusEntity.class, "uid=?", uid);
		// Upsert: changes the first matching row's jump flag, or creates a row with jump in the
		// third slot and false in the second, the slots updateHouseEntityShow fills with false and
		// show.
		if (result != null && result.size() != 0) {
			result.get(0).setJump_number(jump);
			result.get(0).save();
		} else {
			HouseStatusEntity entity = new HouseStatusEntity(uid, false, jump);
			entity.save();
		}
	}

	public static void updateHouseEntityShow(String uid, boolean show) {
		List<HouseStatusEntity> result = HouseStatusEntity.find(
				HouseStatusEntity.class, "uid=?", uid);
		if (result != null && result.size() != 0) {
			result.get(0).setShow_bonus(show);
			result.get(0).save();
		} else {
			HouseStatusEntity entity = new HouseStatusEntity(uid, show, false);
			entity.save();
		}
	}

	public static void addMessage(EALLChatEntity message) {
		message.save();
	}

	public static void UpdateMessage(EALLChatEntity message) {
		// A message is identified by target, me and date together. On a match,
		// EALLChatEntity.update copies only is_read and status before the stored row is saved.
		List<EALLChatEntity> messages = EALLChatEntity.find(
				EALLChatEntity.class, "target=? and me=? and date=?",
				message.getTarget(), message.getMe(), message.getDate());
		if (messages == null || messages.size() == 0) {
			message.save();
		} else {
			messages.get(0).update(message).save();
		}
	}

	public static void addOrUpdateConversation(EALLConversationEntity entity,
			boolean islook) {
		// A new pair is saved with the count it carries. For an existing pair, msg, date and
		// status are copied, and its count is reset to 0 when islook is true or raised by one
		// otherwise.
		List<EALLConversationEntity> conversations = EALLConversationEntity
				.find(EALLConversationEntity.class, "target=? and me=?",
						entity.getTarget(), entity.getMe());
		if (conversations == null || conversations.size() == 0) {
			entity.save();
		} else {
			conversations.get(0).update(entity, islook);
			conversations.get(0).save();
		}
	}

	public static List<EALLConversationEntity> getAllConversations(String me) {
		return null;
	}

	public static List<EALLChatEntity> getMessages(String target, String me,
			int page, int size) {
		// The limit string is page,size, which SQLite reads as offset then count, so page is a row
		// offset: page 20 with size 10 gives rows 21 to 30. Rows sort ascending by the date text.
		return EALLChatEntity.find(EALLChatEntity.class,
				"target=? and me=?", new String[] { target, me }, null, "date",
				page + "," + size);
	}

	public static int getUnreadByTarget(String target, String me) {
		List<EALLConversationEntity> conversations = EALLConversationEntity
				.find(EALLConversationEntity.class, "target=? and me=?", target,
						me);
		if (conversations != null && conversations.size() > 0) {
			return conversations.get(0).getCount();
		}
		return 0;

	}

	public static int getUnreadAll(String me) {
		List<EALLConversationEntity> conversations = EALLConversationEntity
				.find(EALLConversationEntity.class, "me=?", me);
		int count = 0;
		// Sums the counts across all of me's conversations: counts 2, 0 and 3 give 5.
		for (int i = 0; i < conversations.size(); i++) {
			count += conversations.get(i).getCount();
		}
		return count;

	}

	public static int getUnreadConversation(String me) {
		List<EALLConversationEntity> conversations = EALLConversationEntity
				.find(EALLConversationEntity.class, "me=?", me);
		int count = 0;
		for (int i = 0; i < conversations.size(); i++) {
			// Counts conversations, not messages: counts 2, 0 and 3 give 2.
			if (conversations.get(i).getCount() > 0) {
				count = count + 1;
			}
		}
		return count;

	}

	public static UserEntity getUser(String uid) {
		List<UserEntity> users = UserEntity.find(UserEntity.class,
				"userUid=?", uid);
		if (users != null && users.size() > 0) {
			return users.get(0);
		} else {
			return null;
		}
	}

	public static List<UserEntity> getAllUsers(String uid) {
		return UserEntity.find(UserEntity.class, null);
	}

	public static void deleteTargetMessages(String target, String me) {
		EALLChatEntity.deleteAll(EALLChatEntity.class,
				"target=? and me=?", target, me);
	}

	public static void deleteSingleMessage(EALLChatEntity chat) {
		// Matches on date as well, so every message of the pair sharing that timestamp is removed,
		// not only this one.
		EALLChatEntity.deleteAll(EALLChatEntity.class,
				"target=? and me=? and date=?", chat.getTarget(),
				chat.getMe(), chat.getDate());
	}

	public static void deleteUser(String uid, String me) {
		UserEntity.deleteAll(UserEntity.class,
				"userUid=?", uid);
	}

	public static void saveLoginedUser(String uid) {
		checkOfficialAccount();
		LoginedEntity entity = new LoginedEntity(uid);
		List<LoginedEntity> entities = LoginedEntity.find(LoginedEntity.class,
				"uid=?", uid);
		// Only a uid's first login seeds the welcome records; addWelcomeMsg's own checks also keep
		// them from being doubled.
		if (entities == null || entities.size() == 0) {
			entity.save();
			addWelcomeMsg(uid);
		}
	}

	public static boolean isTableExists(SQLiteDatabase db, String tableName) {
		boolean isExisted = false;
		// Looks the name up in sqlite_master; any row means the table exists, and the cursor is
		// closed either way.
		Cursor c = db.rawQuery(
				"select DISTINCT tbl_name from sqlite_master where tbl_name = ?",
				new String[] { tableName });
		if (null != c) {
			if (c.getCount() > 0) {
				isExisted = true;
			}
			c.close();
		}
		return isExisted;
	}
}
