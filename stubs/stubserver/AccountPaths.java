/*
 * Part of the stand-in for the app's server (not the real server): login, SMS verification,
 * logout and the search config, answered from StubApiServer's store. A password login from a
 * device the agent has not verified yet asks for an SMS code (send_verify=1); agent/smsVerify then
 * trusts that device and hands out the token seed, as a login from a trusted device does.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubApiServer.ApiError;

final class AccountPaths {

    private final StubApiServer server;
    /** Agent uid -> the device that a password login asked to verify by SMS. */
    private final Map<String, String> pendingDevices = new HashMap<>();

    private AccountPaths(StubApiServer server) {
        this.server = server;
    }

    static void register(StubApiServer server) {
        AccountPaths paths = new AccountPaths(server);
        server.openRoute("agent/agentLogin", paths::login);
        server.openRoute("agent/smsVerify", paths::smsVerify);
        server.openRoute("agent/sendVerify", paths::resendCode);
        server.route("agent/logout", paths::logout);
        // Open: the splash fetches it after an app update, before anyone has logged in.
        server.openRoute("agent/getSearchConfig", paths::searchConfig);
    }

    /** POST company_id, tel, password; the device is the query's c_u. */
    private Object login(Req req) {
        JSONObject agent = agent(req.require("company_id"), req.require("tel"));
        if (!agent.getString("password").equals(req.require("password"))) {
            throw new ApiError(-1, "密码错误");
        }
        String device = req.param("c_u", "");
        if (agent.getJSONArray("trusted_devices").contains(device)) {
            return signedIn(agent, device);
        }
        pendingDevices.put(agent.getString("uid"), device);
        JSONObject reply = reply(agent, 1);
        reply.put("device_id", device);
        reply.put("verify_key", StubApiServer.md5(server.sendSms(agent.getString("tel"))));
        return reply;
    }

    /**
     * POST tel, company_id, device_id (the device_id the login answered), and optionally code (the
     * app checks the code itself against verify_key and does not send it).
     */
    private Object smsVerify(Req req) {
        JSONObject agent = agent(req.require("company_id"), req.require("tel"));
        String device = req.require("device_id");
        if (!device.equals(pendingDevices.get(agent.getString("uid")))) {
            throw new ApiError(-1, "验证已失效，请重新登录");
        }
        String code = req.param("code");
        if (code != null && !code.equals(server.lastSmsCode(agent.getString("tel")))) {
            throw new ApiError(-1, "验证码错误");
        }
        pendingDevices.remove(agent.getString("uid"));
        agent.getJSONArray("trusted_devices").add(device);
        return signedIn(agent, req.param("c_u", device));
    }

    /** GET account (the mobile) and code (the picture code, which this server does not draw). */
    private Object resendCode(Req req) {
        JSONObject agent = server.find("agents", "tel", req.require("account"));
        if (agent == null) {
            throw new ApiError(-1, "该手机号未注册");
        }
        if (!pendingDevices.containsKey(agent.getString("uid"))) {
            throw new ApiError(-1, "请先用密码登录");
        }
        JSONObject reply = new JSONObject(true);
        reply.put("verify_key", StubApiServer.md5(server.sendSms(agent.getString("tel"))));
        return reply;
    }

    /** The token (c_t) stops working. */
    private Object logout(Req req) {
        server.revokeToken(req.param("c_t"));
        return "";
    }

    /** The districts, business areas, business zones and subway lines of the agent's city. */
    private Object searchConfig(Req req) {
        JSONObject agent = server.knownAgent(req.param("c_t", null));
        JSONObject city = agent == null ? server.table("cities").getJSONObject(0)
                : server.find("cities", "city_id", agent.getString("city_id"));
        if (city == null) {
            throw new ApiError(-1, "所在城市未开通");
        }
        JSONObject config = (JSONObject) StubApiServer.copy(city.get("search_config"));
        if (agent != null) {
            config.put("signing", TeamPaths.signing(server, agent));
        }
        return config;
    }

    private JSONObject agent(String companyId, String tel) {
        if (server.find("companies", "company_id", companyId) == null) {
            throw new ApiError(-1, "公司编号不存在");
        }
        for (Object record : server.table("agents")) {
            JSONObject agent = (JSONObject) record;
            if (companyId.equals(agent.getString("company_id")) && tel.equals(agent.getString("tel"))) {
                return agent;
            }
        }
        throw new ApiError(-1, "该手机号不是本公司的经纪人");
    }

    /** The AccountEntity fields every login reply has. */
    private static JSONObject reply(JSONObject agent, int sendVerify) {
        JSONObject reply = new JSONObject(true);
        reply.put("send_verify", sendVerify);
        reply.put("company_id", agent.getString("company_id"));
        reply.put("tel", agent.getString("tel"));
        reply.put("username", agent.getString("username"));
        reply.put("server_time", String.valueOf(System.currentTimeMillis() / 1000));
        return reply;
    }

    private JSONObject signedIn(JSONObject agent, String device) {
        JSONObject reply = reply(agent, 0);
        reply.put("token_seed", server.grantTokenSeed(agent, device));
        JSONObject info = (JSONObject) StubApiServer.copy(agent);
        info.remove("password");
        info.remove("trusted_devices");
        reply.put("account_info", info);
        return reply;
    }
}
