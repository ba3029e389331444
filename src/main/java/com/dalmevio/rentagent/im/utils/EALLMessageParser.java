/*
 * Reads one incoming chat or push message. The constructor parses the JSON string once into a
 * fastjson root object, and the getters read the type and badge count from that root.
 * MessageAllocator takes a type number, usually from getMessageType, and hands root's content
 * object to the matching parser, which copies named keys into a new entity. Types 0, 3, 4, 5, 10
 * and 11 match the bodies EALLMessageMaker builds, 9 and 13 to 16 map to push entities, and any
 * other type yields null.
 */
package com.dalmevio.rentagent.im.utils;

import android.util.Log;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.dalmevio.rentagent.entity.BaobeiFeedBackEntity;
import com.dalmevio.rentagent.entity.DynamicEntity;
import com.dalmevio.rentagent.im.ui.entity.AudioEntity;
import com.dalmevio.rentagent.im.ui.entity.BaoBeiEntity;
import com.dalmevio.rentagent.im.ui.entity.BonusEntity;
import com.dalmevio.rentagent.im.ui.entity.HouseEntity;
import com.dalmevio.rentagent.im.ui.entity.ImageEntity;
import com.dalmevio.rentagent.im.ui.entity.PushAnnouncementEntity;
import com.dalmevio.rentagent.im.ui.entity.PushEntity;
import com.dalmevio.rentagent.im.ui.entity.ShareLocationEntity;
import com.dalmevio.rentagent.im.ui.entity.TextEntity;
import com.orhanobut.logger.Logger;

public class EALLMessageParser {
    /**
     * json keeps the raw text. root is the parsed object that every getter and MessageAllocator
     * read from.
     */
    private String json;
    private JSONObject root;

    public EALLMessageParser(String json) {
        this.json = json;
        try {
            // If parsing throws, the JSONException is only logged and root stays null. Every later
            // getter and MessageAllocator then throw a NullPointerException.
            root = JSONObject.parseObject(this.json);

        } catch (JSONException e) {
            Log.d("tag", e.getMessage());
        }
    }
    public int getMessageType() {
        // Parses the string form of whatever "type" holds, so 3 and "3" both give 3. A missing key
        // throws NullPointerException at toString, and a value like 3.5 throws
        // NumberFormatException.
        String type = root.get("type").toString();
        return Integer.parseInt(type);
    }
    public int getAdditionBadge(){
        // Same conversion for addition_badge, which must be present in the root.
        String addition_badge = root.get("addition_badge").toString();
        return Integer.parseInt(addition_badge);
    }


    /**
     * In this parser and the ones below, getString returns null for an absent key, and non-string
     * values arrive in their string form. A missing field therefore reaches its setter as null
     * instead of failing.
     */
    public BaobeiFeedBackEntity PushBaoBeiFeedBackMessageParser(JSONObject jsonObject) {
        BaobeiFeedBackEntity pushBaoBeiFeedBackEntity = new BaobeiFeedBackEntity();
        pushBaoBeiFeedBackEntity.setType(jsonObject.getString("type"));
        pushBaoBeiFeedBackEntity.setStatus(jsonObject.getString("status"));
        pushBaoBeiFeedBackEntity.setReview_duty(jsonObject.getString("review_duty"));
        pushBaoBeiFeedBackEntity.setReview_name(jsonObject.getString("review_name"));
        pushBaoBeiFeedBackEntity.setReport_time(jsonObject.getString("report_time"));
        pushBaoBeiFeedBackEntity.setReview_time(jsonObject.getString("review_time"));
        return pushBaoBeiFeedBackEntity;
    }

