/*
 * Part of the stand-in for the app's server (not the real server): the workbench and attendance
 * tiles, the approval count, the QR punch clock, and the company web pages those tiles open, which
 * call the app's JS bridge (window.Android) as the app's web screens expect. Answered from
 * StubApiServer's store.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;

import stubserver.StubApiServer.ApiError;

final class ErpPaths {

    private final StubApiServer server;

    private ErpPaths(StubApiServer server) {
        this.server = server;
    }

    static void register(StubApiServer server) {
        ErpPaths paths = new ErpPaths(server);
        server.route("agent/getDashboardConfig", r -> paths.tiles(r, "dashboard"));
        server.route("agent/getAttendanceConfig", r -> paths.tiles(r, "attendance"));
        server.route("agent/reviewCount", paths::reviewCount);
        server.route("agent/punchClock", paths::punchClock);
        server.openRoute("wap/main", paths::page);
        server.openRoute("index/noticelist", paths::notices);
        server.openRoute("index/notice", paths::notice);
        for (Object record : server.table("bench_tiles")) {
            String url = ((JSONObject) record).getString("url");
            if (url.startsWith("wap/")) {
                server.openRoute(url, paths::page);
            }
        }
    }

    /**
     * The tiles of one board (dashboard or attendance) the agent's manager level may use (a tile's
     * is_manager lists the levels that see it; none means everyone), as WorkBenchEntity records.
     */
    private Object tiles(Req req, String board) {
        int level = req.agent().getIntValue("is_manager");
        JSONArray tiles = new JSONArray();
        for (Object record : server.table("bench_tiles")) {
            JSONObject tile = (JSONObject) record;
            JSONArray levels = tile.getJSONArray("is_manager");
            if (board.equals(tile.getString("board")) && (levels == null || levels.contains(level))) {
                JSONObject item = new JSONObject(true);
                for (String field : new String[] {"title", "name", "fixed", "unique"}) {
                    item.put(field, tile.getString(field));
                }
                String url = tile.getString("url");
                item.put("url", url.isEmpty() || url.contains(":") ? url : server.baseUrl() + url);
                tiles.add(item);
            }
        }
        return tiles;
    }

    /** The applications still waiting for this agent's approval. */
    private Object reviewCount(Req req) {
        int count = 0;
        for (Object record : server.table("approvals")) {
            JSONObject approval = (JSONObject) record;
            if (req.agent().getString("uid").equals(approval.getString("approver_uid"))
                    && "pending".equals(approval.getString("status"))) {
                count++;
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("count", count);
        return data;
    }

    /**
     * GET key (the scanned code: "on" or "off" and an office's code of the agent's company) and
     * location ("lng,lat"). status 0: no such code; 2: farther from the office than its radius;
     * 4: this kind already punched today; 1: the punch is stored.
     */
    private Object punchClock(Req req) {
        String key = req.require("key");
        String kind = key.startsWith("off") ? "off" : key.startsWith("on") ? "on" : "";
        JSONObject office = null;
        for (Object record : server.table("offices")) {
            JSONObject candidate = (JSONObject) record;
            if (candidate.getString("company_id").equals(req.agent().getString("company_id"))
                    && !kind.isEmpty() && key.substring(kind.length()).equals(candidate.getString("code"))) {
                office = candidate;
            }
        }
        String[] location = req.require("location").split(",");
        if (location.length != 2) {
            throw new ApiError(-1, "位置格式错误");
        }
        JSONObject data = new JSONObject(true);
        String today = LocalDate.now(ZoneId.of("Asia/Shanghai")).toString();
        if (office == null) {
            data.put("status", 0);
        } else if (distanceMetres(Double.parseDouble(location[1]), Double.parseDouble(location[0]),
                office.getDoubleValue("latitude"), office.getDoubleValue("longitude")) > office.getDoubleValue("radius")) {
            data.put("status", 2);
        } else if (punched(req.agent().getString("uid"), kind, today)) {
            data.put("status", 4);
        } else {
            JSONObject punch = new JSONObject(true);
            punch.put("uid", req.agent().getString("uid"));
            punch.put("kind", kind);
            punch.put("office", office.getString("name"));
            punch.put("date", today);
            punch.put("time", System.currentTimeMillis() / 1000);
            server.table("punches").add(punch);
            data.put("status", 1);
        }
        return data;
    }

    private boolean punched(String uid, String kind, String date) {
        for (Object record : server.table("punches")) {
            JSONObject punch = (JSONObject) record;
            if (uid.equals(punch.getString("uid")) && kind.equals(punch.getString("kind")) && date.equals(punch.getString("date"))) {
                return true;
            }
        }
        return false;
    }

    private static double distanceMetres(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /**
     * A company page: wap/main is the web app shell (openPage, doBack and the callbacks the app
     * runs in it; the map at the first community of the agent's city); a tile's page shows its
     * title and the agent of the "token" header, or the colleague of that agent's company that its
     * agent_id names (a member board's page), and offers the bridge calls. Without a known token
     * the page asks to log in again.
     */
    private Object page(Req req) throws IOException {
        JSONObject agent = server.knownAgent(req.exchange.getRequestHeaders().getFirst("token"));
        JSONObject member = server.find("agents", "uid", req.param("agent_id", ""));
        if (agent != null && member != null && member.getString("company_id").equals(agent.getString("company_id"))) {
            agent = member;
        }
        JSONObject tile = server.find("bench_tiles", "url", req.path);
        String title = tile == null ? "ERP" : tile.getString("title");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title></head><body>");
        if (agent == null) {
            html.append("<p>登录已失效，请重新登录</p><button onclick=\"Android.close()\">关闭</button>");
        } else {
            html.append("<h1>").append(title).append("</h1><p>").append(agent.getString("username")).append("</p>");
            if (tile == null) {
                html.append("<iframe id=\"page\"></iframe><p id=\"out\"></p><script>"
                        + "function show(v){document.getElementById('out').textContent=v;}"
                        + "function openPage(url,title,name,fixed,unique){document.getElementById('page').src=url;Android.setTitle(title);}"
                        + "function doBack(){document.getElementById('page').src='about:blank';Android.stepWorkBench();}"
                        + "function geoCallback(v){show(v);} function telListCallback(v){show(v);}"
                        + "function uploadImgCallBack(v){show(v);} function signCallback(v){show(v);}</script>"
                        + "<button onclick=\"Android.getLocationInfo()\">定位</button>"
                        + "<button onclick=\"Android.invokeContacts()\">通讯录</button>"
                        + "<button onclick=\"Android.uploadImg('户型#客厅#卧室','800','true','true')\">上传图片</button>"
                        + "<button onclick=\"Android.invokeSignatureView('1')\">签名</button>");
                JSONObject community = server.find("communities", "city_id", agent.getString("city_id"));
                if (community != null) {
                    html.append("<button onclick=\"Android.invokeMap('").append(community.getString("latitude")).append("','")
                            .append(community.getString("longitude")).append("')\">").append(community.getString("community")).append("地图</button>");
                }
            } else {
                html.append("<script>Android.setTitle('").append(title).append("');</script>")
                        .append("<button onclick=\"Android.onCall('").append(agent.getString("tel")).append("')\">电话</button>")
                        .append("<button onclick=\"Android.stepWorkBench()\">返回工作台</button>");
            }
        }
        byte[] bytes = html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8);
        req.exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        req.exchange.sendResponseHeaders(agent == null ? 401 : 200, bytes.length);
        try (OutputStream out = req.exchange.getResponseBody()) {
            out.write(bytes);
        }
        return StubApiServer.REPLIED;
    }

    /**
     * The announcement list (AnnouncementActivity, asked with company_id): the posts of the
     * company's announcement circle (circle type "announce"), newest first, each with its author
     * and date and linked to its own page.
     */
    private Object notices(Req req) throws IOException {
        JSONObject circle = server.find("circles", "type", "announce");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>公告</title></head><body><ul>");
        JSONArray posts = server.table("dynamics");
        for (int i = posts.size() - 1; i >= 0; i--) {
            JSONObject post = posts.getJSONObject(i);
            if (circle != null && post.getIntValue("circle") == circle.getIntValue("circle")
                    && post.getString("company_id").equals(req.param("company_id", ""))) {
                html.append("<li><a href=\"notice?id=").append(post.getString("id")).append("\">");
                notice(post, html).append("</a></li>");
            }
        }
        req.exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        StubApiServer.send(req.exchange, 200, html.append("</ul></body></html>").toString().getBytes(StandardCharsets.UTF_8));
        return StubApiServer.REPLIED;
    }

    /**
     * GET id: the page of one post of the announcement circle, titled with its content's first line
     * (a post has no title field), or 404.
     */
    private Object notice(Req req) throws IOException {
        JSONObject circle = server.find("circles", "type", "announce");
        JSONObject post = server.find("dynamics", "id", req.param("id", ""));
        boolean found = circle != null && post != null && post.getIntValue("circle") == circle.getIntValue("circle");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(found ? post.getString("content").split("\n")[0] : "公告").append("</title></head><body>");
        (found ? notice(post, html) : html.append("<p>公告不存在</p>")).append("</body></html>");
        req.exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        StubApiServer.send(req.exchange, found ? 200 : 404, html.toString().getBytes(StandardCharsets.UTF_8));
        return StubApiServer.REPLIED;
    }

    /** A post's content, author and date. */
    private StringBuilder notice(JSONObject post, StringBuilder html) {
        JSONObject author = server.find("agents", "uid", post.getString("user_id"));
        return html.append("<p>").append(post.getString("content")).append("</p><p>")
                .append(author == null ? "" : author.getString("username")).append(' ')
                .append(java.time.Instant.ofEpochSecond(post.getLongValue("create_time")).atZone(ZoneId.of("Asia/Shanghai")).toLocalDate()).append("</p>");
    }
}
