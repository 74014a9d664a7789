/*
 * Registers route handlers on the shared StubServer, which calls them under its lock after
 * resolving the token to a user row, so they read and change the in-memory "users", "accounts",
 * "sms" and "documents" tables directly. Handlers on "authApi" paths can rely on r.user being
 * non-null, because the server rejects those calls beforehand. Phone-based sign-in, registration,
 * mobile change and password reset need a code first stored by sendSmsCode, which is printed to
 * standard output and marked used only once the request succeeds. Uploaded files stay in the
 * server's file map and are served back under "/files/".
 */
package com.bridenex.server;

import static com.bridenex.server.StubServer.err;
import static com.bridenex.server.StubServer.in;
import static com.bridenex.server.StubServer.now;
import static com.bridenex.server.StubServer.num;
import static com.bridenex.server.StubServer.o;
import static com.bridenex.server.StubServer.pub;
import static com.bridenex.server.StubServer.set;
import static com.bridenex.server.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** Sign-in, profile, real name, uploads; documents, system parameters, app version, push log. */
final class UserApi {
    private UserApi() {
    }

    static void register(StubServer s) {
        s.on("sms/v1/sendSmsCode", r -> {
            String m = r.s("mobile");
            if (m == null || !m.matches("1\\d{10}")) throw err("sms_0001", "手机号格式不正确");
            String code = String.format("%06d", s.rnd.nextInt(1000000));
            s.add("sms", o("mobile", m, "code", code, "expires", now() + 300000, "used", 0));
            System.out.println("[stub-server] SMS to " + m + ": " + code);
            return true;
        });
        s.on("user/v1/checkUserByToken", r -> {
            String t = r.has("token") ? r.s("token") : r.token;
            return t != null && s.sessions.containsKey(t);
        });
        s.on("user/v1/login", r -> {
            int type = r.i("loginType");
            if (type == 2 || type == 3) {
                String ac = r.s("authCode");
                if (!r.has("authCode")) throw err("login_0005", "授权失败，请重试");
                JsonObject ids = type == 2 ? o("wechatOpenId", "wx_" + ac, "unionId", "un_" + ac) : o("alipayUserId", "ali_" + ac);
                String key = type == 2 ? "wechatOpenId" : "alipayUserId";
                JsonObject u = s.find("users", key, str(ids, key));
                if (u != null) return session(s, u, 0, 0);
                return o("token", null, "user", ids, "newUserCouponNum", 0, "newUserCouponAmount", 0);
            }
            String m = r.s("mobile");
            JsonObject code = code(s, m, r.s("smsCode"));
            JsonObject u = s.find("users", "mobile", m);
            if (u == null) throw err("login_0003", "该手机号尚未注册");
            code.addProperty("used", 1);
            return session(s, u, 0, 0);
        });
        s.on("user/v1/register", r -> {
            String m = r.s("mobile");
            if (m == null || !m.matches("1\\d{10}")) throw err("sms_0001", "手机号格式不正确");
            JsonObject code = code(s, m, r.s("smsCode"));
            JsonObject u = s.find("users", "mobile", m);
            boolean third = r.has("openId") || r.has("alipayUserId");
            // a registered mobile takes a third-party account only while it has none of that kind
            if (u != null && (!third || r.has("openId") && u.has("wechatOpenId") || r.has("alipayUserId") && u.has("alipayUserId"))) throw err("login_0004", "手机号已被注册");
            int n = 0, amount = 0;
            if (u == null) {
                u = s.newUser(m);
                for (JsonObject t : s.t("newUserCoupons")) {
                    WalletApi.grant(s, u, t);
                    n++;
                    amount += in(t, "deductAmount");
                }
            }
            bind(s, u, r);
            code.addProperty("used", 1);
            return session(s, u, n, amount);
        });
        s.on("user/v1/authApi/logout", r -> {
            if (r.token != null) s.sessions.remove(r.token);
            return true;
        });
        s.on("user/v1/authApi/binding", r -> {
            bind(s, r.user, r);
            return true;
        });
        s.on("user/v1/authApi/unBinding", r -> {
            checkPwd(r.user, r.s("payPassword"));
            if (r.i("unBindAccountType") == 1) r.user.remove("alipayUserId");
            else if (r.i("unBindAccountType") == 2) {
                r.user.remove("wechatOpenId");
                r.user.remove("unionId");
            } else throw err("user_0009", "解绑类型有误");
            return true;
        });
        s.on("user/v1/authApi/getUserInfo", r -> view(r.user));
        s.on("user/v1/authApi/updateNickName", r -> {
            String n = r.s("nickName");
            if (n == null || n.trim().isEmpty()) throw err("user_0010", "昵称不能为空");
            if (n.length() > 20) throw err("user_0011", "昵称不能超过20个字");
            r.user.addProperty("nickName", n.trim());
            return true;
        });
        s.on("user/v1/authApi/updateAvatarImg", r -> {
            if (!r.has("avatarImg")) throw err("user_0012", "头像地址为空");
            r.user.addProperty("avatarImg", r.s("avatarImg"));
            return true;
        });
        s.on("user/v1/authApi/changeMobile", r -> {
            String m = r.s("mobile");
            JsonObject code = code(s, m, r.s("smsCode"));
            JsonObject other = s.find("users", "mobile", m);
            if (other != null && other != r.user) throw err("user_0002", "该手机号已被注册");
            code.addProperty("used", 1);
            r.user.addProperty("mobile", m);
            return true;
        });
        s.on("user/v1/authApi/changePayPassword", r -> {
            if (r.user.has("_pwd") && !str(r.user, "_pwd").equals(r.s("oldPassword"))) throw err("user_0005", "原支付密码错误");
            r.user.addProperty("_pwd", newPwd(r.s("newPassword")));
            return true;
        });
        s.on("user/v1/authApi/changePayPasswordBySmsCode", r -> {
            JsonObject code = code(s, str(r.user, "mobile"), r.s("smsCode"));
            r.user.addProperty("_pwd", newPwd(r.s("newPassword")));
            code.addProperty("used", 1);
            return true;
        });
        s.on("userAuth/v1/authApi/verify", r -> {
            JsonObject a = r.user.has("userAuth") ? r.user.getAsJsonObject("userAuth") : null;
            if (a != null && in(a, "state") == 1) throw err("user_auth_0004", "您已完成实名认证");
            if (a != null && in(a, "state") == 0) throw err("user_auth_0005", "认证资料审核中，请耐心等待");
            String name = r.s("realName");
            if (name == null || name.trim().length() < 2) throw err("user_auth_0002", "请输入真实姓名");
            int type = r.i("idType");
            if (type == 0) {
                String id = r.s("idCardNo");
                if (!idOk(id)) throw err("user_auth_0003", "身份证号码格式不正确");
                JsonObject other = s.last("users", x -> x != r.user && x.has("userAuth")
                        && id.equalsIgnoreCase(str(x.getAsJsonObject("userAuth"), "idCardNo")));
                if (other != null) throw err("user_auth_0006", "该身份证已被其他账号认证");
                r.user.add("userAuth", o("realName", name.trim(), "idCardNo", id.toUpperCase(), "idType", 0, "state", 1));
            } else {
                if (type > 4 || !r.has("idCardFrontImageUrl")) throw err("user_auth_0007", "请上传证件照片");
                r.user.add("userAuth", o("realName", name.trim(), "idCardNo", r.s("idCardNo"), "idType", type, "state", 0,
                        "idCardFrontImageUrl", r.s("idCardFrontImageUrl"), "idCardBackImageUrl", r.s("idCardBackImageUrl")));
            }
            return true;
        });
        s.on("userAuth/v1/authApi/getUserAuthInfo", r -> r.user.get("userAuth"));
        s.on("user/v1/authApi/getUserVinAutoChargeInfo", r -> o("vinAutoChargeEnabled", in(r.user, "vinAutoChargeEnabled"),
                "vinCodeBindCount", s.mine("cars", r.user, c -> in(c, "vinCodeValid") == 1).size()));
        s.on("user/v1/authApi/updateUserVinAutoCharge", r -> {
            int v = r.i("vinAutoChargeEnabled");
            v = v == 2 ? 1 : v == 3 ? 0 : v;
            if (v == 1 && s.mine("cars", r.user, c -> in(c, "vinCodeValid") == 1).isEmpty()) throw err("user_0013", "请先绑定车辆VIN码");
            r.user.addProperty("vinAutoChargeEnabled", v == 1 ? 1 : 0);
            return true;
        });
        s.on("upload/authApi/uploadImageUser", r -> {
            if (r.file == null || r.file.length == 0) throw err("upload_0001", "请选择上传的文件");
            String fn = r.fileName == null ? "" : r.fileName;
            String name = UUID.randomUUID().toString().replace("-", "") + (fn.contains(".") ? fn.substring(fn.lastIndexOf('.')) : ".jpg");
            s.files.put(name, r.file);
            return o("fileUrl", s.base + "/files/" + name, "fileName", fn);
        });

        s.on("sysDocument/v1/list", r -> docs(s, d -> in(d, "type") == r.i("type")));
        s.on("sysDocument/v1/descList", r -> docs(s, d -> r.s("descType") != null && r.s("descType").equals(str(d, "descType"))));
        s.on("sysDocument/v1/detail", r -> pub(doc(s, r.s("id"))));
        s.on("sysDocument/v1/authApi/addClickRecord", r -> {
            JsonObject d = doc(s, r.s("sysDocumentId"));
            d.addProperty("clickCount", in(d, "clickCount") + 1);
            return true;
        });
        s.on("sysParam/v1/detailByKey", r -> {
            JsonObject p = s.data.getAsJsonObject("params");
            if (r.s("paramKey") == null || !p.has(r.s("paramKey"))) throw err("param_0001", "参数不存在");
            return o("paramKey", r.s("paramKey"), "paramValue", p.get(r.s("paramKey")));
        });
        s.on("appVersion/v1/compare", r -> {
            // the newest published release
            JsonObject v = s.t("appVersions").stream().max((x, y) -> in(x, "versionCode") - in(y, "versionCode")).get().deepCopy();
            v.addProperty("needUpdate", in(v, "versionCode") > r.i("versionCode"));
            return v;
        });
        s.on("Push/GetPushLog", r -> r.page(s.t("pushLog")));
        s.on("Push/ChangeRead", r -> true);
    }

