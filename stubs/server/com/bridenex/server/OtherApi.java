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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Cars, addresses, home-pile applications, invoices with their headers, feedback and fault reports. */
final class OtherApi {
    private OtherApi() {
    }

    static void register(StubServer s) {
        String c = "userCar/v1/authApi/";
        s.on(c + "list", r -> arr(s.mine("cars", r.user, x -> true)));
        s.on(c + "add", r -> car(s, r, null));
        s.on(c + "edit", r -> car(s, r, s.mineById("cars", r.user, r.s("id"), "car_0003", "车辆不存在")));
        s.on(c + "delete", r -> s.t("cars").remove(s.mineById("cars", r.user, r.s("id"), "car_0003", "车辆不存在")));

        String a = "userReceiver/v1/authApi/";
        s.on(a + "list", r -> {
            List<JsonObject> l = s.mine("addresses", r.user, x -> in(x, "isDefault") == 1);
            l.addAll(s.mine("addresses", r.user, x -> in(x, "isDefault") != 1));
            return arr(l);
        });
        s.on(a + "add", r -> address(s, r, null));
        s.on(a + "edit", r -> address(s, r, s.mineById("addresses", r.user, r.s("id"), "address_0002", "地址不存在")));
        s.on(a + "delete", r -> s.t("addresses").remove(s.mineById("addresses", r.user, r.s("id"), "address_0002", "地址不存在")));

        String p = "userSiteEstablish/v1/authApi/";
        s.on(p + "add", r -> {
            if (!r.has("realName") || !r.has("telephone") || !r.has("address")) throw err("pile_0002", "请完善申请信息");
            s.add("piles", o("userId", in(r.user, "id"), "realName", r.s("realName"), "telephone", r.s("telephone"),
                    "address", r.s("address"), "remark", r.s("remark"), "state", 1));
            return true;
        });
        s.on(p + "list", r -> arr(s.mine("piles", r.user, x -> true)));
        s.on(p + "cancel", r -> {
            JsonObject x = s.mineById("piles", r.user, r.s("id"), "pile_0003", "申请不存在");
            if (in(x, "state") != 1) throw err("pile_0001", "当前状态不可取消");
            x.addProperty("state", -1);
            return true;
        });

        String e = "userInvoiceEntity/v1/authApi/";
        s.on(e + "list", r -> arr(s.mine("entities", r.user, x -> String.valueOf(r.s("entityType")).equals(str(x, "entityType")))));
        s.on(e + "add", r -> entity(s, r, null));
        s.on(e + "edit", r -> entity(s, r, s.mineById("entities", r.user, r.s("id"), "invoice_0005", "发票抬头不存在")));
        s.on(e + "delete", r -> s.t("entities").remove(s.mineById("entities", r.user, r.s("id"), "invoice_0005", "发票抬头不存在")));

        String i = "userInvoice/v1/authApi/";
        s.on(i + "todoNum", r -> s.mine("orders", r.user, ChargeApi::invoiceable).size()
                + s.mine("cardRecords", r.user, x -> in(x, "rechargeType") == 2 && in(x, "isInvoiced") == 0).size());
        s.on(i + "list", r -> r.page(s.mine("invoices", r.user, x -> true)));
        s.on(i + "detail", r -> pub(s.mineById("invoices", r.user, r.s("id"), "invoice_0006", "发票不存在")));
        s.on(i + "relateOrderList", r -> {
            JsonObject inv = s.mineById("invoices", r.user, r.s("id"), "invoice_0006", "发票不存在");
            List<JsonObject> l = new ArrayList<>();
            for (JsonElement el : inv.getAsJsonArray("businessOrderIds")) {
                String id = el.getAsString();
                if (in(inv, "businessOrderType") == 1) {
                    l.add(s.byId("orders", id));
                } else {
                    JsonObject x = s.byId("cardRecords", id), j = s.byId("journals", str(x, "_journalId"));
                    l.add(o("id", in(x, "id"), "chargingSiteName", "充电卡充值" + in(x, "rechargeAmount") + "度", "payAmount", num(x, "price"),
                            "orderPrice", num(x, "price"), "payChannel", in(j, "thirdChannel"), "state", 4,
                            "startChargingTime", x.get("createTime"), "endChargingTime", x.get("createTime"), "refundAmount", 0));
                }
            }
            return arr(l);
        });
        s.on(i + "add", r -> {
            int type = r.i("businessOrderType") == 2 ? 2 : 1;
            List<String> ids = ids(r);
            if (ids.isEmpty()) throw err("invoice_0001", "请选择开票订单");
            if (!r.has("header")) throw err("invoice_0003", "请填写发票抬头");
            List<JsonObject> items = new ArrayList<>();
            JsonArray idList = new JsonArray();
            double amount = 0;
            for (String id : ids) {
                JsonObject x = s.mineById(type == 1 ? "orders" : "cardRecords", r.user, id, "invoice_0002", "订单不可开票");
                boolean ok = type == 1 ? ChargeApi.invoiceable(x) : in(x, "rechargeType") == 2 && in(x, "isInvoiced") == 0;
                if (!ok || items.contains(x)) throw err("invoice_0002", "订单不可开票");
                items.add(x);
                idList.add(id);
                amount += num(x, type == 1 ? "payAmount" : "price");
            }
            for (JsonObject x : items) x.addProperty("isInvoiced", 1);
            JsonObject inv = raw(r);
            inv.remove("checked");
            s.add("invoices", set(inv, "businessOrderType", type, "businessOrderIds", idList, "invoiceAmount", r2(amount),
                    "state", 1, "remark", null, "_doneAt", now() + 5000));
            return true;
        });

        s.on("userOpinion/v1/authApi/add", r -> {
            if (r.fields.size() == 0) throw err("opinion_0001", "请填写反馈内容");
            s.add("opinions", raw(r));
            return true;
        });
        s.on("userTrouble/v1/authApi/add", r -> {
            if (!r.has("content") && !r.has("troubleReason")) throw err("trouble_0001", "请选择或填写故障原因");
            s.add("faults", set(raw(r), "state", 1));
            return true;
        });
    }

