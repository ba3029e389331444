/*
 * Holds one follow-up entry of a task and exposes it through the DetailFollowEntity interface, so
 * code written against that interface can read it without knowing this class. Four interface
 * methods map onto fields: content, follow way and agent name come back as stored, and the time is
 * formatted from create_time. All other members only store or return their fields.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.entity.inter.DetailFollowEntity;
import com.dalmevio.rentagent.util.FormatUtil;

public class FollowUpRecordEntity implements ParserEntity, DetailFollowEntity {

    private int id;
    /**
     * create_time is a long while update_time is an int, so update_time cannot hold a value above
     * 2147483647.
     */
    private long create_time;
    private int update_time;
    private int agent_id;
    private int task_id;
    private int if_deleted;
    private int result;
    private String note;
    private String type;
    private String content;
    private String agent_name;
    private String follow_way;

    public int getAgent_id() {
        return agent_id;
    }

    public String getAgent_name() {
        return agent_name;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    /**
     * Delegates to getContent, so whatever setContent stored is what interface callers see.
     */
    @Override
    public String getDetailContent() {
        return getContent();
    }

    @Override
    public String getFollowWay() {
        return getFollow_way();
    }

    public String getFollow_way() {
        return follow_way;
    }

    public int getId() {
        return id;
    }

    public int getIf_deleted() {
        return if_deleted;
    }

    @Override
    public String getName() {
        return getAgent_name();
    }

    public String getNote() {
        return note;
    }

    public int getResult() {
        return result;
    }

    public int getTask_id() {
        return task_id;
    }

    /**
     * Formats create_time with the pattern yyyy-MM-dd HH:mm through FormatUtil, so seconds are
     * dropped; the unit FormatUtil expects for the number is decided there. An unset create_time
     * is 0 and is still formatted, not treated as missing.
     */
    @Override
    public String getTime() {
        return FormatUtil.convertLongToStringDate(getCreate_time(), "yyyy-MM-dd HH:mm");
    }

    public String getType() {
        return type;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setAgent_id(int agent_id) {
        this.agent_id = agent_id;
    }

    public void setAgent_name(String agent_name) {
        this.agent_name = agent_name;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * The int argument is widened to long, so this overload stores the same value as the long one;
     * a call with an int binds here and a call with a long binds to the next overload.
     */
    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public void setFollow_way(String follow_way) {
        this.follow_way = follow_way;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIf_deleted(int if_deleted) {
        this.if_deleted = if_deleted;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setTask_id(int task_id) {
        this.task_id = task_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

}
