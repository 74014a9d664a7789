package com.bridenex.server;

import static com.bridenex.server.StubServer.arr;
import static com.bridenex.server.StubServer.err;
import static com.bridenex.server.StubServer.in;
import static com.bridenex.server.StubServer.now;
import static com.bridenex.server.StubServer.num;
import static com.bridenex.server.StubServer.o;
import static com.bridenex.server.StubServer.pub;
import static com.bridenex.server.StubServer.set;
import static com.bridenex.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Public-bike sites with their docks, rides (1 riding, 2 locked, 3 unpaid, 4 paid) and the social-security card. */
final class BikeApi {
    static final String EMPTY = "00000000";

    private BikeApi() {
    }

    static void register(StubServer s) {
        String p = "bicycle/v1/authApi/";
        s.on("bicycle/v1/siteList", r -> {
            String name = r.has("deviceName") ? r.s("deviceName") : r.has("keyword") ? r.s("keyword") : r.s("name");
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject site : s.t("bikeSites")) {
                if (name == null || str(site, "deviceName").contains(name) || str(site, "address").contains(name)) l.add(view(site, r));
            }
            l.sort(Comparator.comparingInt(x -> in(x, "distance")));
            if (!l.isEmpty() && in(l.get(0), "distance") > 0) l.get(0).addProperty("isNearly", true);
            return arr(l);
        });
        s.on("bicycle/v1/siteDetail", r -> view(site(s, r.s("deviceId")), r));
        s.on("bicycle/v1/siteDetailForWZ", r -> view(site(s, r.s("deviceId")), r));
        s.on("bicycle/v1/sitePosList", r -> {
            JsonArray l = site(s, r.s("deviceId")).getAsJsonArray("docks").deepCopy();
            for (JsonElement e : l) if (EMPTY.equals(str(e.getAsJsonObject(), "bicycleNo"))) e.getAsJsonObject().remove("bicycleNo");
            return l;
        });
        s.on(p + "startRent", r -> {
            if (!StubServer.verified(r.user)) throw err("user_auth_0001", "您尚未完成实名认证");
            if (!s.mine("bikeOrders", r.user, x -> in(x, "orderState") < 4).isEmpty()) throw err("bike_0002", "您有未完成的骑行订单");
            JsonObject site = site(s, r.s("deviceId")), dock = dock(site, r.s("parkNum"), true);
            if (dock == null) throw err("bike_0003", "该锁桩无可租车辆");
            JsonObject card = s.find("socialCards", "userId", str(r.user, "id"));
            JsonObject auth = r.user.getAsJsonObject("userAuth");
            JsonObject b = s.add("bikeOrders", o("orderSn", s.no("BK"), "userId", in(r.user, "id"), "userMobile", str(r.user, "mobile"),
                    "realName", str(auth, "realName"), "bicycleNo", str(dock, "bicycleNo"), "bicycleId", str(dock, "bicycleNo"),
                    "bicycleType", 1, "businessType", 1, "rentTime", now(), "orderState", 1, "tripState", 1, "orderPrice", 0,
                    "payAmount", 0, "deductAmount", 0, "refundAmount", 0, "isInstead", 0,
                    "isSocialCard", card != null && in(card, "isEnable") == 1 ? 1 : 0));
            place(b, "rent", site, dock);
            set(dock, "bicycleNo", EMPTY, "state", 0);
            return pub(b);
        });
        s.on(p + "startRentHire", r -> {
            JsonObject b = riding(s, r.user);
            JsonObject site = site(s, r.s("deviceId")), dock = dock(site, r.s("parkNum"), false);
            if (dock == null) throw err("bike_0008", "该锁桩不可还车");
            set(dock, "bicycleNo", str(b, "bicycleNo"), "state", 1);
            long t = now(), min = Math.max(1, (t - (long) num(b, "rentTime") + 59999) / 60000);
            JsonObject price = s.data.getAsJsonObject("bikePrice");
            double fee = min <= in(price, "freeMinutes") ? 0 : Math.ceil((min - in(price, "freeMinutes")) / 60.0) * num(price, "perHour");
            place(b, "return", site, dock);
            set(b, "returnTime", t, "rentDuration", min + "分钟", "orderPrice", fee, "orderState", fee > 0 ? 3 : 4, "tripState", 2);
            return pub(b);
        });
        s.on(p + "tmpLock", r -> {
            JsonObject b = riding(s, r.user);
            b.addProperty("orderState", in(b, "orderState") == 1 ? 2 : 1);
            return pub(b);
        });
        s.on(p + "orderStatusInfo", r -> pub(s.mineById("bikeOrders", r.user, r.s("id"), "bike_0004", "订单不存在")));
        s.on(p + "orderDetail", r -> {
            JsonObject b = s.byId("bikeOrders", r.s("id"));
            if (b == null) throw err("bike_0004", "订单不存在");
            return pub(b);
        });
        s.on(p + "unCompleteOrderList", r -> arr(s.mine("bikeOrders", r.user, x -> in(x, "orderState") < 4)));
        s.on(p + "orderList", r -> r.page(s.mine("bikeOrders", r.user, x -> true)));