    public BaoBeiEntity PushBaoBeiMessageParser(JSONObject jsonObject) {
        BaoBeiEntity pushBaoBeiEntity = new BaoBeiEntity();
        pushBaoBeiEntity.setDocument_id(jsonObject.getString("document_id"));
        pushBaoBeiEntity.setUser_name(jsonObject.getString("user_name"));
        pushBaoBeiEntity.setUser_tel(jsonObject.getString("user_tel"));
        pushBaoBeiEntity.setDepartment_name(jsonObject.getString("department_name"));
        pushBaoBeiEntity.setInfo(jsonObject.getString("info"));
        pushBaoBeiEntity.setClient_name(jsonObject.getString("client_name"));
        pushBaoBeiEntity.setClient_tel(jsonObject.getString("client_tel"));
        pushBaoBeiEntity.setReport_time(jsonObject.getString("report_time"));
        pushBaoBeiEntity.setApply_time(jsonObject.getString("apply_time"));
        pushBaoBeiEntity.setType(jsonObject.getString("type"));
        // The short key "t" is copied as a string, just as PushMessageParser copies it.
        pushBaoBeiEntity.setT(jsonObject.getString("t"));

        return pushBaoBeiEntity;
    }

    public DynamicEntity PushDynamicMessageParser(JSONObject jsonObject){
        DynamicEntity dynamicEntity = new DynamicEntity();
        dynamicEntity.setType(jsonObject.getString("type"));
        return dynamicEntity;
    }
    public PushEntity PushMessageParser(JSONObject jsonObject) {
        PushEntity pushEntity = new PushEntity();

        pushEntity.setText(jsonObject.getString("text"));
        pushEntity.setSubtype(jsonObject.getString("subtype"));
        // expire_at may be a JSON number or a numeric string, and getLong converts either to a
        // Long.
        pushEntity.setExpire_at(jsonObject.getLong("expire_at"));
        pushEntity.setT(jsonObject.getString("t"));
        pushEntity.setTask_id(jsonObject.getString("task_id"));

        return pushEntity;
    }

    public PushAnnouncementEntity PushAnnouncementParser(JSONObject jsonObject) {
        PushAnnouncementEntity pushAnnouncementEntity = new PushAnnouncementEntity();

        // The keys notice_title, notice_info and notice_url feed setters with different names:
        // title, info and linkUrl.
        pushAnnouncementEntity.setTitle(jsonObject.getString("notice_title"));
        pushAnnouncementEntity.setInfo(jsonObject.getString("notice_info"));
        pushAnnouncementEntity.setLinkUrl(jsonObject.getString("notice_url"));

        return pushAnnouncementEntity;
    }


    public TextEntity TextMessageParser(JSONObject jsonObject) {
        TextEntity textEntity = new TextEntity();
        textEntity.setText(jsonObject.getString("text"));
        textEntity.setExtra(jsonObject.getString("extra"));
        textEntity.setExtra_uid(jsonObject.getString("extra_uid"));
        textEntity.setExtra_hid(jsonObject.getString("extra_hid"));
        return textEntity;
    }

    public BonusEntity BonusMessageParser(JSONObject jsonObject) {
        BonusEntity bonusEntity = new BonusEntity();
        bonusEntity.setVisit_id(jsonObject.getString("visit_id"));
        bonusEntity.setText(jsonObject.getString("text"));
        bonusEntity.setVisit_desc(jsonObject.getString("visit_desc"));
        bonusEntity.setDesc(jsonObject.getString("desc"));
        bonusEntity.setExtra(jsonObject.getString("extra"));
        bonusEntity.setExtra_uid(jsonObject.getString("extra_uid"));
        bonusEntity.setExtra_hid(jsonObject.getString("extra_hid"));

        return bonusEntity;
    }

    public HouseEntity HouseMessageParser(JSONObject jsonObject) {
        HouseEntity houseEntity = new HouseEntity();
        houseEntity.setId(jsonObject.getString("id"));
        houseEntity.setImg(jsonObject.getString("img"));
        houseEntity.setDesc(jsonObject.getString("desc"));
        houseEntity.setText(jsonObject.getString("text"));
        houseEntity.setExtra(jsonObject.getString("extra"));
        houseEntity.setExtra_uid(jsonObject.getString("extra_uid"));
        houseEntity.setExtra_hid(jsonObject.getString("extra_hid"));
        return houseEntity;
    }

