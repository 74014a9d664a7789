package com.bridenex.server;

import static com.bridenex.server.StubServer.arr;
import static com.bridenex.server.StubServer.err;
import static com.bridenex.server.StubServer.in;
import static com.bridenex.server.StubServer.now;
import static com.bridenex.server.StubServer.num;
import static com.bridenex.server.StubServer.o;
import static com.bridenex.server.StubServer.pub;
import static com.bridenex.server.StubServer.r2;
import static com.bridenex.server.StubServer.set;
import static com.bridenex.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Charging sites and the piles this server commands. An order is created by preCharge (state 0),
 * started by startChargeLocal (7, money frozen), begins charging 2 s later (1), charges with time
 * until stopped or a limit is reached (6, settled), and is done 1.5 s after that (4); -1 when it
 * ended before charging.
 */
final class ChargeApi {
    static final double BATTERY_KWH = 60;

    private ChargeApi() {
    }

    static void register(StubServer s) {
        String p = "charging/v1/authApi/";
        s.on("charging/v1/siteList", r -> {
            List<JsonObject> l = new ArrayList<>();
            String name = r.s("chargingSiteName");
            for (JsonObject site : s.t("sites")) {
                JsonObject v = site(s, site, r);
                int src = in(site, "source");
                if (name != null && !name.isEmpty() && !str(site, "chargingSiteName").contains(name) && !str(site, "address").contains(name)) continue;
                if ((r.i("source") == 1 && src != 1) || (r.i("source") == 2 && src == 1)) continue;
                if ((r.i("resourceType") == 1 && in(v, "dcTotalNum") == 0) || (r.i("resourceType") == 2 && in(v, "acTotalNum") == 0)) continue;
                if (r.i("parkType") > 0 && in(site, "parkType") != r.i("parkType")) continue;
                l.add(v);
            }
            l.stream().min(Comparator.comparingInt(x -> in(x, "distance"))).ifPresent(x -> x.addProperty("isNearly", true));
            Comparator<JsonObject> c = r.i("sortType") == 3 ? Comparator.comparingDouble(x -> num(x, "chargingPrice") + num(x, "servicePrice"))
                    : r.i("sortType") == 4 ? Comparator.comparingInt(x -> -in(x, "dcFreeNum") - in(x, "acFreeNum"))
                    : Comparator.comparingInt(x -> in(x, "distance"));
            l.sort(c);
            return arr(l);
        });
        s.on("charging/v1/siteDetail", r -> {
            JsonObject site = s.byId("sites", r.s("id"));
            if (site == null) throw err("charge_0012", "站点不存在");
            return site(s, site, r);
        });
        s.on("charging/v1/interfaceList", r -> arr(s.t("interfaces").stream()
                .filter(i -> str(i, "chargingSiteId").equals(StubServer.normId(String.valueOf(r.s("chargingSiteId")))))
                .map(i -> dev(s, i)).collect(Collectors.toList())));
        s.on(p + "interfaceInfoNew", r -> {
            JsonObject i = gun(s, r.s("chargingInterfaceNo"));
            if (!StubServer.verified(r.user)) throw err("charge_0005", "您尚未完成实名认证");
            return set(dev(s, i), "carPlateNumberBindCount", s.mine("cars", r.user, x -> true).size());
        });
        s.on(p + "queryEquipAuth", r -> plugged(gun(s, r.s("chargingInterfaceNo"))));
        s.on(p + "preCharge", r -> preCharge(s, r));
        s.on(p + "startChargeLocal", r -> {
            JsonObject order;
            if (r.has("orderId")) {
                order = s.mineById("orders", r.user, r.s("orderId"), "charge_0009", "订单不存在");
            } else {
                JsonObject pre = preCharge(s, r);
                order = s.byId("orders", str(pre, "orderId"));
            }
            if (in(order, "state") != 0) return pub(order);
            JsonObject i = s.byId("interfaces", str(order, "chargingInterfaceId"));
            if (!plugged(i)) throw err("charge_auth_0001", "请将充电枪插入车辆后再启动充电");
            checkFree(i);
            if (in(order, "payChannel") != 6 && num(s.account(r.user), "cashAmount") < num(order, "preChargeAmount")) {
                throw err("user_account_0002", "余额不足，请及时充值");
            }
            start(s, order);
            return pub(order);
        });
        s.on(p + "getStartChargeLocalResult", r -> {
            JsonObject order = s.find("orders", "chargingPreSeqKey", r.s("chargingPreSeqKey"));
            if (order == null || in(order, "userId") != in(r.user, "id")) throw err("charge_0010", "启动流水不存在");
            int st = in(order, "state");
            if (st == 7) return o("state", 1);
            if (st == -1) throw err("charge_0014", str(order, "remark"));
            return o("state", 2, "chargingOrderInfo", pub(order));
        });
        s.on(p + "orderStatusInfo", r -> pub(order(s, r)));
        s.on(p + "orderDetail", r -> pub(order(s, r)));
        s.on(p + "getChargingOrderCapacityList", r -> order(s, r).get("chargingOrderCapacityList"));
        s.on(p + "stopCharge", r -> {
            JsonObject order = order(s, r);
            int st = in(order, "state");
            if (st == 7) abort(s, order, now(), "用户取消充电");
            else if (st == 1) stop(s, order, now());
            else if (st == 0) throw err("charge_0013", "订单尚未启动");
            else throw err("charge_0011", "订单已结束");
            return pub(order);
        });
        s.on(p + "unCompleteOrderList", r -> arr(s.mine("orders", r.user, x -> in(x, "state") == 7 || in(x, "state") == 1)));
        s.on(p + "orderList", r -> r.page(s.mine("orders", r.user, x -> in(x, "state") != 0)));
        s.on(p + "unInvoicedOrderList", r -> r.page(s.mine("orders", r.user, ChargeApi::invoiceable)));
    }