    /** Invoices are issued a few seconds after they are applied for. */
    static void tick(StubServer s) {
        for (JsonObject x : s.t("invoices")) if (in(x, "state") == 1 && now() >= (long) num(x, "_doneAt")) x.addProperty("state", 2);
    }

    static boolean car(StubServer s, StubServer.Req r, JsonObject old) throws StubServer.ApiError {
        String plate = r.has("carPlateNumber") ? r.s("carPlateNumber").trim().toUpperCase() : null;
        if (plate == null || plate.isEmpty()) throw err("car_0001", "请输入车牌号");
        if (!plate.matches("[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}")) throw err("car_0004", "车牌号格式不正确");
        if (s.last("cars", x -> x != old && in(x, "userId") == in(r.user, "id") && plate.equals(str(x, "carPlateNumber"))) != null) {
            throw err("car_0002", "该车牌已绑定");
        }
        String vin = r.has("vinCode") ? r.s("vinCode").trim().toUpperCase() : "";
        JsonObject car = old != null ? old : s.add("cars", o("userId", in(r.user, "id")));
        set(car, "carNickName", r.s("carNickName"), "carPlateNumber", plate, "vinCode", vin,
                "vinCodeValid", vin.matches("[A-HJ-NPR-Z0-9]{17}") ? 1 : 0);
        return true;
    }

    static boolean address(StubServer s, StubServer.Req r, JsonObject old) throws StubServer.ApiError {
        for (String k : new String[]{"realName", "mobile", "province", "city", "address"}) {
            if (!r.has(k)) throw err("address_0001", "请完善收货信息");
        }
        if (!r.s("mobile").matches("1\\d{10}")) throw err("address_0003", "手机号格式不正确");
        boolean def = r.i("isDefault") == 1 || s.mine("addresses", r.user, y -> y != old).isEmpty();
        if (def) for (JsonObject y : s.mine("addresses", r.user, y -> true)) y.addProperty("isDefault", 0);
        JsonObject x = old != null ? old : s.add("addresses", o("userId", in(r.user, "id")));
        set(x, "realName", r.s("realName"), "mobile", r.s("mobile"), "province", r.s("province"), "city", r.s("city"),
                "town", r.s("town"), "address", r.s("address"), "isDefault", def ? 1 : 0);
        return true;
    }

    static boolean entity(StubServer s, StubServer.Req r, JsonObject x) throws StubServer.ApiError {
        String type = r.has("entityType") ? r.s("entityType") : x != null ? str(x, "entityType") : "1";
        if (!r.has("header")) throw err("invoice_0003", "请填写发票抬头");
        if ("2".equals(type) && !r.has("taxId")) throw err("invoice_0004", "请填写纳税人识别号");
        if (x == null) x = s.add("entities", o("userId", in(r.user, "id")));
        for (Map.Entry<String, JsonElement> f : raw(r).entrySet()) x.add(f.getKey(), f.getValue());
        x.addProperty("entityType", type);
        return true;
    }

    /** The request's own fields with the signed-in user as owner. */
    static JsonObject raw(StubServer.Req r) {
        JsonObject x = r.fields.deepCopy();
        x.remove("id");
        x.remove("createTime");
        return set(x, "userId", in(r.user, "id"));
    }

    static List<String> ids(StubServer.Req r) {
        List<String> out = new ArrayList<>();
        JsonElement e = r.fields.get("businessOrderIds");
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(StubServer.normId(x.getAsString()));
        } else if (e != null && !e.isJsonNull()) {
            for (String x : e.getAsString().split(",")) if (!x.trim().isEmpty()) out.add(StubServer.normId(x.trim()));
        }
        return out;
    }
}