    public ImageEntity ImageMessageParser(JSONObject jsonObject) {
        ImageEntity imageEntity = new ImageEntity();
        imageEntity.setUrl(jsonObject.getString("url"));
        // getIntValue gives 0 when width or height is absent, unlike getString, which gives null.
        imageEntity.setWidth(jsonObject.getIntValue("width"));
        imageEntity.setHeight(jsonObject.getIntValue("height"));
        imageEntity.setExtra(jsonObject.getString("extra"));
        imageEntity.setExtra_uid(jsonObject.getString("extra_uid"));
        imageEntity.setExtra_hid(jsonObject.getString("extra_hid"));
        return imageEntity;
    }

    public AudioEntity AudioMessageParser(JSONObject jsonObject) {
        AudioEntity audioEntity = new AudioEntity();
        audioEntity.setUrl(jsonObject.getString("url"));
        // A missing length becomes 0 in the same way.
        audioEntity.setLength(jsonObject.getIntValue("length"));
        audioEntity.setExtra(jsonObject.getString("extra"));
        audioEntity.setExtra_uid(jsonObject.getString("extra_uid"));
        audioEntity.setExtra_hid(jsonObject.getString("extra_hid"));
        return audioEntity;
    }

    public ShareLocationEntity ShareLocationMessageParser(JSONObject jsonObject) {
        ShareLocationEntity shareLocationEntity = new ShareLocationEntity();
        // lat and lon stay strings, matching how MakeUpShareLocationBody writes them.
        shareLocationEntity.setLat(jsonObject.getString("lat"));
        shareLocationEntity.setLon(jsonObject.getString("lon"));
        shareLocationEntity.setName(jsonObject.getString("name"));
        shareLocationEntity.setAddress(jsonObject.getString("address"));
        shareLocationEntity.setExtra(jsonObject.getString("extra"));
        shareLocationEntity.setExtra_uid(jsonObject.getString("extra_uid"));
        shareLocationEntity.setExtra_hid(jsonObject.getString("extra_hid"));
        return shareLocationEntity;
    }

    public Object MessageAllocator(int type) {
        Object message;

        // content must exist. getJSONObject returns null for a missing key, and the logging call
        // on the next line then throws a NullPointerException before the type is even checked.
        JSONObject childJSON = root.getJSONObject("content");
        Logger.i("push-content", childJSON.toJSONString());

        // The case numbers must match the type values written by EALLMessageMaker and by whatever
        // sends push messages. For example, type 3 with content {"url":"u","width":640} gives an
        // ImageEntity with width 640, height 0 and a null extra.
        switch (type) {
            case 0:
                message = TextMessageParser(childJSON);
                break;
            case 3:
                message = ImageMessageParser(childJSON);
                break;
            case 4:
                message = AudioMessageParser(childJSON);
                break;
            case 5:
                message = ShareLocationMessageParser(childJSON);
                break;
            case 9:
                message = PushMessageParser(childJSON);
                break;
            case 10:
                message = BonusMessageParser(childJSON);
                break;
            case 11:
                message = HouseMessageParser(childJSON);
                break;
            case 13:
                message = PushAnnouncementParser(childJSON);
                break;
            case 14:
                message = PushBaoBeiMessageParser(childJSON);
                break;
            case 15:
                message = PushBaoBeiFeedBackMessageParser(childJSON);
                break;
            case 16:
                message = PushDynamicMessageParser(childJSON);
                break;
            // Any other type, such as 1 or 2, is logged and returns null, so callers must
            // null-check before casting the result.
            default:
                Log.d("EALLMESSAGE", "Invalide message type");
                message = null;
        }
        return message;
    }

}