    static boolean invoiceable(JsonObject x) {
        return in(x, "state") == 4 && in(x, "isInvoiced") == 0 && num(x, "payAmount") > 0 && in(x, "payChannel") != 6;
    }

    static JsonObject order(StubServer s, StubServer.Req r) throws StubServer.ApiError {
        return s.mineById("orders", r.user, r.s("id"), "charge_0009", "订单不存在");
    }

    static JsonObject gun(StubServer s, String no) throws StubServer.ApiError {
        JsonObject i = no == null ? null : s.last("interfaces", x -> no.equals(str(x, "chargingInterfaceNo")) || no.equals(str(x, "qrCode")));
        if (i == null) throw err("charge_0001", "未找到该充电终端，请核对编号");
        if (in(s.byId("sites", str(i, "chargingSiteId")), "state") != 50) throw err("charge_0015", "充电业务暂停，暂无法使用");
        return i;
    }

    static boolean plugged(JsonObject i) {
        return !i.has("_plugged") || i.get("_plugged").getAsBoolean();
    }

    static void checkFree(JsonObject i) throws StubServer.ApiError {
        int st = in(i, "interfaceState");
        if (st == 2 || st == 3) throw err("charge_0002", "该充电枪正在使用中");
        if (st == 4 || st == 5) throw err("charge_0003", "充电桩故障或离线，暂不可用");
        if (st == 6) throw err("charge_0004", "该充电枪已被预约");
    }

    static JsonObject preCharge(StubServer s, StubServer.Req r) throws StubServer.ApiError {
        JsonObject u = r.user, i = gun(s, r.s("chargingInterfaceNo")), a = s.account(u);
        if (!StubServer.verified(u)) throw err("charge_0005", "您尚未完成实名认证");
        checkFree(i);
        if (!s.mine("orders", u, x -> in(x, "state") == 7 || in(x, "state") == 1).isEmpty()) throw err("charge_0006", "您有正在进行的充电订单");
        boolean card = "true".equals(r.s("userCard")) || r.i("payChannel") == 6;
        double amount = card ? 0 : r2(r.d("amount"));
        if (card && num(a, "cardAmount") <= 0) throw err("charge_0007", "充电卡余额不足，请先充值");
        if (!card && amount <= 0) throw err("charge_0008", "请输入预充金额");
        double lack = r2(amount - num(a, "cashAmount"));
        s.t("orders").removeIf(x -> in(x, "userId") == in(u, "id") && in(x, "state") == 0);
        JsonObject site = s.byId("sites", str(i, "chargingSiteId"));
        JsonObject order = s.add("orders", o("orderSn", s.no("CD"), "userId", in(u, "id"), "chargingSiteId", in(site, "id"),
                "chargingSiteNo", str(site, "chargingSiteNo"), "chargingSiteName", str(site, "chargingSiteName"),
                "address", str(site, "address"), "latitude", num(site, "latitude"), "longitude", num(site, "longitude"),
                "chargingInterfaceId", in(i, "id"), "chargingInterfaceNo", str(i, "chargingInterfaceNo"),
                "chargingDeviceId", in(i, "chargingDeviceId"), "chargingDeviceNo", str(i, "chargingDeviceNo"),
                "state", 0, "payChannel", card ? 6 : 3, "isWallet", 0, "preChargeAmount", amount, "chargingCapacityTotal", 0,
                "orderPrice", 0, "payAmount", 0, "deductAmount", 0, "refundAmount", 0, "soc", 0, "isInvoiced", 0, "isRefund", 0,
                "chargingPriceHigh", levelPrice(site, 1), "chargingPriceMiddle", levelPrice(site, 2), "chargingPriceLow", levelPrice(site, 3),
                "chargingOrderCapacityList", new JsonArray()));
        JsonObject resp = set(pub(r.fields), "orderId", str(order, "id"), "chargingInterfaceNo", str(i, "chargingInterfaceNo"),
                "amount", amount, "userCard", card, "needRecharge", false, "payChannel", card ? 6 : 3, "isWallet", 0);
        if (!card && lack > 0) {
            int combined = num(a, "cashAmount") > 0 ? 1 : 0;
            set(order, "_awaitPay", true, "_thirdPart", lack, "isWallet", combined);
            set(resp, "needRecharge", true, "chargeAmount", lack, "isWallet", combined);
        }
        return resp;
    }

