// Stands in for the app maker's server: the settings, about, help, web-view and envoy endpoints (see Endpoints).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The web pages the app's web views load (plain HTML: the page's title, the user and the user's
 * records, see records(), else data.json "webRecords" for that page), the pictures under "img/" (those of
 * Store.files, else QR pictures) and the update package under "download/".
 */
final class SettingsEndpoints {

    /** Page key (a path, or "app/act" of phone.php) → its title. */
    private static final String[][] PAGES = {
            {"phoneweb/associator/membershipStatistics.html", "公益使者管理"},
            {"phoneweb/associator/statistics-test.html", "区域统计"},
            {"phoneweb/associator/huijiList.html", "会员管理"},
            {"phoneweb/acount/present_record.html", "提现记录"},
            {"phoneweb/acount/profit.html", "区域运营分润明细"},
            {"phoneweb/acount/consumer_reward.html", "消费奖励明细"},
            {"phoneweb/acount/cartest.html", "车辆检测费明细"},
            {"phoneweb/acount/distribution.html", "产品配送费明细"},
            {"phoneweb/acount/terminal.html", "终端配送费明细"},
            {"phoneweb/acount/IncomeHelp.html", "收益说明"},
            {"phoneweb/inventory/export.html", "调出明细"},
            {"phoneweb/inventory/fold.html", "调入明细"},
            {"phoneweb/appTrain/list.html", "资料中心"},
            {"phoneweb/profit/profitList.html", "流水明细"},
            {"phoneweb/stationCenter/orderDetail.html", "订单明细"},
            {"phoneweb/stationCenter/dayoilPrice.html", "今日油价"},
            {"phoneweb/stationCenter/blhDayoilprice.html", "今日油价"},
            {"phoneweb/stationCenter/blhStationInfo.html", "油站信息"},
            {"template/phone/certificate/messenger2.html", "油汇一夏超值礼包"},
            {"goods/queryInventory", "库存管理"},
            {"apply/applyCheck", "公益使者资格证书"},
            {"user/join", "公益使者邀请函"},
            {"user/join2", "会员邀请函"},
    };

    private SettingsEndpoints() {
    }

    static void register(Map<String, StubServer.Handler> h) {
        for (String[] page : PAGES) {
            h.put(page[0], (p, s) -> page(s, p, page[0], page[1]));
        }
        h.put("img/", (p, s) -> s.files.containsKey(p.get("path")) ? s.files.get(p.get("path")) : qrPicture(p, s));
        h.put("download/", (p, s) -> new StubServer.Page("application/vnd.android.package-archive",
                ("stand-in package " + Store.str(s.section("version"), "version")).getBytes(StandardCharsets.UTF_8)));
    }

    /** The page: its title, the user's name and the user's records for it (public records when no user is named). */
    private static StubServer.Page page(Store s, Map<String, String> p, String key, String title) {
        JsonObject u = s.user(p);
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(title).append("</title></head><body><h1>").append(title).append("</h1>");
        if (u != null) {
            html.append("<p>").append(Store.str(u, "account_name")).append("</p>");
        }
        html.append("<ul>");
        List<String> own = u != null ? records(s, p, Store.str(u, "id"), key, title) : null;
        if (own != null) {
            own.forEach(line -> html.append("<li>").append(line).append("</li>"));
        }
        for (JsonElement e : own != null ? new JsonArray() : s.coll("webRecords")) {
            JsonObject r = e.getAsJsonObject();
            boolean mine = u != null ? Store.str(u, "id").equals(Store.str(r, "user_id")) : !r.has("user_id");
            if (mine && key.equals(Store.str(r, "page"))) {
                String href = Store.str(r, "href");
                html.append("<li>").append(href.isEmpty() ? "" : "<a href=\"" + href + "\">").append(Store.str(r, "text"))
                        .append(href.isEmpty() ? "" : "</a>").append("</li>");
            }
        }
        html.append("</ul></body></html>");
        return StubServer.Page.html(html.toString());
    }

    /**
     * A record page's lines, from the records the app's own screens read (null for other pages): the user's
     * incomes (流水明细: all of them, the region's …明细 pages: those of that typels), withdrawals ("cashes"),
     * stock (its codes per product) and transfers sent (调出明细) or coming in (调入明细).
     */
    private static List<String> records(Store s, Map<String, String> p, String id, String key, String title) {
        List<String> lines = new ArrayList<>();
        if (key.equals("phoneweb/profit/profitList.html") || key.startsWith("phoneweb/acount/") && title.endsWith("明细")) {
            for (JsonObject r : s.mine("incomes", p)) {
                if (title.equals("流水明细") || title.equals(Store.str(r, "typels") + "明细")) {
                    lines.add(Store.str(r, "add_time") + " " + Store.str(r, "note") + " "
                            + ("1".equals(Store.str(r, "type")) ? "-" : "+") + Store.str(r, "amount"));
                }
            }
        } else if (key.equals("phoneweb/acount/present_record.html")) {
            for (JsonObject r : s.mine("cashes", p)) {
                lines.add(Store.str(r, "add_time") + " 提现 " + Store.str(r, "cash") + " " + Store.str(r, "status"));
            }
        } else if (key.equals("goods/queryInventory")) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            StockEndpoints.held(s, id, "").forEach(c -> counts.merge(Store.str(c, "mat_cod"), 1, Integer::sum));
            counts.forEach((mat, n) -> lines.add(product(s, mat) + " 库存 " + n + " " + Store.str(StockEndpoints.product(s, mat), "unit")));
        } else if (key.startsWith("phoneweb/inventory/")) {
            for (JsonObject b : StockEndpoints.callouts(s, id, key.endsWith("export.html"), "", "")) {
                StringBuilder line = new StringBuilder(Store.str(b, "time") + " " + Store.str(b, "fbillno") + " "
                        + Store.str(b, "out_name") + " → " + Store.str(b, "into_name") + " " + Store.str(b, "status"));
                StockEndpoints.countByProduct(s, b.getAsJsonArray("lines")).forEach((mat, n) -> line.append(" ").append(product(s, mat))
                        .append(" ").append(n).append(" ").append(Store.str(StockEndpoints.product(s, mat), "unit")));
                lines.add(line.toString());
            }
        } else {
            return null;
        }
        return lines;
    }

    private static String product(Store s, String matCod) {
        return Store.str(StockEndpoints.product(s, matCod), "mat_name");
    }

    /** img/ewm/<user id>.png: the QR of that user's invitation page; other pictures: the QR of the update package. */
    private static Object qrPicture(Map<String, String> p, Store s) {
        String name = p.getOrDefault("path", "");
        String id = name.substring(name.lastIndexOf('/') + 1).replace(".png", "");
        String link = name.startsWith("img/ewm/") ? p.get("server_url") + "phone.php?app=user&act=join2&user_id=" + id + "&tab=1"
                : p.get("server_url") + "download/lhpm.apk";
        try {
            BitMatrix m = new QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return new StubServer.Page("image/png", out.toByteArray());
        } catch (WriterException | IOException e) {
            return s.error(e.toString(), "1");
        }
    }
}
