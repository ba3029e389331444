/*
 * Part of the stand-in for the app's server (not the real server): the circle feed (posts of a
 * circle, likes, comments and replies, pinning, deleting, publishing, and the new likes and
 * comments on the agent's own posts), answered from StubApiServer's store: "dynamics" holds the
 * posts, "dynamic_comments" their likes (type 1) and comments (type 2), each with a read flag that
 * the post's author clears by opening the new-comment list.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubApiServer.ApiError;

final class CirclePaths {

    private final StubApiServer server;

    private CirclePaths(StubApiServer server) {
        this.server = server;
    }

    static void register(StubApiServer server) {
        CirclePaths paths = new CirclePaths(server);
        server.route("dynamic/getDynamicList", paths::dynamicList);
        server.route("dynamic/commentDynamic", paths::commentDynamic);
        server.route("dynamic/pushDynamicTop", r -> paths.setTop(r, 1));
        server.route("dynamic/cancelDynamicTop", r -> paths.setTop(r, 0));
        server.route("dynamic/deleteDynamic", paths::deleteDynamic);
        server.route("dynamic/publishDynamic", paths::publishDynamic);
        server.route("dynamic/newCommentCount", r -> paths.newComments(r, false));
        server.route("dynamic/newCommentList", r -> paths.newComments(r, true));
    }

    /** GET circle, page, page_size: the company's posts of the circle, pinned first, then newest. */
    private Object dynamicList(Req req) {
        JSONObject agent = req.agent();
        int circle = Integer.parseInt(req.require("circle"));
        List<JSONObject> posts = new ArrayList<>();
        for (Object record : server.table("dynamics")) {
            JSONObject post = (JSONObject) record;
            if (post.getIntValue("circle") == circle && agent.getString("company_id").equals(post.getString("company_id"))) {
                posts.add(post);
            }
        }
        posts.sort((a, b) -> a.getIntValue("is_top") != b.getIntValue("is_top")
                ? b.getIntValue("is_top") - a.getIntValue("is_top")
                : Long.compare(b.getLongValue("create_time"), a.getLongValue("create_time")));
        List<JSONObject> items = new ArrayList<>();
        for (JSONObject post : posts) {
            items.add(item(post, agent));
        }
        JSONObject data = new JSONObject(true);
        data.put("data", StubApiServer.page(items, req));
        return data;
    }

    /** A post as DynamicItemEntity: author, admin rights of the asking agent, likes and comments. */
    private JSONObject item(JSONObject post, JSONObject agent) {
        JSONObject item = new JSONObject(true);
        JSONObject author = server.find("agents", "uid", post.getString("user_id"));
        item.put("id", post.getIntValue("id"));
        item.put("user_id", post.getIntValue("user_id"));
        item.put("user_name", author == null ? "" : author.getString("username"));
        item.put("user_avatar", author == null ? "" : author.getString("avatar"));
        item.put("department_id", author == null ? 0 : author.getIntValue("department_id"));
        item.put("content", post.getString("content"));
        String pictures = post.getString("pictures");
        if (pictures != null && !pictures.isEmpty()) {
            StringBuilder urls = new StringBuilder();
            for (String picture : pictures.split(",")) {
                urls.append(urls.length() == 0 ? "" : ",").append(absolute(picture));
            }
            item.put("pictures", urls.toString());
        }
        item.put("is_top", post.getIntValue("is_top"));
        item.put("is_self", agent.getString("uid").equals(post.getString("user_id")) ? 1 : 0);
        item.put("is_admin", isAdmin(agent) ? 1 : 0);
        item.put("create_time", post.getLongValue("create_time"));
        JSONArray likes = new JSONArray();
        JSONArray comments = new JSONArray();
        for (Object record : server.table("dynamic_comments")) {
            JSONObject entry = (JSONObject) record;
            if (entry.getIntValue("dynamic_id") == post.getIntValue("id")) {
                (entry.getIntValue("type") == 1 ? likes : comments).add(feedback(entry));
            }
        }
        JSONObject comment = new JSONObject(true);
        comment.put("comment", comments);
        comment.put("like", likes);
        item.put("comment", comment);
        return item;
    }

    /** A like or comment as LikeItemEntity / CommentItemEntity read them. */
    private JSONObject feedback(JSONObject entry) {
        JSONObject out = new JSONObject(true);
        JSONObject user = server.find("agents", "uid", entry.getString("user_id"));
        out.put("user_id", entry.getIntValue("user_id"));
        out.put("user_name", user == null ? "" : user.getString("username"));
        out.put("department_id", user == null ? 0 : user.getIntValue("department_id"));
        if (entry.getIntValue("type") == 2) {
            out.put("msg", entry.getString("msg"));
            out.put("is_reply", entry.getIntValue("is_reply"));
            out.put("to_user_id", entry.getIntValue("to_user_id"));
            out.put("to_user_name", entry.getString("to_user_name"));
            out.put("to_department_id", entry.getIntValue("to_department_id"));
            out.put("to_department_name", entry.getString("to_department_name"));
        }
        return out;
    }

    /**
     * GET id, type (1 like, 2 comment; a comment has msg, is_reply and the to_user_* fields).
     * Answers the new like or comment; a second like of the same agent answers no data.
     */
    private Object commentDynamic(Req req) {
        JSONObject post = post(req);
        String uid = req.agent().getString("uid");
        int type = Integer.parseInt(req.require("type"));
        JSONObject entry = new JSONObject(true);
        entry.put("id", nextId("dynamic_comments"));
        entry.put("dynamic_id", post.getIntValue("id"));
        entry.put("type", type);
        entry.put("user_id", Integer.parseInt(uid));
        if (type == 1) {
            for (Object record : server.table("dynamic_comments")) {
                JSONObject like = (JSONObject) record;
                if (like.getIntValue("type") == 1 && like.getIntValue("dynamic_id") == post.getIntValue("id")
                        && uid.equals(like.getString("user_id"))) {
                    return null;
                }
            }
        } else {
            entry.put("msg", req.require("msg"));
            entry.put("is_reply", req.intParam("is_reply", 0));
            entry.put("to_user_id", req.intParam("to_user_id", 0));
            entry.put("to_user_name", req.param("to_user_name", ""));
            entry.put("to_department_id", req.intParam("to_department_id", 0));
            entry.put("to_department_name", req.param("to_department_name", ""));
        }
        entry.put("create_time", System.currentTimeMillis() / 1000);
        // Feedback on one's own post is not news to its author.
        entry.put("read", uid.equals(post.getString("user_id")));
        server.table("dynamic_comments").add(entry);
        return feedback(entry);
    }

    /** GET id: pins or unpins a post of the agent's company; admins only. */
    private Object setTop(Req req, int top) {
        JSONObject post = post(req);
        if (!isAdmin(req.agent())) {
            throw new ApiError(-1, "没有置顶的权限");
        }
        post.put("is_top", top);
        return null;
    }

    /** GET id: deletes a post with its likes and comments; its author or an admin. */
    private Object deleteDynamic(Req req) {
        JSONObject post = post(req);
        if (!isAdmin(req.agent()) && !req.agent().getString("uid").equals(post.getString("user_id"))) {
            throw new ApiError(-1, "没有删除的权限");
        }
        server.table("dynamics").remove(post);
        server.table("dynamic_comments").removeIf(c -> ((JSONObject) c).getIntValue("dynamic_id") == post.getIntValue("id"));
        return null;
    }

    /** POST content, circle, pictures (comma-separated URLs, at most 9): a new post of the agent. */
    private Object publishDynamic(Req req) {
        String content = req.param("content", "").trim();
        // Only uploaded files are kept: a photo whose upload failed comes as the text "null".
        List<String> uploaded = new ArrayList<>();
        for (String url : req.param("pictures", "").split(",")) {
            if (server.uploaded(url.trim())) {
                uploaded.add(url.trim());
            }
        }
        String pictures = String.join(",", uploaded);
        if (content.isEmpty() && pictures.isEmpty()) {
            throw new ApiError(-1, "内容不能为空");
        }
        if (uploaded.size() > 9) {
            throw new ApiError(-1, "最多9张图片");
        }
        int circle = Integer.parseInt(req.require("circle"));
        if (server.find("circles", "circle", circle) == null) {
            throw new ApiError(-1, "圈子不存在");
        }
        JSONObject post = new JSONObject(true);
        post.put("id", nextId("dynamics"));
        post.put("circle", circle);
        post.put("company_id", req.agent().getString("company_id"));
        post.put("user_id", req.agent().getIntValue("uid"));
        post.put("content", content);
        post.put("pictures", pictures);
        post.put("is_top", 0);
        post.put("create_time", System.currentTimeMillis() / 1000);
        server.table("dynamics").add(post);
        return null;
    }

    /**
     * GET circle: the unread likes and comments of others on the agent's posts in the circle, as
     * NewCommentWrapEntity: count and photo (the newest one's avatar); with the list, data (newest
     * first), and they are read from then on.
     */
    private Object newComments(Req req, boolean list) {
        JSONObject agent = req.agent();
        int circle = Integer.parseInt(req.require("circle"));
        JSONArray items = new JSONArray();
        String photo = "";
        for (Object record : server.table("dynamic_comments")) {
            JSONObject entry = (JSONObject) record;
            JSONObject post = server.find("dynamics", "id", entry.getString("dynamic_id"));
            if (entry.getBooleanValue("read") || post == null || post.getIntValue("circle") != circle
                    || !agent.getString("uid").equals(post.getString("user_id"))) {
                continue;
            }
            JSONObject user = server.find("agents", "uid", entry.getString("user_id"));
            JSONObject item = feedback(entry);
            item.put("type", entry.getIntValue("type"));
            item.put("dynamic_id", post.getIntValue("id"));
            item.put("user_avatar", user == null ? "" : user.getString("avatar"));
            item.put("create_time", entry.getLongValue("create_time"));
            item.put("origin_msg", post.getString("content"));
            String pictures = post.getString("pictures");
            item.put("origin_img", pictures == null || pictures.isEmpty() ? "" : absolute(pictures.split(",")[0]));
            items.add(0, item);
            photo = item.getString("user_avatar");
            if (list) {
                entry.put("read", true);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("count", items.size());
        data.put("photo", photo);
        if (list) {
            data.put("data", items);
        }
        return data;
    }

    /** The post named by the id parameter, of the agent's company. */
    private JSONObject post(Req req) {
        JSONObject post = server.find("dynamics", "id", req.require("id"));
        if (post == null || !req.agent().getString("company_id").equals(post.getString("company_id"))) {
            throw new ApiError(-1, "该发现已不存在");
        }
        return post;
    }

    /** A store address relative to this server (e.g. "files/x.jpg") made absolute. */
    private String absolute(String uri) {
        return uri.contains(":") ? uri : server.baseUrl() + uri;
    }

    private static boolean isAdmin(JSONObject agent) {
        return agent.getIntValue("is_manager") > 0;
    }

    private int nextId(String table) {
        int max = 0;
        for (Object record : server.table(table)) {
            max = Math.max(max, ((JSONObject) record).getIntValue("id"));
        }
        return max + 1;
    }
}