    /** After a top-up through channel ch lands: starts the user's orders that were waiting for it. */
    static void resume(StubServer s, JsonObject u, int ch) {
        for (JsonObject x : s.mine("orders", u, x -> in(x, "state") == 0 && x.has("_awaitPay"))) {
            JsonObject i = s.byId("interfaces", str(x, "chargingInterfaceId"));
            if (num(s.account(u), "cashAmount") >= num(x, "preChargeAmount") && in(i, "interfaceState") == 1) {
                x.addProperty("payChannel", ch);
                start(s, x);
            }
        }
    }

    static void start(StubServer s, JsonObject x) {
        JsonObject a = s.account(s.byId("users", str(x, "userId"))), i = s.byId("interfaces", str(x, "chargingInterfaceId"));
        if (in(x, "payChannel") != 6) {
            WalletApi.add(a, "cashAmount", -num(x, "preChargeAmount"));
            WalletApi.add(a, "frozenAmount", num(x, "preChargeAmount"));
        }
        JsonObject cur = current(s, s.byId("sites", str(x, "chargingSiteId")), now());
        x.remove("_awaitPay");
        set(x, "state", 7, "chargingPreSeqKey", UUID.randomUUID().toString(), "startChargeSeq", s.no("SEQ"), "_t0", now(),
                "_soc0", 20 + s.rnd.nextInt(40), "_kw", num(i, "power"), "_e", 0, "_level", in(cur, "level"),
                "_elec", num(cur, "chargingPrice"), "servicePrice", num(cur, "servicePrice"));
        i.addProperty("interfaceState", 2);
    }

    static void tick(StubServer s) {
        long t = now();
        for (JsonObject x : new ArrayList<>(s.t("orders"))) {
            int st = in(x, "state");
            if (st == 7 && t >= (long) num(x, "_t0") + 2000) {
                long begin = (long) num(x, "_t0") + 2000;
                int is = in(s.byId("interfaces", str(x, "chargingInterfaceId")), "interfaceState");
                if (is == 4 || is == 5) {
                    abort(s, x, begin, "充电桩启动失败");
                    continue;
                }
                set(x, "state", 1, "startChargingTime", begin, "_tl", begin);
                st = 1;
            }
            if (st == 1) progress(s, x, t);
            if (in(x, "state") == 6 && t >= (long) num(x, "_settleAt")) x.addProperty("state", 4);
        }
    }

    /** Energy flows at the pile's power (sped up by s.speed) until the battery is full or the prepaid money or card kWh run out. */
    static void progress(StubServer s, JsonObject x, long t) {
        JsonObject a = s.account(s.byId("users", str(x, "userId")));
        double kw = num(x, "_kw"), price = num(x, "_elec") + num(x, "servicePrice"), e0 = num(x, "_e");
        long tl = (long) num(x, "_tl");
        double max = (100 - num(x, "_soc0")) / 100 * BATTERY_KWH;
        max = Math.min(max, in(x, "payChannel") == 6 ? num(a, "cardAmount") : num(x, "preChargeAmount") / price);
        double e = e0 + kw * (t - tl) / 3600000.0 * s.speed;
        boolean full = e >= max;
        if (full) {
            e = Math.max(e0, max);
            t = tl + (long) ((e - e0) / kw * 3600000.0 / s.speed);
        }
        double soc = Math.min(100, num(x, "_soc0") + e / BATTERY_KWH * 100), v = in(x, "_kw") > 20 ? 400 + soc * 2 : 220;
        set(x, "_e", e, "_tl", t, "chargingCapacityTotal", Math.round(e * 1000) / 1000.0, "orderPrice", r2(e * price),
                "soc", Math.round(soc * 10) / 10.0, "voltageA", r2(v), "currentA", r2(kw * 1000 / v),
                "chargingTimeDuration", duration(t - (long) num(x, "startChargingTime")));
        if (full) stop(s, x, t);
    }

