/*
 * Part of the stand-in for the app's server (not the real server): what sharing and QR binding
 * call (a rental house's detail and the agent's recently viewed houses that are shared, the link
 * for a selection of houses, a post sent on to Weibo, and a collected house's detail with the QR
 * code bound to it), answered from StubApiServer's store.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import stubserver.StubApiServer.ApiError;

final class SharePaths {

    private final StubApiServer server;

    private SharePaths(StubApiServer server) {
        this.server = server;
    }

    static void register(StubApiServer server) {
        SharePaths paths = new SharePaths(server);
        server.route("agent/getRentRoomDetails", paths::rentHouseDetail);
        server.route("agent/getRentHouseHistory", paths::viewedHouses);
        server.route("agent/setShareData", paths::shareData);
        server.route("share/weibo", paths::weibo);
        server.route("agent/getRecoverHouseDetail", paths::collectHouseDetail);
        server.route("agent/bindQRCode", paths::bindQRCode);
    }

    /** GET document_id: the house of the agent's company; the agent has viewed it now (viewed_at: agent uid -> seconds). */
    private Object rentHouseDetail(Req req) {
        JSONObject house = companyRecord("rent_houses", "document_id", req.require("document_id"), req);
        house.getJSONObject("viewed_at").put(req.agent().getString("uid"), System.currentTimeMillis() / 1000);
        JSONObject detail = (JSONObject) StubApiServer.copy(house);
        detail.remove("viewed_at");
        detail.put("is_favorite", house.getJSONArray("favorite_of").contains(req.agent().getString("uid")) ? 1 : 0);
        detail.remove("favorite_of");
        detail.put("agent_remark", HousePaths.remarks(server, house.getString("document_id")));
        return detail;
    }

    /** The houses the agent viewed, the latest view first, paged, as list rows (uid = document_id). */
    private Object viewedHouses(Req req) {
        String uid = req.agent().getString("uid");
        JSONArray viewed = new JSONArray();
        for (Object record : server.table("rent_houses")) {
            JSONObject house = (JSONObject) record;
            Long viewedAt = house.getJSONObject("viewed_at").getLong(uid);
            if (viewedAt != null) {
                JSONObject row = new JSONObject(true);
                for (String field : new String[] {"document_id", "title", "room", "house_type", "rent_area", "rent_unit", "community", "region", "district", "status", "rent_type", "cover_photo"}) {
                    row.put(field, house.getString(field));
                }
                row.put("area", house.get("build_area"));
                row.put("uid", house.getString("document_id"));
                row.put("rent_price", house.getString("rent_price"));
                row.put("view_time", viewedAt);
                viewed.add(row);
            }
        }
        viewed.sort((a, b) -> Long.compare(((JSONObject) b).getLongValue("view_time"), ((JSONObject) a).getLongValue("view_time")));
        JSONObject data = new JSONObject(true);
        data.put("data", StubApiServer.page(viewed, req));
        return data;
    }

    /** GET house_ids ("id,id,"): stores a share of those houses of the company and gives its link. */
    private Object shareData(Req req) {
        JSONArray ids = new JSONArray();
        for (String id : req.require("house_ids").split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(companyRecord("rent_houses", "document_id", id.trim(), req).getString("document_id"));
            }
        }
        if (ids.isEmpty()) {
            throw new ApiError(-1, "请选择要分享的房源");
        }
        JSONObject share = new JSONObject(true);
        share.put("share_id", String.valueOf(server.table("shares").size() + 1));
        share.put("agent_uid", req.agent().getString("uid"));
        share.put("house_ids", ids);
        server.table("shares").add(share);
        JSONObject data = new JSONObject(true);
        data.put("link", server.baseUrl() + "share/houses/" + share.getString("share_id"));
        return data;
    }

    /** GET content, weibo_token, platform, openid, url: the post, kept as sent on to Weibo. */
    private Object weibo(Req req) {
        String content = req.require("content");
        if (req.param("weibo_token", "").isEmpty()) {
            throw new ApiError(-1, "微博未授权");
        }
        if (content.codePointCount(0, content.length()) > 140) {
            throw new ApiError(-1, "微博内容不能超过140字");
        }
        JSONObject post = new JSONObject(true);
        post.put("agent_uid", req.agent().getString("uid"));
        post.put("platform", req.param("platform", ""));
        post.put("content", content);
        post.put("url", req.param("url", ""));
        server.table("weibo_posts").add(post);
        return "";
    }

    /** GET document_id (a collected house's uid) of the agent's company. */
    private Object collectHouseDetail(Req req) {
        JSONObject detail = (JSONObject) StubApiServer.copy(companyRecord("collect_houses", "uid", req.require("document_id"), req));
        JSONArray remarks = HousePaths.remarks(server, detail.getString("uid"));
        detail.put("agent_remark", remarks.isEmpty() ? null : remarks.get(0));
        return detail;
    }

    /** GET code, uid: binds the scanned code to the collected house; a code serves one house. */
    private Object bindQRCode(Req req) {
        String code = req.require("code");
        JSONObject house = companyRecord("collect_houses", "uid", req.require("uid"), req);
        JSONObject holder = server.find("collect_houses", "qrcode", code);
        if (holder != null && holder != house) {
            throw new ApiError(-1, "该二维码已关联其他房源");
        }
        house.put("qrcode", code);
        return "";
    }

    private JSONObject companyRecord(String table, String field, String value, Req req) {
        JSONObject record = server.find(table, field, value);
        if (record == null || !record.getString("company_id").equals(req.agent().getString("company_id"))) {
            throw new ApiError(-1, "房源不存在");
        }
        return record;
    }
}