        String c = "userSocialCard/v1/authApi/";
        s.on(c + "isEnableCard", r -> in(r.user, "socialCardActivated"));
        s.on(c + "activatedCard", r -> {
            if (!StubServer.verified(r.user)) throw err("social_0001", "请先完成实名认证");
            if (s.find("socialCards", "userId", str(r.user, "id")) == null) {
                String id = str(r.user.getAsJsonObject("userAuth"), "idCardNo");
                s.add("socialCards", o("userId", in(r.user, "id"), "userName", str(r.user.getAsJsonObject("userAuth"), "realName"),
                        "socialNumber", id != null && id.matches("\\d{18}") ? id : String.format("3301%014d", (long) (s.rnd.nextDouble() * 1e14)),
                        "userCode", String.format("%012d", (long) (s.rnd.nextDouble() * 1e12)), "issueDate", now(), "version", "3.0",
                        "isEnable", 1, "mobile", str(r.user, "mobile")));
            }
            r.user.addProperty("socialCardActivated", 1);
            return 1;
        });
        s.on(c + "getUserSocialCardList", r -> r.page(s.mine("socialCards", r.user, x -> true)));
        s.on(c + "updateSocialCard", r -> {
            set(s.mineById("socialCards", r.user, r.s("id"), "social_0002", "社保卡不存在"), "mobile", str(r.user, "mobile"),
                    "userName", str(r.user.getAsJsonObject("userAuth"), "realName"), "updateTime", now());
            return true;
        });
        s.on(c + "chargeCardState", r -> {
            s.mineById("socialCards", r.user, r.s("id"), "social_0002", "社保卡不存在").addProperty("isEnable", r.i("isEnable") == 1 ? 1 : 0);
            return true;
        });
        s.on(c + "getUserSocialOrderList", r -> r.page(s.mine("bikeOrders", r.user, x -> in(x, "isSocialCard") == 1)));
        s.on(c + "getBicycleRentOrderListByMobile", r -> {
            JsonObject other = s.find("users", "mobile", StubServer.normId(String.valueOf(r.s("mobile"))));
            return r.page(other == null ? new ArrayList<>() : s.mine("bikeOrders", other, x -> in(x, "orderState") == 3));
        });
    }

    static JsonObject riding(StubServer s, JsonObject u) throws StubServer.ApiError {
        JsonObject b = s.last("bikeOrders", x -> in(x, "userId") == in(u, "id") && in(x, "orderState") < 3);
        if (b == null) throw err("bike_0007", "没有骑行中的订单");
        return b;
    }

    static JsonObject site(StubServer s, String deviceId) throws StubServer.ApiError {
        JsonObject site = s.find("bikeSites", "deviceId", deviceId);
        if (site == null) throw err("bike_0001", "站点不存在");
        return site;
    }

    /** The dock at posNo (or the first fitting one): one with a bike to rent, or an empty one to return to. */
    static JsonObject dock(JsonObject site, String posNo, boolean rent) {
        for (JsonElement e : site.getAsJsonArray("docks")) {
            JsonObject d = e.getAsJsonObject();
            if (posNo != null && !posNo.isEmpty() && !posNo.equals(str(d, "posNo"))) continue;
            boolean hasBike = in(d, "state") == 1 && !EMPTY.equals(str(d, "bicycleNo")) && !"FFFFFFFF".equals(str(d, "bicycleNo"));
            if (rent ? hasBike : EMPTY.equals(str(d, "bicycleNo"))) return d;
        }
        return null;
    }

    static void place(JsonObject b, String kind, JsonObject site, JsonObject dock) {
        String[] ll = str(site, "coordinate").split(",");
        String k = kind + "BicycleSite";
        set(b, k + "Id", str(site, "id"), k + "Name", str(site, "deviceName"), k + "No", str(site, "deviceId"), k + "Address", str(site, "address"),
                k + "Longitude", Double.parseDouble(ll[0]), k + "Latitude", Double.parseDouble(ll[1]), k + "PosNo", str(dock, "posNo"));
    }

    static JsonObject view(JsonObject site, StubServer.Req r) {
        JsonObject v = pub(site);
        v.remove("docks");
        int rent = 0, back = 0, total = 0;
        for (JsonElement e : site.getAsJsonArray("docks")) {
            JsonObject d = e.getAsJsonObject();
            total++;
            if (EMPTY.equals(str(d, "bicycleNo"))) back++;
            else if (in(d, "state") == 1 && !"FFFFFFFF".equals(str(d, "bicycleNo"))) rent++;
        }
        String[] ll = str(site, "coordinate").split(",");
        double lat = r.d("latitude"), lng = r.d("longitude");
        if (lat == 0 && r.has("coordinate") && r.s("coordinate").contains(",")) {
            lng = Double.parseDouble(r.s("coordinate").split(",")[0]);
            lat = Double.parseDouble(r.s("coordinate").split(",")[1]);
        }
        return set(v, "canRentNum", rent, "canReturnNum", back, "total", total, "currentAmount", rent, "isNearly", false,
                "distance", lat == 0 ? 0 : (int) ChargeApi.distance(lat, lng, Double.parseDouble(ll[1]), Double.parseDouble(ll[0])));
    }
}