    static void stop(StubServer s, JsonObject x, long t) {
        if (t > (long) num(x, "_tl")) progress(s, x, t);
        if (in(x, "state") != 1) return;
        JsonObject u = s.byId("users", str(x, "userId")), a = s.account(u);
        double e = num(x, "_e"), price = r2(e * (num(x, "_elec") + num(x, "servicePrice"))), pay, refund = 0;
        if (in(x, "payChannel") == 6) {
            pay = price;
            a.addProperty("cardAmount", Math.max(0, r2(num(a, "cardAmount") - e)));
        } else {
            pay = Math.min(price, num(x, "preChargeAmount"));
            refund = r2(num(x, "preChargeAmount") - pay);
            WalletApi.add(a, "frozenAmount", -num(x, "preChargeAmount"));
            WalletApi.add(a, "cashAmount", refund);
        }
        double third = in(x, "payChannel") == 6 ? 0 : Math.min(pay, num(x, "_thirdPart"));
        JsonArray rows = new JsonArray();
        rows.add(o("id", 1, "chargingOrderId", str(x, "id"), "periodLevel", in(x, "_level"), "startTime", hms((long) num(x, "startChargingTime")),
                "endTime", hms(t), "chargingPower", num(x, "chargingCapacityTotal"), "elecPrice", num(x, "_elec"),
                "servicePrice", num(x, "servicePrice"), "totalElecMoney", r2(e * num(x, "_elec")), "totalServiceMoney", r2(e * num(x, "servicePrice"))));
        set(x, "state", 6, "endChargingTime", t, "orderPrice", price, "payAmount", r2(pay), "refundAmount", refund, "isRefund", refund > 0 ? 1 : 0,
                "actualPayAmount", r2(third), "actualPayAmountWallet", in(x, "payChannel") == 6 ? 0 : r2(pay - third), "payTime", t,
                "currentA", 0, "_settleAt", t + 1500, "chargingOrderCapacityList", rows);
        s.byId("interfaces", str(x, "chargingInterfaceId")).addProperty("interfaceState", 1);
        WalletApi.journal(s, u, 2, 2, pay, in(x, "payChannel"), 1, x, "充电消费").addProperty("refundAmount", refund);
        int points = (int) pay;
        if (points > 0) {
            a.addProperty("integral", in(a, "integral") + points);
            s.add("integrals", o("userId", in(u, "id"), "changeIntegral", points, "changeType", 3, "remark", "充电订单" + str(x, "orderSn")));
        }
    }

    /** Ends an order that never charged: everything frozen for it goes back. */
    static void abort(StubServer s, JsonObject x, long t, String reason) {
        JsonObject a = s.account(s.byId("users", str(x, "userId")));
        double pre = in(x, "payChannel") == 6 ? 0 : num(x, "preChargeAmount");
        WalletApi.add(a, "frozenAmount", -pre);
        WalletApi.add(a, "cashAmount", pre);
        set(x, "state", -1, "endChargingTime", t, "refundAmount", pre, "isRefund", pre > 0 ? 1 : 0, "remark", reason, "abnormalFlag", "1");
        JsonObject i = s.byId("interfaces", str(x, "chargingInterfaceId"));
        if (in(i, "interfaceState") == 2) i.addProperty("interfaceState", 1);
    }

    static String duration(long ms) {
        long sec = Math.max(0, ms / 1000);
        return String.format("%02d:%02d:%02d", sec / 3600, sec / 60 % 60, sec % 60);
    }

    static String hms(long t) {
        return DateTimeFormatter.ofPattern("HH:mm:ss").format(Instant.ofEpochMilli(t).atZone(ZoneId.systemDefault()));
    }

