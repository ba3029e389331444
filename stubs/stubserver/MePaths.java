/*
 * Part of the stand-in for the app's server (not the real server): the "Me" paths. The agent's
 * profile (introduction, avatar, password, work status, focus areas and communities), the
 * company's WeChat QR code (and its picture, drawn with zxing), the agent's customer ratings, the
 * cities, and the agent's notifications, answered from StubApiServer's store.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import stubserver.StubApiServer.ApiError;

final class MePaths {

    private final StubApiServer server;

    private MePaths(StubApiServer server) {
        this.server = server;
    }

    static void register(StubApiServer server) {
        MePaths paths = new MePaths(server);
        server.route("agent/modifyPassword", paths::modifyPassword);
        server.route("agent/setWorkStatus", paths::setWorkStatus);
        server.route("agent/updateAgentIntroduce", paths::updateIntroduce);
        server.route("agent/updateAgentAvatar", paths::updateAvatar);
        server.route("agent/updateFocusedInfo", paths::updateFocusedInfo);
        server.route("agent/getWechatQR", paths::wechatQr);
        server.openRoute("qr/", paths::wechatQrImage);
        server.route("agent/getCustomerEvaluationStatistic", paths::evaluationStatistic);
        server.route("agent/getCustomerEvaluationList", paths::evaluationList);
        server.route("agent/getEvaluationInfo", paths::evaluationInfo);
        server.route("agent/getCity", paths::cities);
        server.route("agent/notificationList", paths::notificationList);
        server.route("agent/modifyHouseLeaseStatus", paths::modifyHouseLeaseStatus);
    }

    /** POST password (the new one) and oldpassword, which must be the agent's current one. */
    private Object modifyPassword(Req req) {
        if (!req.agent().getString("password").equals(req.require("oldpassword"))) {
            throw new ApiError(-1, "原密码错误");
        }
        String password = req.require("password");
        if (password.length() < 6) {
            throw new ApiError(-1, "新密码至少6位");
        }
        req.agent().put("password", password);
        return "";
    }

    /** GET work_status: 0 at work, 1 resting. */
    private Object setWorkStatus(Req req) {
        int status = req.intParam("work_status", -1);
        if (status != 0 && status != 1) {
            throw new ApiError(-1, "工作状态无效");
        }
        req.agent().put("work_status", status);
        return "";
    }

    /** POST introduce. */
    private Object updateIntroduce(Req req) {
        req.agent().put("introduce", req.param("introduce", "").trim());
        return "";
    }

    /** GET avatar: an address this server handed out for an upload. */
    private Object updateAvatar(Req req) {
        String avatar = req.require("avatar");
        if (!avatar.startsWith(server.baseUrl() + "files/")) {
            throw new ApiError(-1, "头像地址无效");
        }
        req.agent().put("avatar", avatar);
        return "";
    }

    /**
     * POST biz_area_ids ("district,biz;district,biz;...", from the agent's city) and/or
     * community_ids ("id,id"); only the fields sent are replaced.
     */
    private Object updateFocusedInfo(Req req) {
        JSONObject agent = req.agent();
        String bizIds = req.param("biz_area_ids");
        String communityIds = req.param("community_ids");
        if (bizIds == null && communityIds == null) {
            throw new ApiError(-1, "缺少参数: biz_area_ids");
        }
        if (bizIds != null) {
            JSONArray districts = server.find("cities", "city_id", agent.getString("city_id"))
                    .getJSONObject("search_config").getJSONArray("districts");
            JSONArray ids = new JSONArray();
            for (String pair : bizIds.split(";")) {
                if (pair.trim().isEmpty()) {
                    continue;
                }
                String[] parts = pair.split(",");
                if (parts.length != 2 || !hasBizArea(districts, parts[0].trim(), parts[1].trim())) {
                    throw new ApiError(-1, "商圈不存在: " + pair);
                }
                ids.add(parts[1].trim());
            }
            agent.put("biz_area_ids", ids);
        }
        if (communityIds != null) {
            JSONArray ids = new JSONArray();
            for (String id : communityIds.split(",")) {
                if (id.trim().isEmpty()) {
                    continue;
                }
                if (server.find("communities", "community_id", id.trim()) == null) {
                    throw new ApiError(-1, "小区不存在: " + id);
                }
                ids.add(id.trim());
            }
            agent.put("community_ids", ids);
        }
        return "";
    }

    private static boolean hasBizArea(JSONArray districts, String districtId, String bizId) {
        for (Object d : districts) {
            JSONObject district = (JSONObject) d;
            if (district.getString("district_id").equals(districtId)) {
                for (Object b : district.getJSONArray("biz_area")) {
                    if (((JSONObject) b).getString("biz_area_id").equals(bizId)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The agent's company's WeChat public account: its name, QR image and what a share sends. */
    private Object wechatQr(Req req) {
        JSONObject company = server.find("companies", "company_id", req.agent().getString("company_id"));
        JSONObject wechat = company.getJSONObject("wechat");
        if (wechat == null) {
            throw new ApiError(-1, "公司未设置公众号");
        }
        JSONObject share = new JSONObject(true);
        share.put("title", wechat.getString("name"));
        share.put("url", wechat.getString("link"));
        share.put("content", wechat.getString("intro"));
        JSONObject data = new JSONObject(true);
        data.put("company", wechat.getString("name"));
        String qr = wechat.getString("qr");
        data.put("url", qr.contains(":") ? qr : server.baseUrl() + qr);
        data.put("share", share);
        return data;
    }

    /** The QR picture a company's wechat.qr names (e.g. "qr/sl1001.png"): its link as a PNG, or 404. */
    private Object wechatQrImage(Req req) throws IOException, WriterException {
        for (Object record : server.table("companies")) {
            JSONObject wechat = ((JSONObject) record).getJSONObject("wechat");
            if (wechat != null && req.path.equals(wechat.getString("qr"))) {
                BitMatrix matrix = new QRCodeWriter().encode(wechat.getString("link"), BarcodeFormat.QR_CODE, 300, 300);
                BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < matrix.getWidth(); x++) {
                    for (int y = 0; y < matrix.getHeight(); y++) {
                        image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                    }
                }
                ByteArrayOutputStream png = new ByteArrayOutputStream();
                ImageIO.write(image, "png", png);
                req.exchange.getResponseHeaders().set("Content-Type", "image/png");
                StubApiServer.send(req.exchange, 200, png.toByteArray());
                return StubApiServer.REPLIED;
            }
        }
        throw new ApiError(-404, "二维码不存在");
    }

    /** The agent's evaluations, newest first. */
    private List<JSONObject> evaluations(Req req) {
        List<JSONObject> list = new ArrayList<>();
        for (Object record : server.table("evaluations")) {
            JSONObject evaluation = (JSONObject) record;
            if (req.agent().getString("uid").equals(evaluation.getString("agent_uid"))) {
                list.add(evaluation);
            }
        }
        list.sort((a, b) -> Long.compare(b.getLongValue("create_time"), a.getLongValue("create_time")));
        return list;
    }

    /** count, the count of each star level, star (the mean, one decimal) and rate (whole % of 4 and 5). */
    private Object evaluationStatistic(Req req) {
        List<JSONObject> list = evaluations(req);
        int[] stars = new int[6];
        float sum = 0;
        for (JSONObject evaluation : list) {
            int rate = Math.max(1, Math.min(5, Math.round(evaluation.getFloatValue("rate"))));
            stars[rate]++;
            sum += evaluation.getFloatValue("rate");
        }
        JSONObject data = new JSONObject(true);
        data.put("count", String.valueOf(list.size()));
        String[] names = {null, "one_star", "two_star", "three_star", "four_star", "five_star"};
        for (int i = 1; i <= 5; i++) {
            data.put(names[i], String.valueOf(stars[i]));
        }
        data.put("star", list.isEmpty() ? "0" : String.format("%.1f", sum / list.size()));
        data.put("rate", list.isEmpty() ? "0" : String.valueOf(Math.round(100f * (stars[4] + stars[5]) / list.size())));
        return data;
    }

    /**
     * GET page, page_size: the agent's evaluations, newest first, each with the service,
     * professional and honest grades that the older rating screen reads (its attitude, experience
     * and honest marks; the overall rate where it has none).
     */
    private Object evaluationList(Req req) {
        JSONArray page = StubApiServer.page(evaluations(req), req);
        for (Object row : page) {
            JSONObject evaluation = (JSONObject) row;
            for (int i = 0; i < GRADES.length; i++) {
                evaluation.put(GRADES[i], grade(evaluation, MARKS[i]));
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("data", page);
        return data;
    }

    private static final String[] GRADES = {"service_grade", "professional_grade", "honest_grade"};
    private static final String[] MARKS = {"attitude", "experience", "honest"};

    private static float grade(JSONObject evaluation, String mark) {
        return evaluation.getFloatValue(evaluation.containsKey(mark) ? mark : "rate");
    }

    /**
     * The older rating screen's summary (TotalEvaluationEntity): the count, the good ones (rated 4
     * or more) and their whole percent, the mean rate and the mean of each grade, and the newest
     * evaluation's time.
     */
    private Object evaluationInfo(Req req) {
        List<JSONObject> list = evaluations(req);
        JSONObject data = new JSONObject(true);
        data.put("agent_id", req.agent().getString("uid"));
        data.put("evaluation_count", list.size());
        int good = 0;
        float rates = 0;
        float[] grades = new float[GRADES.length];
        for (JSONObject evaluation : list) {
            good += evaluation.getFloatValue("rate") >= 4 ? 1 : 0;
            rates += evaluation.getFloatValue("rate");
            for (int i = 0; i < GRADES.length; i++) {
                grades[i] += grade(evaluation, MARKS[i]);
            }
        }
        int count = Math.max(1, list.size());
        data.put("good_evaluation_count", good);
        data.put("good_evaluation_rate", Math.round(100f * good / count));
        data.put("average_grade", rates / count);
        for (int i = 0; i < GRADES.length; i++) {
            data.put(GRADES[i], grades[i] / count);
        }
        data.put("update_time", list.isEmpty() ? 0 : list.get(0).getLongValue("update_time"));
        return data;
    }

    /** The cities that companies work in, each with its company: [{city, company_id}]. */
    private Object cities(Req req) {
        JSONArray list = new JSONArray();
        for (Object record : server.table("companies")) {
            JSONObject company = (JSONObject) record;
            JSONObject city = server.find("cities", "city_id", company.getString("city_id"));
            if (city != null) {
                JSONObject item = new JSONObject(true);
                item.put("city", city.getString("city_name"));
                item.put("company_id", company.getString("company_id"));
                list.add(item);
            }
        }
        JSONObject data = new JSONObject(true);
        data.put("data", list);
        return data;
    }

    /** GET page, page_size: the agent's notifications not handled yet, newest first. */
    private Object notificationList(Req req) {
        List<JSONObject> list = new ArrayList<>();
        for (Object record : server.table("notifications")) {
            JSONObject notice = (JSONObject) record;
            if (req.agent().getString("uid").equals(notice.getString("agent_uid")) && !notice.getBooleanValue("handled")) {
                list.add(notice);
            }
        }
        list.sort((a, b) -> b.getString("create_time").compareTo(a.getString("create_time")));
        JSONArray page = StubApiServer.page(list, req);
        for (Object notice : page) {
            ((JSONObject) notice).remove("agent_uid");
            ((JSONObject) notice).remove("handled");
        }
        JSONObject data = new JSONObject(true);
        data.put("data", page);
        return data;
    }

    /** GET erp_house_id, house_uid, notice_id: the house of the agent's notice is let; the notice is handled. */
    private Object modifyHouseLeaseStatus(Req req) {
        JSONObject notice = server.find("notifications", "id", req.require("notice_id"));
        if (notice == null || !req.agent().getString("uid").equals(notice.getString("agent_uid"))) {
            throw new ApiError(-1, "通知不存在");
        }
        JSONObject msg = notice.getJSONObject("msg");
        if (!req.require("erp_house_id").equals(msg.getString("house_id"))
                || !req.require("house_uid").equals(msg.getJSONObject("house").getString("house_uid"))) {
            throw new ApiError(-1, "房源与通知不符");
        }
        msg.getJSONObject("house").put("lease_status", 1);
        notice.put("handled", true);
        notice.put("update_time", String.valueOf(System.currentTimeMillis() / 1000));
        return "";
    }
}
