/*
 * Builds the JSON strings for outgoing chat messages with fastjson. Each Body method fills a
 * content entity with the caller's values, wraps it in the matching JSON entity with a numeric
 * type (0 text, 3 image, 4 audio, 5 shared location, 10 bonus, 11 house), and serializes it
 * through that type's JSON method. Variants that take a Context also attach client info from
 * ClientInfoUtil, while the Welcome and Local variants leave it out. These type numbers are the
 * ones EALLMessageParser.MessageAllocator switches on when reading messages back.
 */
package com.dalmevio.rentagent.im.utils;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.dalmevio.rentagent.im.ui.entity.AudioEntity;
import com.dalmevio.rentagent.im.ui.entity.BonusEntity;
import com.dalmevio.rentagent.im.ui.entity.HouseEntity;
import com.dalmevio.rentagent.im.ui.entity.ImageEntity;
import com.dalmevio.rentagent.im.ui.entity.JSONAudioEntity;
import com.dalmevio.rentagent.im.ui.entity.JSONBonusEntity;
import com.dalmevio.rentagent.im.ui.entity.JSONHouseEntity;
import com.dalmevio.rentagent.im.ui.entity.JSONImageEntity;
import com.dalmevio.rentagent.im.ui.entity.JSONShareLocationEntity;
import com.dalmevio.rentagent.im.ui.entity.JSONTextEntity;
import com.dalmevio.rentagent.im.ui.entity.ShareLocationEntity;
import com.dalmevio.rentagent.im.ui.entity.TextEntity;
import com.dalmevio.rentagent.util.ClientInfoUtil;

/**
 * Every method is static and the class has no fields. Each call builds fresh entity objects, so
 * calls may run in any order and from any thread.
 */
public class EALLMessageMaker {
    /*
     *
    {"type": 0,
     "content": {"text": "文本消息"}}

    */
    //type0
    public static String MakeUpTextJSON(JSONTextEntity jsonText){
        return JSON.toJSONString(jsonText, SerializerFeature.BrowserCompatible);
    }
    /**
     * Type 0 body. text and the three extra values are copied as given, and client info for the
     * device is read through ClientInfoUtil from context. For example, text "hi" gives JSON with
     * "type":0 and a content object holding "text":"hi".
     */
    public static String MakeUpTextBody(Context context, String text, String extra,String extra_uid,String extra_hid){
        JSONTextEntity jsonText = new JSONTextEntity();
        TextEntity textEntity = new TextEntity();
        textEntity.setText(text);
        textEntity.setExtra(extra);
        textEntity.setExtra_uid(extra_uid);
        textEntity.setExtra_hid(extra_hid);
        textEntity.setClient_info((ClientInfoUtil.getClientInfo(context)));
        jsonText.setContent(textEntity);
        jsonText.setType(0);
        return MakeUpTextJSON(jsonText);
    }

    /**
     * The same type 0 body as MakeUpTextBody, but it needs no Context and sets no client info.
     * fastjson skips null values by default, so client_info is normally absent from the output.
     */
    public static String MakeUpWelcomeBody(String text, String extra,String extra_uid,String extra_hid){
        JSONTextEntity jsonText = new JSONTextEntity();
        TextEntity textEntity = new TextEntity();
        textEntity.setText(text);
        textEntity.setExtra(extra);
        textEntity.setExtra_uid(extra_uid);
        textEntity.setExtra_hid(extra_hid);
        jsonText.setContent(textEntity);
        jsonText.setType(0);
        return MakeUpTextJSON(jsonText);
    }
    //type10
    public static String MakeUpBonusJSON(JSONBonusEntity jsonBonus){
        return JSON.toJSONString(jsonBonus,SerializerFeature.BrowserCompatible);
    }
    /**
     * Type 10 body. It copies visit_id, visit_desc, desc and text into the bonus entity along with
     * the three extra values, and adds no client info.
     */
    public static String MakeUpBonusBody(String text,String visit_id, String visit_desc, String desc, String extra,String extra_uid,String extra_hid){
        JSONBonusEntity jsonBonusEntity = new JSONBonusEntity();
        BonusEntity bonusEntity = new BonusEntity();
        bonusEntity.setDesc(desc);
        bonusEntity.setText(text);
        bonusEntity.setVisit_desc(visit_desc);
        bonusEntity.setVisit_id(visit_id);
        bonusEntity.setExtra(extra);
        bonusEntity.setExtra_uid(extra_uid);
        bonusEntity.setExtra_hid(extra_hid);
        jsonBonusEntity.setContent(bonusEntity);
        jsonBonusEntity.setType(10);
        return MakeUpBonusJSON(jsonBonusEntity);
    }
    //type11
    public static String MakeUpHouseJSON(JSONHouseEntity jsonHouseEntity){
        return JSON.toJSONString(jsonHouseEntity, SerializerFeature.BrowserCompatible);
    }

    /**
     * Type 11 body for a house. id, img and desc describe the house, and this body takes no
     * Context and sets no client info.
     */
    public static String MakeUpSaleHouseBody(String text,String id,String img,String desc,String extra,String extra_uid,String extra_hid){
        JSONHouseEntity jsonHouseEntity = new JSONHouseEntity();
        HouseEntity houseEntity = new HouseEntity();
        houseEntity.setDesc(desc);
        houseEntity.setId(id);
        houseEntity.setImg(img);
        houseEntity.setText(text);
        houseEntity.setExtra(extra);
        houseEntity.setExtra_uid(extra_uid);
        houseEntity.setExtra_hid(extra_hid);
        jsonHouseEntity.setContent(houseEntity);
        jsonHouseEntity.setType(11);

        return MakeUpHouseJSON(jsonHouseEntity);
    }

