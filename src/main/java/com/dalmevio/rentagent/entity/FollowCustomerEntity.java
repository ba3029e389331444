/*
 * Holds one customer follow-up record and presents it through the DetailFollowEntity view as
 * content, follow way and a formatted time.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.entity.inter.DetailFollowEntity;
import com.dalmevio.rentagent.util.FormatUtil;

import java.io.Serializable;

public class FollowCustomerEntity implements ParserEntity,DetailFollowEntity,Serializable {

    private String content;
    private long createTime;
    private String followWay;


    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return createTime;
    }


    @Override
    public String getDetailContent() {
        return getContent();
    }

    /**
     * The interface method and getFollow_way both return the same followWay field.
     */
    @Override
    public String getFollowWay() {
        return getFollow_way();
    }

    public String getFollow_way() {
        return followWay;
    }

    /**
     * Always returns an empty string, since this entity stores no name.
     */
    @Override
    public String getName() {
        return "";
    }

    /**
     * Passes createTime unchanged with the pattern "yyyy-MM-dd HH:mm", so its unit must be
     * whatever FormatUtil.convertLongToStringDate expects.
     */
    @Override
    public String getTime() {
        return FormatUtil.convertLongToStringDate(getCreate_time(),"yyyy-MM-dd HH:mm");
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(long createTime) {
        this.createTime = createTime;
    }

    public void setFollow_way(String follow_way) {
        this.followWay = follow_way;
    }


}
