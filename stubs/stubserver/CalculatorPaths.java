/*
 * Part of the stand-in for the app's server (not the real server): the web calculators that the
 * home tile "计算器" opens in CalculatorInAndOutActivity, as small HTML pages. The index lists the
 * calculators of the store's web_calculators; each calculator page is a GET form whose sums are
 * worked out from the request's fields.
 */
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;

final class CalculatorPaths {

    private final StubApiServer server;

    private CalculatorPaths(StubApiServer server) {
        this.server = server;
    }

    static void register(StubApiServer server) {
        CalculatorPaths paths = new CalculatorPaths(server);
        server.openRoute("wap/calculator", paths::index);
        for (Object record : server.table("web_calculators")) {
            String kind = ((JSONObject) record).getString("kind");
            server.openRoute("wap/calculator/" + kind, req -> paths.calculator(req, kind));
        }
    }

    private Object index(Req req) throws Exception {
        StringBuilder body = new StringBuilder("<ul>");
        for (Object record : server.table("web_calculators")) {
            JSONObject calculator = (JSONObject) record;
            body.append("<li><a href=\"calculator/").append(calculator.getString("kind")).append("\">")
                    .append(calculator.getString("name")).append("</a></li>");
        }
        return page(req, "计算器", body.append("</ul>"));
    }

    /**
     * 收房 (income): the landlord's rent over the lease less the free months, plus the fit-out, and
     * its average a month. 出房 (outcome): the tenant's rent over the lease, and the profit over the
     * cost a month.
     */
    private Object calculator(Req req, String kind) throws Exception {
        JSONObject calculator = server.find("web_calculators", "kind", kind);
        boolean income = "income".equals(kind);
        String[][] fields = income
                ? new String[][] {{"rent", "月租金(元)"}, {"months", "租期(月)"}, {"free", "免租期(月)"}, {"fitout", "装修投入(元)"}}
                : new String[][] {{"rent", "月租金(元)"}, {"months", "租期(月)"}, {"cost", "月均成本(元)"}};
        StringBuilder body = new StringBuilder("<form method=\"get\">");
        for (String[] field : fields) {
            body.append("<p>").append(field[1]).append(" <input name=\"").append(field[0]).append("\" value=\"")
                    .append(req.param(field[0], "").replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")).append("\"></p>");
        }
        body.append("<p><input type=\"submit\" value=\"计算\"></p></form>");
        if (req.param("rent") != null) {
            String unread = null;
            for (String[] field : fields) {
                unread = unread == null && number(req, field[0]) == null ? field[1] : unread;
            }
            BigDecimal rent = number(req, "rent");
            BigDecimal months = number(req, "months");
            if (unread != null) {
                body.append("<p>").append(unread).append("须为数字</p>");
            } else if (months.signum() <= 0) {
                body.append("<p>租期须大于0</p>");
            } else if (income && number(req, "free").compareTo(months) > 0) {
                body.append("<p>免租期不能超过租期</p>");
            } else if (income) {
                BigDecimal total = rent.multiply(months.subtract(number(req, "free"))).add(number(req, "fitout"));
                body.append("<p>总成本: ").append(money(total)).append("</p><p>月均成本: ")
                        .append(money(total.divide(months, 2, RoundingMode.HALF_UP))).append("</p>");
            } else {
                body.append("<p>总收入: ").append(money(rent.multiply(months))).append("</p><p>利润: ")
                        .append(money(rent.subtract(number(req, "cost")).multiply(months))).append("</p>");
            }
        }
        return page(req, calculator.getString("name"), body);
    }

    /** The field's number (0 when left empty), or null when it is not a number. */
    private static BigDecimal number(Req req, String name) {
        try {
            return req.param(name, "").trim().isEmpty() ? BigDecimal.ZERO : new BigDecimal(req.param(name).trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Writes the HTML page; the close link calls the app's JS bridge (Android.close()). */
    private static Object page(Req req, String title, CharSequence body) throws Exception {
        byte[] bytes = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>"
                + title + "</h3>" + body + "<p><a href=\"javascript:Android.close()\">关闭</a></p></body></html>")
                .getBytes(StandardCharsets.UTF_8);
        req.exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        req.exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = req.exchange.getResponseBody()) {
            out.write(bytes);
        }
        return StubApiServer.REPLIED;
    }
}