    static JsonArray docs(StubServer s, Predicate<JsonObject> p) {
        return StubServer.arr(s.t("documents").stream().filter(p).collect(Collectors.toList()));
    }

    static JsonObject doc(StubServer s, String id) throws StubServer.ApiError {
        JsonObject d = s.byId("documents", id);
        if (d == null) throw err("doc_0001", "文档不存在");
        return d;
    }

    static JsonObject view(JsonObject u) {
        JsonObject v = pub(u);
        set(v, "hasPayPwd", u.has("_pwd"), "payPassword", u.has("_pwd") ? "******" : null);
        return v;
    }

    static JsonObject session(StubServer s, JsonObject u, int couponNum, int couponAmount) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.sessions.put(token, in(u, "id"));
        return o("token", token, "user", view(u), "newUserCouponNum", couponNum, "newUserCouponAmount", couponAmount);
    }

    /** The newest unused, unexpired code sent to the mobile; it is marked used only after success. */
    static JsonObject code(StubServer s, String mobile, String code) throws StubServer.ApiError {
        if (code == null || code.isEmpty()) throw err("sms_0002", "请输入验证码");
        JsonObject c = s.last("sms", x -> str(x, "mobile").equals(mobile));
        if (c == null || in(c, "used") == 1 || !code.equals(str(c, "code"))) throw err("sms_0003", "验证码错误");
        if (num(c, "expires") < now()) throw err("sms_0004", "验证码已过期，请重新获取");
        return c;
    }

    static void bind(StubServer s, JsonObject u, StubServer.Req r) throws StubServer.ApiError {
        String[][] keys = {{"openId", "wechatOpenId"}, {"unionId", "unionId"}, {"alipayUserId", "alipayUserId"}};
        for (String[] k : keys) {
            if (!r.has(k[0])) continue;
            JsonObject other = s.find("users", k[1], r.s(k[0]));
            if (other != null && other != u) throw err("user_0006", "该账号已绑定其他用户");
        }
        for (String[] k : keys) if (r.has(k[0])) u.addProperty(k[1], r.s(k[0]));
    }

    static void checkPwd(JsonObject u, String pwd) throws StubServer.ApiError {
        if (!u.has("_pwd")) throw err("user_0004", "请先设置支付密码");
        if (!str(u, "_pwd").equals(pwd)) throw err("user_0005", "支付密码错误");
    }

    static String newPwd(String p) throws StubServer.ApiError {
        if (p == null || !p.matches("\\d{6}")) throw err("user_0007", "支付密码须为6位数字");
        return p;
    }

    static boolean idOk(String id) {
        if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int k = 0; k < 17; k++) sum += (id.charAt(k) - '0') * w[k];
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(id.charAt(17));
    }
}
