/*
 * Part of the stand-in for the app's server (not the real server): what the main screen's tabs
 * fetch when they open (the home tiles, the update check, the agent's own profile, the circles of
 * the discover tab and the card of an IM partner), answered from StubApiServer's store; the forced
 * update that every reply carries while the app's version is below the store's minimum, and the
 * update packages (download/...).
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import stubserver.StubApiServer.ApiError;

final class MainPaths {

    private final StubApiServer server;

    private MainPaths(StubApiServer server) {
        this.server = server;
    }

    static void register(StubApiServer server) {
        MainPaths paths = new MainPaths(server);
        server.route("agent/homeLayout", paths::homeLayout);
        server.route("agent/getUpdateInfo", paths::updateInfo);
        server.openRoute("download/", paths::download);
        server.route("agent/getAgentInfo", paths::agentInfo);
        server.route("agent/circleList", paths::circleList);
        server.route("data/userInfo", paths::userInfo);
    }

    /**
     * The home tiles the agent's manager level may use (a tile's is_manager lists the levels that
     * see it; none means everyone), as {"data":[{name,uri,icon}]}. The app also sends resolution
     * (its 2 or 3 columns), which picks icon sizes; this server has no icons.
     */
    private Object homeLayout(Req req) {
        int level = req.agent().getIntValue("is_manager");
        JSONArray tiles = new JSONArray();
        for (Object record : server.table("home_layout")) {
            JSONObject tile = (JSONObject) record;
            JSONArray levels = tile.getJSONArray("is_manager");
            if (levels == null || levels.contains(level)) {
                JSONObject item = new JSONObject(true);
                item.put("name", tile.getString("name"));
                item.put("uri", absolute(tile.getString("uri")));
                item.put("icon", tile.getString("icon"));
                tiles.add(item);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("data", tiles);
        return data;
    }

    /** The newest version in app_versions, or null. */
    private static JSONObject latest(StubApiServer server) {
        JSONObject latest = null;
        for (Object record : server.table("app_versions")) {
            JSONObject version = (JSONObject) record;
            if (latest == null || compareVersions(version.getString("version"), latest.getString("version")) > 0) {
                latest = version;
            }
        }
        return latest;
    }

    /** The newest version in app_versions against the app's c_v: need_update 1 when it is newer. */
    private Object updateInfo(Req req) {
        JSONObject latest = latest(server);
        if (latest == null) {
            throw new ApiError(-1, "没有可用的版本");
        }
        JSONObject data = new JSONObject(true);
        data.put("need_update", compareVersions(latest.getString("version"), req.param("c_v", "")) > 0 ? 1 : 0);
        data.put("version", latest.getString("version"));
        data.put("url", absolute(latest.getString("url")));
        return data;
    }

    /**
     * The "update" block (UpdateEntity) a reply carries when the app's version (c_v, sent with each
     * request) is below update_policy's min_version: the newest version, forced, with the policy's
     * logout flag; null otherwise.
     */
    static JSONObject forcedUpdate(StubApiServer server, Req req) {
        JSONArray policy = server.table("update_policy");
        JSONObject latest = latest(server);
        String version = req.param("c_v", "");
        if (policy.isEmpty() || latest == null || version.isEmpty()
                || compareVersions(version, policy.getJSONObject(0).getString("min_version")) >= 0) {
            return null;
        }
        JSONObject update = new JSONObject(true);
        String url = latest.getString("url");
        update.put("url", url.contains(":") ? url : server.baseUrl() + url);
        update.put("version", latest.getString("version"));
        update.put("force", 1);
        update.put("logout", policy.getJSONObject(0).getIntValue("logout"));
        return update;
    }

    /**
     * GET download/...: the package of a version in app_versions. This stand-in has no build of
     * another version, so the package is a placeholder zip archive whose one entry names the version.
     */
    private Object download(Req req) throws java.io.IOException {
        JSONObject version = server.find("app_versions", "url", req.path);
        if (version == null) {
            throw new ApiError(-404, "没有这个安装包");
        }
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
            zip.write(version.getString("version").getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        req.exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        StubApiServer.send(req.exchange, 200, bytes.toByteArray());
        return StubApiServer.REPLIED;
    }

    /** The token's agent: account_info, the focus areas (biz_areas) and communities. */
    private Object agentInfo(Req req) {
        JSONObject agent = req.agent();
        JSONObject info = new JSONObject(true);
        info.put("account", agent.getString("account"));
        info.put("user_name", agent.getString("username"));
        info.put("avatar", agent.getString("avatar"));
        info.put("introduce", agent.getString("introduce"));
        info.put("good_evaluation_rate", goodEvaluationRate(agent.getString("uid")));
        info.put("work_status", agent.getIntValue("work_status"));
        JSONObject data = new JSONObject(true);
        data.put("account_info", info);
        data.put("biz_areas", bizAreas(agent));
        JSONArray communities = new JSONArray();
        for (Object id : list(agent, "community_ids")) {
            JSONObject community = server.find("communities", "community_id", id);
            if (community != null) {
                communities.add(StubApiServer.copy(community));
            }
        }
        data.put("communities", communities);
        return data;
    }

    /** The circles, each with tips = the posts in it from the agent's company. */
    private Object circleList(Req req) {
        String companyId = req.agent().getString("company_id");
        JSONArray circles = new JSONArray();
        for (Object record : server.table("circles")) {
            JSONObject circle = (JSONObject) StubApiServer.copy(record);
            int posts = 0;
            for (Object post : server.table("dynamics")) {
                JSONObject dynamic = (JSONObject) post;
                if (companyId.equals(dynamic.getString("company_id"))
                        && circle.getIntValue("circle") == dynamic.getIntValue("circle")) {
                    posts++;
                }
            }
            circle.put("tips", posts);
            circles.add(circle);
        }
        JSONObject data = new JSONObject(true);
        data.put("top_image", server.find("companies", "company_id", companyId).getString("discovery_top_image"));
        data.put("data", circles);
        return data;
    }

    /** GET uid (an IM user name, as a conversation's target, or an agent uid) and company_id. */
    private Object userInfo(Req req) {
        String uid = req.require("uid");
        String companyId = req.require("company_id");
        for (Object record : server.table("agents")) {
            JSONObject agent = (JSONObject) record;
            String im = agent.getJSONObject("im").getString("jid").split("@")[0];
            if (companyId.equals(agent.getString("company_id")) && (uid.equals(im) || uid.equals(agent.getString("uid")))) {
                JSONObject user = new JSONObject(true);
                user.put("account", agent.getString("account"));
                user.put("account_id", agent.getString("account_id"));
                user.put("department_id", agent.getString("department_id"));
                user.put("im", im);
                user.put("user_gender", "1".equals(agent.getString("user_gender")) ? "男" : "女");
                user.put("user_name", agent.getString("username"));
                user.put("user_type", agent.getString("user_type"));
                return user;
            }
        }
        throw new ApiError(-1, "用户不存在");
    }

    /** The agent's biz_area_ids as SpecificBizEntity records, from the agent's city's districts. */
    private JSONArray bizAreas(JSONObject agent) {
        JSONObject city = server.find("cities", "city_id", agent.getString("city_id"));
        JSONArray ids = list(agent, "biz_area_ids");
        JSONArray areas = new JSONArray();
        for (Object d : city.getJSONObject("search_config").getJSONArray("districts")) {
            JSONObject district = (JSONObject) d;
            for (Object b : district.getJSONArray("biz_area")) {
                JSONObject biz = (JSONObject) b;
                if (ids.contains(biz.getString("biz_area_id"))) {
                    JSONObject area = new JSONObject(true);
                    area.put("biz_area_id", biz.getString("biz_area_id"));
                    area.put("biz_area_name", biz.getString("biz_area"));
                    area.put("city_id", city.getString("city_id"));
                    area.put("city_name", city.getString("city_name"));
                    area.put("district_id", district.getString("district_id"));
                    area.put("district_name", district.getString("district"));
                    areas.add(area);
                }
            }
        }
        return areas;
    }

    /** Whole percent of the agent's evaluations rated 4 or more, as text; "-1" with none yet. */
    private String goodEvaluationRate(String uid) {
        int all = 0;
        int good = 0;
        for (Object record : server.table("evaluations")) {
            JSONObject evaluation = (JSONObject) record;
            if (uid.equals(evaluation.getString("agent_uid"))) {
                all++;
                good += evaluation.getFloatValue("rate") >= 4 ? 1 : 0;
            }
        }
        return all == 0 ? "-1" : String.valueOf(Math.round(100f * good / all));
    }

    /** The record's list field, empty when the record has none. */
    private static JSONArray list(JSONObject record, String field) {
        JSONArray list = record.getJSONArray(field);
        return list == null ? new JSONArray() : list;
    }

    /** A store address relative to this server (e.g. "download/x.apk") made absolute. */
    private String absolute(String uri) {
        return uri.contains(":") ? uri : server.baseUrl() + uri;
    }

    /** Compares dotted versions part by part as numbers ("1.10" > "1.9"); missing parts are 0. */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(number(x, i), number(y, i));
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
