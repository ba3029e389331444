/*
 * Holds the fields of a group chat message as public strings and renders them into one XML message
 * stanza. Each setter and getter reads or writes one field, and every field starts as an empty
 * string, so a field left unset appears as an empty attribute or an empty element. toXML runs each
 * field through escapeForXML and joins the pieces with createContinueString. No order of calls is
 * needed before toXML.
 */
package org.jivesoftware.smack.packet;

public class GroupMessage extends Message {

    /**
     * Every field is public, so assigning one directly changes the toXML output just as the
     * matching setter does.
     */
    public String from = "";
    public String chatType = "";
    public String body = "";
    public String to = "";
    public String groupid = "";
    public String groupname= "";
    public String command = "";
    public String members = "";
    public String id = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public GroupMessage(){

    }

    /**
     * 设置消息体
     * @param body
     */
    public void setBody(String body) {
        this.body = body;
    }


    /**
     * 设置目标id
     * @param to
     */

    public void setTo(String to) {
        this.to = to;
    }

    public void setGroupid(String groupid){
        this.groupid = groupid;
    }

    public void setGroupname(String groupname) {
        this.groupname = groupname;
    }

    public void setCommand(String command) {
        this.command = command;
    }

    public void setMembers(String members) {
        this.members = members;
    }

    /**
     * 设置本机id
     * @param from
     */
    public void setFrom(String from) {
        this.from = from;
    }

    /**
     * 获取消息
     * @return
     */
    public String getBody() {
        return body;
    }

    /**
     * 获取目标Id
     * @return
     */
    public String getTo() {
        return to;
    }

    public String getGroupname() {
        return groupname;
    }

    public String getGroupid() {
        return groupid;
    }

    public String getCommand() {
        return command;
    }

    public String getMembers() {
        return members;
    }

    /**
     * 获取本机Id
     * @return
     */
    public String getFrom() {
        return from;
    }


    /**
     * 设置聊天类型
     * @param chattype
     */
    public void setChatType(String chattype) {
        this.chatType = chattype;
    }

    /**
     * 获取聊天类型
     * @return
     */
    public String getChatType() {
        return chatType;
    }



    public XMPPError getError() {
        return super.getError();
    }

    public void setError(XMPPError error) {
        super.setError(error);
    }

    /**
     * Appends the words in order with no separator. No arguments give an empty string, and
     * StringBuffer writes a null word as the text null.
     */
    public static String createContinueString(String... words){
        StringBuffer sb = new StringBuffer();
        int length = words.length;
        for (int i = 0; i < length; i++) {
            sb.append(words[i]);
        }
        return sb.toString();
    }

    // Escapes XML special characters; null stays null
    private static String escapeForXML(String text) {
        if (text == null) {
            return null;
        }
        // "&" must be replaced first. If it came later, the "&" in "&lt;" would become "&amp;lt;".
        // For example, a<b&c becomes a&lt;b&amp;c.
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
                .replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * Writes id, from, to, type (taken from chatType), groupid and groupname as attributes beside
     * a fixed xml:lang of en, then body, command and members as child elements in that order. For
     * example, id 7 and body a<b with everything else unset give <message id="7" from="" to=""
     * type="" groupid="" groupname=""
     * xml:lang="en"><body>a&lt;b</body><command></command><members></members></message>.
     */
    public String toXML() {
        return "<message" + createContinueString(" id=\"", escapeForXML(id), "\"", " from=\"", escapeForXML(from), "\"", " to=\"", escapeForXML(to), "\"", " type=\"",
                escapeForXML(chatType), "\"", " groupid=\"", escapeForXML(groupid),"\"", " groupname=\"",escapeForXML(groupname), "\"", " xml:lang=\"en\"", ">", "<body>", escapeForXML(body), "</body>",
                "<command>",escapeForXML(command),"</command>","<members>",escapeForXML(members),"</members>") + "</message>";
    }
}