    //type3

    public static String MakeUpImageJSON(JSONImageEntity jsonImageEntity){
        return JSON.toJSONString(jsonImageEntity,SerializerFeature.BrowserCompatible);
    }

    /**
     * Type 3 body. width and height are stored as the ints given, with no scaling or checks, and
     * client info comes from context.
     */
    public static String MakeUpImageBody(Context context,String url,int width, int height, String extra,String extra_uid,String extra_hid){
        JSONImageEntity jsonImageEntity = new JSONImageEntity();
        ImageEntity imageEntity = new ImageEntity();
        imageEntity.setHeight(height);
        imageEntity.setUrl(url);
        imageEntity.setWidth(width);
        imageEntity.setExtra(extra);
        imageEntity.setExtra_uid(extra_uid);
        imageEntity.setExtra_hid(extra_hid);
        imageEntity.setClient_info(ClientInfoUtil.getClientInfo(context));
        jsonImageEntity.setContent(imageEntity);
        jsonImageEntity.setType(3);

        return MakeUpImageJSON(jsonImageEntity);
    }

    /**
     * Type 3 body with the same fields as MakeUpImageBody but no client info. Nothing here checks
     * that url is really a local path.
     */
    public static String MakeUpLocalImageBody(String url,int width, int height, String extra,String extra_uid,String extra_hid){
        JSONImageEntity jsonImageEntity = new JSONImageEntity();
        ImageEntity imageEntity = new ImageEntity();
        imageEntity.setHeight(height);
        imageEntity.setUrl(url);
        imageEntity.setWidth(width);
        imageEntity.setExtra(extra);
        imageEntity.setExtra_uid(extra_uid);
        imageEntity.setExtra_hid(extra_hid);
        jsonImageEntity.setContent(imageEntity);
        jsonImageEntity.setType(3);
        return MakeUpImageJSON(jsonImageEntity);
    }
    public static String MakeUpImageHTML(String url){
        return "<img src='"+url+"'/>";
    }


    //type4

    public static String MakeUpAudioJSON(JSONAudioEntity jsonAudioEntity){
        return JSON.toJSONString(jsonAudioEntity, SerializerFeature.BrowserCompatible);
    }
    /**
     * Type 4 body. length is stored as the int given, and client info comes from context.
     */
    public static String MakeUpAudioBody(Context context,String url, int length, String extra,
                                         String extra_uid,
                                         String extra_hid){
        JSONAudioEntity jsonAudioEntity = new JSONAudioEntity();
        AudioEntity audioEntity = new AudioEntity();
        audioEntity.setLength(length);
        audioEntity.setUrl(url);
        audioEntity.setExtra(extra);
        audioEntity.setExtra_uid(extra_uid);
        audioEntity.setExtra_hid(extra_hid);
        audioEntity.setClient_info(ClientInfoUtil.getClientInfo(context));
        jsonAudioEntity.setContent(audioEntity);
        jsonAudioEntity.setType(4);

        return MakeUpAudioJSON(jsonAudioEntity);
    }

    /**
     * Type 4 body with the same fields as MakeUpAudioBody but no client info.
     */
    public static String MakeUpLocalAudioBody(String url, int length, String extra,
                                              String extra_uid,
                                              String extra_hid){
        JSONAudioEntity jsonAudioEntity = new JSONAudioEntity();
        AudioEntity audioEntity = new AudioEntity();
        audioEntity.setLength(length);
        audioEntity.setUrl(url);
        audioEntity.setExtra(extra);
        audioEntity.setExtra_uid(extra_uid);
        audioEntity.setExtra_hid(extra_hid);
        jsonAudioEntity.setContent(audioEntity);
        jsonAudioEntity.setType(4);

        return MakeUpAudioJSON(jsonAudioEntity);
    }


    //type5

    public static String MakeUpShareLocationJSON(JSONShareLocationEntity jsonShareLocationEntity){
        return JSON.toJSONString(jsonShareLocationEntity, SerializerFeature.BrowserCompatible);
    }
    /**
     * Type 5 body. name and address are copied as given, and client info comes from context.
     */
    public static String MakeUpShareLocationBody(Context context,String name, String address, double lat, double lon, String extra,
                                                 String extra_uid,
                                                 String extra_hid){
        JSONShareLocationEntity jsonShareLocationEntity = new JSONShareLocationEntity();
        ShareLocationEntity shareLocationEntity = new ShareLocationEntity();
        shareLocationEntity.setAddress(address);
        shareLocationEntity.setName(name);
        // lat and lon become strings through Java's double to string conversion. For example, 31.2
        // gives "31.2", 121.0 gives "121.0", and 0.0001 gives "1.0E-4". EALLMessageParser reads
        // them back as strings.
        shareLocationEntity.setLat(lat + "");
        shareLocationEntity.setLon(lon + "");
        shareLocationEntity.setExtra(extra);
        shareLocationEntity.setExtra_uid(extra_uid);
        shareLocationEntity.setExtra_hid(extra_hid);
        shareLocationEntity.setClient_info(ClientInfoUtil.getClientInfo(context));
        jsonShareLocationEntity.setContent(shareLocationEntity);
        jsonShareLocationEntity.setType(5);
        return MakeUpShareLocationJSON(jsonShareLocationEntity);
    }


}
