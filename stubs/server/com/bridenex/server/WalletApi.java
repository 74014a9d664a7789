/*
 * Simulates the server's wallet, payment, coupon and charging-card routes: handlers check input,
 * change account fields and add journal rows, and a third-party payment stays a pending journal at
 * state 0 until paid credits what it was for.
 */
package com.bridenex.server;

import static com.bridenex.server.StubServer.err;
import static com.bridenex.server.StubServer.in;
import static com.bridenex.server.StubServer.money;
import static com.bridenex.server.StubServer.now;
import static com.bridenex.server.StubServer.num;
import static com.bridenex.server.StubServer.o;
import static com.bridenex.server.StubServer.pub;
import static com.bridenex.server.StubServer.r2;
import static com.bridenex.server.StubServer.set;
import static com.bridenex.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Wallet, payments, points, coupons and charging cards. Every money movement is a journal entry
 * (type 1 top-up, 2 charging, 3 withdrawal, 4 bike order, 5 card purchase); a third-party payment
 * is a journal entry with needThirdConfirm 1 that stays at state 0 until confirmed.
 */
final class WalletApi {
    private WalletApi() {
    }

    static void register(StubServer s) {
        String p = "userAccount/v1/authApi/";
        s.on(p + "getUserAccountInfo", r -> {
            JsonObject a = pub(s.account(r.user));
            List<JsonObject> done = s.mine("orders", r.user, x -> in(x, "state") == 4);
            double total = 0;
            for (JsonObject x : done) total += num(x, "payAmount");
            return set(a, "chargingTotalAmount", r2(total), "chargingCount", done.size());
        });
        s.on(p + "getAccountIntegral", r -> in(s.account(r.user), "integral"));
        s.on(p + "getAccountBalance", r -> num(s.account(r.user), "cashAmount"));
        s.on(p + "chargingConsumeCount", r -> s.mine("orders", r.user, x -> in(x, "state") == 6).size());
        s.on(p + "recharge", r -> {
            if (!StubServer.verified(r.user)) throw err("user_auth_0001", "您尚未完成实名认证");
            double amount = r2(r.d("amount"));
            if (amount <= 0) throw err("user_account_0008", "充值金额有误");
            JsonObject a = s.account(r.user);
            if (num(a, "cashAmount") + num(a, "frozenAmount") + amount > 1000) throw err("user_account_0007", "钱包金额上限1000元");
            channel(r.i("thirdChannel"));
            return payBean(s, topUp(s, r.user, amount, r.i("thirdChannel"), null));
        });
        s.on(p + "applyThirdPay", r -> {
            JsonObject order = bikeToPay(s, r);
            JsonObject c = coupon(s, r.user, r.s("userCouponId"), num(order, "orderPrice"));
            double due = r2(num(order, "orderPrice") - (c == null ? 0 : in(c, "deductAmount")));
            if (due <= 0) {
                settleBike(s, order, r.user, r.i("thirdChannel"), 0, c, null);
                return o("flag", true);
            }
            channel(r.i("thirdChannel"));
            JsonObject j = pending(s, r.user, 4, due, r.i("thirdChannel"), order, "单车订单支付");
            set(j, "userCouponId", c == null ? null : str(c, "id"), "deductAmount", c == null ? 0 : in(c, "deductAmount"));
            return payBean(s, j);
        });
        s.on(p + "applyBalancePay", r -> {
            JsonObject order = bikeToPay(s, r);
            JsonObject c = coupon(s, r.user, r.s("userCouponId"), num(order, "orderPrice"));
            double due = Math.max(0, r2(num(order, "orderPrice") - (c == null ? 0 : in(c, "deductAmount"))));
            JsonObject a = s.account(r.user);
            if (num(a, "cashAmount") < due) throw err("user_account_0002", "余额不足，请及时充值");
            add(a, "cashAmount", -due);
            settleBike(s, order, r.user, 3, due, c, null);
            return true;
        });
        s.on(p + "getCCBPayState", r -> {
            JsonObject j = s.find("journals", "outRequestNo", r.s("outTradeNo"));
            if (j == null || in(j, "userId") != in(r.user, "id")) throw err("pay_0002", "支付订单不存在");
            return in(j, "state");
        });
        s.on("charging/v1/authApi/getUserAccountJournalById", r -> pub(s.mineById("journals", r.user, r.s("id"), "pay_0003", "流水不存在")));
        s.on(p + "rechargeList", r -> r.page(s.mine("recharges", r.user, x -> true)));
        s.on(p + "cashOut", r -> {
            if (!StubServer.verified(r.user)) throw err("user_auth_0001", "您尚未完成实名认证");
            int ch = r.i("channelType");
            if (ch == 3 && !r.user.has("alipayUserId")) throw err("user_account_cash_0001", "请先绑定支付宝提现账户");
            if (ch == 1 && !r.user.has("wechatOpenId")) throw err("user_account_cash_0003", "请先绑定微信提现账户");
            if (ch != 1 && ch != 3) throw err("user_account_cash_0005", "不支持的提现方式");
            UserApi.checkPwd(r.user, r.s("payPassword"));
            double amount = r2(r.d("cashAmount"));
            JsonObject a = s.account(r.user);
            if (amount < 1) throw err("user_account_cash_0004", "提现金额不能少于1元");
            if (amount > num(a, "cashAmount")) throw err("user_account_cash_0002", "提现金额超过可用余额");
            add(a, "cashAmount", -amount);
            add(a, "frozenAmountWithdraw", amount);
            JsonObject w = s.add("withdraws", o("userId", in(r.user, "id"), "orderSn", s.no("TX"), "cashAmount", amount,
                    "channelType", ch, "state", 1));
            journal(s, r.user, 3, 2, amount, ch == 3 ? 1 : 2, 0, w, "提现申请");
            return true;
        });
        s.on(p + "cashOutList", r -> r.page(s.mine("withdraws", r.user, x -> true)));
        s.on(p + "integralChangeList", r -> r.page(s.mine("integrals", r.user, x -> true)));
        s.on(p + "chargingConsumeList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject x : s.mine("orders", r.user, x -> in(x, "state") != 0)) {
                l.add(set(pub(x), "businessOrderId", x.get("id"), "businessOrderSn", x.get("orderSn")));
            }
            return r.page(l);
        });
        s.on(p + "bicycleConsumeList", r -> {
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject j : s.mine("journals", r.user, x -> in(x, "type") == 4 && in(x, "state") == 1)) {
                JsonObject b = s.byId("bikeOrders", str(j, "businessOrderId"));
                l.add(o("businessOrderId", b.get("id"), "businessOrderSn", b.get("orderSn"), "payChannel", in(j, "thirdChannel"),
                        "rentBicycleSiteName", b.get("rentBicycleSiteName"), "returnBicycleSiteName", b.get("returnBicycleSiteName"),
                        "createTime", j.get("createTime"), "deductAmount", num(b, "deductAmount"), "orderPrice", num(b, "orderPrice"),
                        "payAmount", num(j, "amount"), "isInstead", in(b, "userId") == in(r.user, "id") ? 0 : 1, "realName", b.get("realName")));
            }
            return r.page(l);
        });

        s.on("coupon/v1/authApi/list", r -> r.page(s.t("couponOffers").stream()
                .filter(x -> !r.has("couponType") || in(x, "couponType") == r.i("couponType")).collect(Collectors.toList())));
        s.on("coupon/v1/authApi/exchange", r -> {
            JsonObject t = s.byId("couponOffers", r.s("id"));
            if (t == null) throw err("coupon_0002", "优惠券不存在");
            JsonObject a = s.account(r.user);
            if (in(a, "integral") < in(t, "integralCost")) throw err("coupon_0001", "积分不足");
            a.addProperty("integral", in(a, "integral") - in(t, "integralCost"));
            s.add("integrals", o("userId", in(r.user, "id"), "changeIntegral", -in(t, "integralCost"), "changeType", 1,
                    "remark", "兑换" + str(t, "couponName")));
            grant(s, r.user, t);
            return true;
        });
        s.on("coupon/v1/authApi/newUserCouponNum", r -> s.mine("coupons", r.user, x -> in(x, "couponType") == 2 && usable(x)).size());
        s.on("userCoupon/v1/authApi/list", r -> {
            for (JsonObject c : s.mine("coupons", r.user, x -> in(x, "state") == 1 && !usable(x))) c.addProperty("state", 3);
            return r.page(s.mine("coupons", r.user, x -> !r.has("state") || in(x, "state") == r.i("state")));
        });
        s.on("userCoupon/v1/authApi/validList", r -> {
            JsonObject order = r.i("orderType") == 1 ? s.byId("bikeOrders", r.s("orderId")) : s.byId("orders", r.s("orderId"));
            if (order == null) throw err("bike_0004", "订单不存在");
            double price = num(order, "orderPrice");
            JsonArray l = new JsonArray();
            for (JsonObject c : s.mine("coupons", r.user, WalletApi::usable)) {
                boolean can = price >= in(c, "deductLine");
                l.add(set(pub(c), "canUse", can, "reason", can ? null : "订单金额未满" + in(c, "deductLine") + "元"));
            }
            return l;
        });

        s.on("chargingCard/v1/authApi/getChargingCardConfigList", r -> StubServer.arr(s.t("cardOffers")));
        s.on(p + "rechargeCardNew", r -> {
            JsonObject c = s.byId("cardOffers", r.s("id"));
            if (c == null) throw err("card_0003", "充值面额不存在");
            channel(r.i("thirdChannel"));
            JsonObject j = pending(s, r.user, 5, num(c, "price"), r.i("thirdChannel"), c, "充电卡充值" + in(c, "faceValue") + "度");
            j.addProperty("cardFaceValue", in(c, "faceValue"));
            return payBean(s, j);
        });
        s.on("chargingCard/v1/authApi/exchangeCard", r -> {
            JsonObject c = s.find("cards", "cardNumber", r.s("cardNumber"));
            if (c == null || !str(c, "password").equals(r.s("password"))) throw err("card_0001", "卡号或密码错误");
            if (in(c, "used") == 1) throw err("card_0002", "该卡已被使用");
            set(c, "used", 1, "_userId", in(r.user, "id"));
            add(s.account(r.user), "cardAmount", num(c, "faceValue"));
            s.add("cardRecords", o("userId", in(r.user, "id"), "rechargeType", 1, "cardNumber", str(c, "cardNumber"),
                    "rechargeAmount", num(c, "faceValue"), "price", 0, "isInvoiced", 0));
            return true;
        });
        s.on("chargingCard/v1/authApi/getChargingCardRecordList", r -> r.page(s.mine("cardRecords", r.user, x -> true)));
        s.on("chargingCard/v1/authApi/getChargingCardOrderList", r -> r.page(s.mine("orders", r.user,
                x -> in(x, "payChannel") == 6 && in(x, "state") != 0)));
    }

    static boolean usable(JsonObject c) {
        return in(c, "state") == 1 && num(c, "expireTime") > now();
    }

    static void grant(StubServer s, JsonObject u, JsonObject t) {
        s.add("coupons", o("userId", in(u, "id"), "templateId", in(t, "id"), "couponName", str(t, "couponName"),
                "couponType", in(t, "couponType"), "deductAmount", in(t, "deductAmount"), "deductLine", in(t, "deductLine"),
                "expireTime", now() + in(t, "validDays") * 86400000L, "state", 1));
    }

    static JsonObject coupon(StubServer s, JsonObject u, String id, double price) throws StubServer.ApiError {
        if (id == null || id.isEmpty()) return null;
        JsonObject c = s.mineById("coupons", u, id, "coupon_0003", "优惠券不可用");
        if (!usable(c)) throw err("coupon_0003", "优惠券不可用");
        if (price < in(c, "deductLine")) throw err("coupon_0004", "未达到优惠券使用门槛");
        return c;
    }

    static void channel(int ch) throws StubServer.ApiError {
        if (ch != 1 && ch != 2 && ch != 5) throw err("pay_0001", "不支持的支付方式");
    }

    static JsonObject bikeToPay(StubServer s, StubServer.Req r) throws StubServer.ApiError {
        JsonObject b = s.byId("bikeOrders", r.s("orderId"));
        if (b == null || (in(b, "userId") != in(r.user, "id") && r.i("isInstead") != 1)) throw err("bike_0004", "订单不存在");
        if (in(b, "orderState") == 4) throw err("bike_0005", "订单已支付");
        if (in(b, "orderState") < 3) throw err("bike_0006", "骑行尚未结束");
        return b;
    }

    /** Marks the bike order paid by payer; journal is the confirmed third-party entry, or null. */
    static void settleBike(StubServer s, JsonObject b, JsonObject payer, int ch, double pay, JsonObject c, JsonObject journal) {
        set(b, "orderState", 4, "payAmount", r2(pay), "deductAmount", c == null ? 0 : Math.min(in(c, "deductAmount"), num(b, "orderPrice")), "payChannel", ch,
                "payTime", now(), "userCouponId", c == null ? null : str(c, "id"), "isInstead", in(b, "userId") == in(payer, "id") ? 0 : 1);
        if (c != null) set(c, "state", 2, "usedOrderId", str(b, "id"));
        if (journal == null) journal(s, payer, 4, 2, pay, ch, 1, b, "单车订单支付");
    }

    static JsonObject topUp(StubServer s, JsonObject u, double amount, int ch, Object orderId) {
        JsonObject rec = s.add("recharges", o("userId", in(u, "id"), "amount", r2(amount), "state", 0, "thirdChannel", ch,
                "innerBusiNo", s.no("R"), "_orderId", orderId));
        JsonObject j = pending(s, u, 1, amount, ch, rec, "钱包充值");
        rec.addProperty("outRequestNo", str(j, "outRequestNo"));
        return j;
    }

    static JsonObject journal(StubServer s, JsonObject u, int type, int op, double amount, int ch, int state, JsonObject busi, String remark) {
        return s.add("journals", o("userId", in(u, "id"), "userMobile", str(u, "mobile"), "userNikeName", str(u, "nickName"),
                "type", type, "operation", op, "amount", r2(amount), "thirdChannel", ch, "state", state, "needThirdConfirm", 0,
                "innerBusiNo", s.no("J"), "businessOrderId", busi == null ? null : str(busi, "id"),
                "businessOrderSn", busi == null ? null : str(busi, "orderSn"), "remark", remark));
    }

    static JsonObject pending(StubServer s, JsonObject u, int type, double amount, int ch, JsonObject busi, String remark) {
        return set(journal(s, u, type, 1, amount, ch, 0, busi, remark), "needThirdConfirm", 1, "outRequestNo", s.no("P"));
    }

    /** Pay parameters for the journal's channel: 1 Alipay, 2 WeChat, 5 digital RMB (CCB). */
    static JsonObject payBean(StubServer s, JsonObject j) {
        // Both signatures below come only from the hex hash code of the request number, unlike
        // Alipay's RSA2 order string, whose sign is an RSA signature over the parameters, and
        // WeChat's, whose sign covers the request fields.
        String no = str(j, "outRequestNo"), sign = Integer.toHexString(no.hashCode());
        if (in(j, "thirdChannel") == 1) {
            String biz = "{\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + money(num(j, "amount")) + "\",\"subject\":\""
                    + str(j, "remark") + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
            return o("flag", false, "aliRechargeDto", o("orderInfo", "app_id=2021000000000000&biz_content="
                    + URLEncoder.encode(biz, StandardCharsets.UTF_8) + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&version=1.0&sign=" + sign));
        }
        if (in(j, "thirdChannel") == 2) {
            // The prepayid here is built locally from the request number, whereas WeChat issues a
            // prepay id through its own order API.
            return o("flag", false, "wxRechargeDto", o("appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", "wx" + no,
                    "package", "Sign=WXPay", "noncestr", sign, "timestamp", String.valueOf(now() / 1000), "sign", sign.toUpperCase()));
        }
        return o("flag", false, "ccbPayDto", o("url", s.base + "/pay/" + no, "outTradeNo", no));
    }

    /** The channel's payment notice: credits what the payment was for. */
    static void paid(StubServer s, JsonObject j) {
        if (in(j, "state") == 1) return;
        String trans = "T" + s.no("");
        set(j, "state", 1, "thirdTransNo", trans, "thirdReceiptAmount", num(j, "amount"), "thirdReceiptTime", now());
        JsonObject u = s.byId("users", str(j, "userId")), a = s.account(u);
        if (in(j, "type") == 1) {
            set(s.byId("recharges", str(j, "businessOrderId")), "state", 1, "thirdTransNo", trans);
            add(a, "cashAmount", num(j, "amount"));
            ChargeApi.resume(s, u, in(j, "thirdChannel"));
        } else if (in(j, "type") == 4) {
            settleBike(s, s.byId("bikeOrders", str(j, "businessOrderId")), u, in(j, "thirdChannel"), num(j, "amount"),
                    s.byId("coupons", str(j, "userCouponId")), j);
        } else if (in(j, "type") == 5) {
            add(a, "cardAmount", in(j, "cardFaceValue"));
            s.add("cardRecords", o("userId", in(u, "id"), "rechargeType", 2, "rechargeAmount", in(j, "cardFaceValue"),
                    "price", num(j, "amount"), "isInvoiced", 0, "_journalId", in(j, "id")));
        }
    }

    static void add(JsonObject a, String k, double v) {
        a.addProperty(k, r2(num(a, k) + v));
    }
}