    static JsonObject site(StubServer s, JsonObject site, StubServer.Req r) {
        JsonObject v = pub(site);
        v.remove("prices");
        v.remove("photos");
        int dcT = 0, dcF = 0, acT = 0, acF = 0;
        for (JsonObject i : s.t("interfaces")) {
            if (in(i, "chargingSiteId") != in(site, "id")) continue;
            boolean freeGun = in(i, "interfaceState") == 1;
            if (in(i, "interfaceType") == 1) {
                dcT++;
                dcF += freeGun ? 1 : 0;
            } else {
                acT++;
                acF += freeGun ? 1 : 0;
            }
        }
        double lat = r.d("userLatitude") != 0 ? r.d("userLatitude") : r.d("latitude");
        double lng = r.d("userLongitude") != 0 ? r.d("userLongitude") : r.d("longitude");
        JsonObject cur = current(s, site, now());
        return set(v, "dcTotalNum", dcT, "dcFreeNum", dcF, "acTotalNum", acT, "acFreeNum", acF, "isNearly", false,
                "distance", lat == 0 && lng == 0 ? 0 : (int) distance(lat, lng, num(site, "latitude"), num(site, "longitude")),
                "used", r.user != null && !s.mine("orders", r.user, x -> in(x, "chargingSiteId") == in(site, "id") && in(x, "state") == 4).isEmpty(),
                "chargingPrice", num(cur, "chargingPrice"), "servicePrice", num(cur, "servicePrice"), "currentChargingPeriod", cur,
                "chargingPriceHigh", levelPrice(site, 1), "chargingPriceMiddle", levelPrice(site, 2), "chargingPriceLow", levelPrice(site, 3),
                "chargingPeriodSetup", StubServer.GSON.toJson(periods(s, site)), "photoUrl", StubServer.GSON.toJson(site.get("photos")));
    }

    static JsonObject dev(StubServer s, JsonObject i) {
        JsonObject site = s.byId("sites", str(i, "chargingSiteId")), cur = current(s, site, now());
        return set(pub(i), "chargingSiteName", str(site, "chargingSiteName"), "source", in(site, "source"), "sourceName", str(site, "sourceName"),
                "photoUrlList", site.get("photos"), "chargingPrice", num(cur, "chargingPrice"), "servicePrice", num(cur, "servicePrice"),
                "parkType", i.has("parkType") ? in(i, "parkType") : in(site, "parkType"));
    }

    /** Time-of-use periods with their prices; a site without them has one flat period. */
    static JsonArray periods(StubServer s, JsonObject site) {
        JsonObject prices = site.getAsJsonObject("prices");
        JsonArray out = new JsonArray();
        JsonArray setup = s.data.getAsJsonArray("periods");
        if (in(site, "supportChargingPeriod") != 1) {
            setup = new JsonArray();
            setup.add(o("level", 2, "startPeriodTime", "00:00", "endPeriodTime", "24:00"));
        }
        for (JsonElement e : setup) {
            JsonArray pr = prices.getAsJsonArray(str(e.getAsJsonObject(), "level"));
            out.add(set(e.getAsJsonObject().deepCopy(), "chargingPrice", pr.get(0), "servicePrice", pr.get(1)));
        }
        return out;
    }

    static JsonObject current(StubServer s, JsonObject site, long t) {
        String hm = DateTimeFormatter.ofPattern("HH:mm").format(Instant.ofEpochMilli(t).atZone(ZoneId.systemDefault()));
        JsonArray ps = periods(s, site);
        JsonObject cur = ps.get(0).getAsJsonObject();
        for (JsonElement e : ps) {
            JsonObject p = e.getAsJsonObject();
            if (hm.compareTo(str(p, "startPeriodTime")) >= 0 && hm.compareTo(str(p, "endPeriodTime")) < 0) cur = p;
        }
        StringBuilder all = new StringBuilder();
        for (JsonElement e : ps) {
            JsonObject p = e.getAsJsonObject();
            if (in(p, "level") == in(cur, "level")) all.append(all.length() > 0 ? "," : "").append(str(p, "startPeriodTime")).append("-").append(str(p, "endPeriodTime"));
        }
        return set(cur, "allPeriodTime", all.toString());
    }

    static double levelPrice(JsonObject site, int level) {
        JsonObject prices = site.getAsJsonObject("prices");
        JsonArray pr = prices.has(String.valueOf(level)) ? prices.getAsJsonArray(String.valueOf(level)) : prices.getAsJsonArray("2");
        return pr.get(0).getAsDouble();
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
