/*
 * Wraps each backend endpoint in a static method that builds the request and passes it, with the
 * endpoint path and the caller's callback, to HttpApiBase; the outcome reaches the caller only
 * through that callback. Most bodies are built one of three ways: a request bean serialized by
 * Gson, a String.format template whose text values are escaped by Gson and whose numeric-looking
 * values go through jsonNumber, or an empty string when the endpoint takes no parameters. A few
 * calls use a form post, a GET with a query map, or OkHttpUtils builders directly, for downloads
 * and uploads. The class keeps no state, and each call creates its own Gson instance, so calls do
 * not depend on each other.
 */
package com.bridenex.app.api;

import com.google.gson.Gson;
import com.bridenex.app.api.OkHttpUtils.OkHttpUtils;
import com.bridenex.app.api.OkHttpUtils.callback.Callback;
import com.bridenex.app.bean.AddressBean;
import com.bridenex.app.bean.ChargingBusinessNewVOBean;
import com.bridenex.app.bean.EnterpriseBean;
import com.bridenex.app.bean.InvoiceBean;
import com.bridenex.app.bean.LockRequestBean;
import com.bridenex.app.bean.PileBean;
import com.bridenex.app.bean.StartRentRequestBean;
import com.bridenex.app.bean.request.BicycleSiteListRequestBean;
import com.bridenex.app.bean.request.BindThirdRequestBean;
import com.bridenex.app.bean.request.CarEditRequestBean;
import com.bridenex.app.bean.request.ChangePwdRequestBean;
import com.bridenex.app.bean.request.ChargeSiteDetailRequestBean;
import com.bridenex.app.bean.request.FaultRequestBean;
import com.bridenex.app.bean.request.GetSiteListRequestBean;
import com.bridenex.app.bean.request.LoginRequestBean;
import com.bridenex.app.bean.request.MyCouponRequestBean;
import com.bridenex.app.bean.request.PayWithBalanceRequestBean;
import com.bridenex.app.bean.request.RegisterRequestBean;
import com.bridenex.app.bean.request.SystemDocumentListRequestBean;
import com.bridenex.app.bean.request.ThirdPayRequestBean;
import com.bridenex.app.bean.request.UnbindThirdRequestBean;
import com.bridenex.app.bean.request.UserOpinionRequestBean;
import com.bridenex.app.bean.request.UserVerifyRequestBean;
import com.bridenex.app.data.AppInfo;

import java.io.File;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class Api {
    /**
     * Turns a caller's string into a JSON literal that can be dropped unquoted into a format
     * template. Numeric text becomes a JSON number and anything else becomes a quoted, escaped
     * JSON string, so the template always receives one valid value.
     */
    private static String jsonNumber(String value) {
        // A null input becomes the bare literal null, so the key is still sent, with a null value,
        // instead of the text "null" in quotes.
        if (value == null) {
            return "null";
        }
        try {
            // The input is trimmed, then normalized by BigDecimal. For example, " 12.50 " gives
            // 12.50, "+5" gives 5, "007" gives 7 and "1e3" gives 1E+3, and each of these is a
            // valid JSON number.
            return new BigDecimal(value.trim()).toString();
        } catch (NumberFormatException e) {
            // Text that is not a number falls back to a Gson string, so abc is sent as "abc" in
            // quotes, with any inner quotes escaped.
            return new Gson().toJson(value);
        }
    }

    /**发送短信验证码
     * @param {String} mobile 手机号
     * */
    public static void sendSmsForLogin(String mobile, Callback<?> callback) {
        // The mobile value is escaped by Gson rather than joined in by hand, so quotes inside it
        // cannot break the JSON, and a null mobile gives {"mobile": null}.
        HttpApiBase.doPostStringTask("sms/v1/sendSmsCode", String.format("{\"mobile\": %s}", new Gson().toJson(mobile)), callback);
    }

    /**根据token判断是否为登录用户
     * @param {String} token token
     * */
    public static void checkUserByToken(String token, Callback<?> callback) {
        HttpApiBase.doPostStringTask("user/v1/checkUserByToken", String.format("{\"token\": %s}", new Gson().toJson(token)), callback);
    }

    public static void login(LoginRequestBean bean, Callback<?> callback) {
        // Gson serializes the bean's fields by name; with a default Gson, null fields are left out
        // of the body.
        HttpApiBase.doPostStringTask("user/v1/login", new Gson().toJson(bean), callback);
    }

    /**
     * 退出登录
     */

    public static void logout(Callback<?> callback) {
        // The platform value is a fixed literal in the body and is not taken from any parameter.
        HttpApiBase.doPostStringTask("user/v1/authApi/logout", "{\"loginPlatform\": 2}", callback);
    }
    /**
     * 注销
     */

    public static void deleteAccount(Callback<?> callback) {
        // Uses the same path and body as logout.
        HttpApiBase.doPostStringTask("user/v1/authApi/logout", "{\"loginPlatform\": 2}", callback);
    }

    /**
     * 绑定第三方
     */

    public static void bindThird(BindThirdRequestBean bean, Callback<?> callback) {
        HttpApiBase.doPostStringTask("user/v1/authApi/binding", new Gson().toJson(bean), callback);
    }

    /**
     * 解绑定第三方
     */

    public static void unbindThird(UnbindThirdRequestBean bean, Callback<?> callback) {
        HttpApiBase.doPostStringTask("user/v1/authApi/unBinding", new Gson().toJson(bean), callback);
    }

    /**
     * 注册
     */

    public static void register(RegisterRequestBean bean, Callback<?> callback) {
        HttpApiBase.doPostStringTask("user/v1/register", new Gson().toJson(bean), callback);
    }

    /** 系统文档列表
     * */
    public static void getSysDocument(SystemDocumentListRequestBean bean, Callback<?> callback) {
        HttpApiBase.doPostStringTask("sysDocument/v1/list", new Gson().toJson(bean), callback);
    }

    /** 添加文档点击记录
     * @param {String} sysDocumentId 文档id
     * */
    public static void addClickRecord(String sysDocumentId, Callback<?> callback) {
        // The id is sent as a JSON string even when it is numeric, unlike the ids that other
        // methods pass through jsonNumber.
        HttpApiBase.doPostStringTask("sysDocument/v1/authApi/addClickRecord", String.format("{\"sysDocumentId\": %s}", new Gson().toJson(sysDocumentId)), callback);
    }

    /** 获取系统文档说明列表数据
     * @param {String} descType	说明类别
     * */
    public static void getSysDocumentList(String descType,  Callback<?> callback) {
        HttpApiBase.doPostStringTask("sysDocument/v1/descList", String.format("{\"descType\": %s}", new Gson().toJson(descType)), callback);
    }

    /** 系统文档明细
     * @param {String}	id	文档 Id
     * */
    public static void getSysDocumentDetail(String id,  Callback<?> callback) {
        HttpApiBase.doPostStringTask("sysDocument/v1/detail", String.format("{\"id\": %s}", new Gson().toJson(id)), callback);
    }

    /** 获取会员积分信息
     * */
    public static void getAccountIntegral(Callback<?> callback) {
        // An empty string is the body for endpoints that take no parameters; how an empty body
        // goes out on the wire is decided in HttpApiBase.
        HttpApiBase.doPostStringTask("userAccount/v1/authApi/getAccountIntegral", "", callback);
    }

    /** 获取账户余额
     * */
    public static void getAccountBalance( Callback<?> callback) {
        HttpApiBase.doPostStringTask("userAccount/v1/authApi/getAccountBalance", "", callback);
    }

    /** 获取建行支付结果
     * */
    public static void getCcbPayResult(String outTradeNo, Callback<?> callback) {
        // The trade number keeps its exact text as a JSON string, so leading zeros or letters are
        // not changed.
        HttpApiBase.doPostStringTask("userAccount/v1/authApi/getCCBPayState", String.format("{\"outTradeNo\":%s}", new Gson().toJson(outTradeNo)), callback);
    }

    /** 使用账户余额支付
     * */
    public static void payWithBalance(PayWithBalanceRequestBean bean, Callback<?> callback) {
        HttpApiBase.doPostStringTask("userAccount/v1/authApi/applyBalancePay", new Gson().toJson(bean),  callback);
    }

    /** 更新/修改用户支付密码
     * */
    public static void changePayPassword(ChangePwdRequestBean bean, Callback<?> callback) {
        HttpApiBase.doPostStringTask("user/v1/authApi/changePayPassword", new Gson().toJson(bean),  callback);
    }

    /** 根据短信验证码修改支付密码
     * @param {String}  newPassword	新密码
     * @param {String} smsCode	发送短信的验证码
     * */
    public static void forgotPayPassword(String newPassword, String smsCode,  Callback<?> callback) {
        // Each value is escaped on its own, and the argument order must match the template:
        // newPassword fills the first %s and smsCode the second.
        HttpApiBase.doPostStringTask("user/v1/authApi/changePayPasswordBySmsCode", String.format("{\"newPassword\": %s,\"smsCode\":%s}", new Gson().toJson(newPassword), new Gson().toJson(smsCode)), callback);
    }

    /** 更新用户头像
     * @param {String} avatarImg 头像地址
     * */
    public static void updateAvatarImg(String avatarImg,  Callback<?> callback) {
        HttpApiBase.doPostStringTask("user/v1/authApi/updateAvatarImg", String.format("{\"avatarImg\": %s}", new Gson().toJson(avatarImg)), callback);
    }

    /** 更新用户昵称
     * @param {String} nickName 昵称
     * */
    public static void updateNickName(String nickName,  Callback<?> callback) {
        HttpApiBase.doPostStringTask("user/v1/authApi/updateNickName", String.format("{\"nickName\": %s}", new Gson().toJson(nickName)),callback );
    }

    /** 获取用户信息
     * */
    public static void getUserInfo( Callback<?> callback) {
        HttpApiBase.doPostStringTask("user/v1/authApi/getUserInfo", "", callback);
    }

    /** 获取待开发票的订单和总金额
     * */
    public static void getUserInvoiceStatusNum(Callback<?> callback) {
        HttpApiBase.doPostStringTask("userInvoice/v1/authApi/todoNum", "", callback);
    }

    /** 根据短信验证码修改手机号
     * @param {String} mobile	手机号
     * @param {String} smsCode	发送短信的验证码
     * */
    public static void changeMobile(String mobile, String smsCode, Callback<?> callback) {
        // The template is split across two literals joined with +, which yields {"mobile":
        // "...","smsCode":"..."}, with both values escaped.
        HttpApiBase.doPostStringTask("user/v1/authApi/changeMobile", String.format("{\"mobile\": %s," +
                "\"smsCode\":%s}", new Gson().toJson(mobile), new Gson().toJson(smsCode)),callback);
    }

    /** 获取附近的充电站点列表
     * */
    public static void getSiteList(GetSiteListRequestBean bean, Callback<?> callback){
        // The search filters come only from the bean's serialized fields.
        HttpApiBase.doPostStringTask("charging/v1/siteList",new Gson().toJson(bean), callback );
    }

    /** 获取充电站点详细信息
     * */
    public static void getSiteDetail(ChargeSiteDetailRequestBean bean, Callback<?> callback){
        HttpApiBase.doPostStringTask("charging/v1/siteDetail",new Gson().toJson(bean), callback );
    }

    /** 获取租借单车站点详细信息
     * */
    public static void getBikeSiteDetail(String deviceId, String type, Callback<?> callback){
        // Only the exact text "2" picks the ForWZ endpoint; null, "1" or any other value falls to
        // the default one, because the literal's equals cannot throw on null.
        if ("2".equals(type)) {
            // Both branches send the same {"deviceId": ...} body and differ only in the path.
            HttpApiBase.doPostStringTask("bicycle/v1/siteDetailForWZ",String.format("{\"deviceId\": %s}", new Gson().toJson(deviceId)), callback );
        } else {
            HttpApiBase.doPostStringTask("bicycle/v1/siteDetail",String.format("{\"deviceId\": %s}", new Gson().toJson(deviceId)), callback );
        }

    }

    /**  获取充电口信息
     * */
    public static void getChargeDeviceInfo(String chargingInterfaceNo, Callback<?> callback){
        // The interface number stays a JSON string here rather than going through jsonNumber, so
        // its exact text is kept.
        HttpApiBase.doPostStringTask("charging/v1/authApi/interfaceInfoNew",String.format("{\"chargingInterfaceNo\": %s}", new Gson().toJson(chargingInterfaceNo)), callback );
    }

    /** 获取充电口实时鉴权信息
     * */
    public static void queryEquipAuth(String chargingInterfaceNo, Callback<?> callback){
        HttpApiBase.doPostStringTask("charging/v1/authApi/queryEquipAuth",String.format("{\"chargingInterfaceNo\": %s}", new Gson().toJson(chargingInterfaceNo)), callback );
    }

    /** 预充电
     * */
    public static void preCharge(ChargingBusinessNewVOBean bean, Callback<?> callback){
        // The bean type used here is also the one startCharge sends, to a different path.
        HttpApiBase.doPostStringTask("charging/v1/authApi/preCharge",new Gson().toJson(bean), callback );
    }

    /** 获取预充电信息
     * */
    public static void getUserAccountJournalById(String id, Callback<?> callback){
        // The id goes through jsonNumber, so "123" is sent as {"id": 123}, while a non-numeric id
        // would go as a quoted string.
        HttpApiBase.doPostStringTask("charging/v1/authApi/getUserAccountJournalById",String.format("{\"id\": %s}", jsonNumber(id)), callback );
    }

    /** 判断用户社保卡是否可领取
     * */
    public static void isSocialSecurityEnableCard(Callback<?> callback){
        // A form request with a null map, so no form fields are supplied by this method.
        HttpApiBase.doFormTask("userSocialCard/v1/authApi/isEnableCard",null, callback );
    }

    /** 领取社保卡
     * */
    public static void activatedSocialSecurityCard(Callback<?> callback){
        HttpApiBase.doFormTask("userSocialCard/v1/authApi/activatedCard",null, callback );
    }

    /** 查询是否领取过社保卡
     * */
    public static void getUserSocialCardList(Callback<?> callback){
        // The literals "1" are inserted unquoted, so the body is {"page": 1,"rows":1} and asks for
        // at most one record.
        HttpApiBase.doPostStringTask("userSocialCard/v1/authApi/getUserSocialCardList",String.format("{\"page\": %s,\"rows\":%s}", "1", "1"), callback );
    }

    /**绑定手机号时查询之前是否绑定过自行车订单
     * */
    public static void getBicycleRentOrderListByMobile(String mobile,Callback<?> callback){
        // The mobile goes through jsonNumber, so an all-digit number is sent as a JSON number; for
        // example, "0138" would become 138, and any leading zeros are not kept.
        HttpApiBase.doPostStringTask("userSocialCard/v1/authApi/getBicycleRentOrderListByMobile",String.format("{\"mobile\":%s,\"page\": %s,\"rows\":%s}", jsonNumber(mobile),"1","1"), callback );
    }

    /** 领取社保卡信息更新手机号
     * */
    public static void updateSocialCard(String id, Callback<?> callback){
        // Sends the id as a number when it parses, for example {"id": 42}.
        HttpApiBase.doPostStringTask("userSocialCard/v1/authApi/updateSocialCard",String.format("{\"id\": %s}", jsonNumber(id)), callback );
    }

    /** 修改社保卡充电状态
     * @param isEnable	是否启用[1:启用；0：停用；]
     * */
    public static void changeSocialCardState(int id, int isEnable, Callback<?> callback){
        // Both ints are printed by %s as plain decimals, for example {"id": 7,"isEnable": 1}.
        HttpApiBase.doPostStringTask("userSocialCard/v1/authApi/chargeCardState",String.format("{\"id\": %s,\"isEnable\": %s}", id,isEnable), callback );
    }

    /** 查询已领取社保卡的所有订单
     * */
    public static void getUserSocialOrderList(int page,int rows,Callback<?> callback){
        // The paging values are the caller's ints, sent as JSON numbers with no range check here.
        HttpApiBase.doPostStringTask("userSocialCard/v1/authApi/getUserSocialOrderList",String.format("{\"page\": %s,\"rows\":%s}", page,rows), callback );
    }

    /** 开启充电
     * */
    public static void startCharge(ChargingBusinessNewVOBean bean, Callback<?> callback) {
        // Sent to a different path from preCharge, with the same bean type.
        HttpApiBase.doPostStringTask("charging/v1/authApi/startChargeLocal", new Gson().toJson(bean), callback);
    }

    /** 获取启动充电流水状态
     * */
    public static void getStartChargeStatusInfo(String chargingPreSeqKey , Callback<?> callback){
        // The pre-sequence key stays a quoted string, unlike the numeric ids in the neighbouring
        // charge calls.
        HttpApiBase.doPostStringTask("charging/v1/authApi/getStartChargeLocalResult",String.format("{\"chargingPreSeqKey\": %s}",new Gson().toJson(chargingPreSeqKey)), callback );
    }

    /** 结束充电前查询充电流水状态
     * */
    public static void getChargeStatusInfo(String id, Callback<?> callback) {
        // Sends the same {"id": ...} body as stopCharge, to a different path.
        HttpApiBase.doPostStringTask("charging/v1/authApi/orderStatusInfo", String.format("{\"id\": %s}", jsonNumber(id)), callback);
    }

    /** 结束充电
     * */
    public static void stopCharge(String id, Callback<?> callback) {
        HttpApiBase.doPostStringTask("charging/v1/authApi/stopCharge", String.format("{\"id\": %s}", jsonNumber(id)), callback);
    }

    /** 开启或结束单车不带站点编号骑行
     * */
    public static void startOrStopRentBikeNoStation(StartRentRequestBean bean, boolean isStart, Callback<?> callback){
        // True sends the bean to startRent and false sends it to startRentHire; the body is the
        // same in both cases.
        if (isStart) {
            HttpApiBase.doPostStringTask("bicycle/v1/authApi/startRent",new Gson().toJson(bean), callback );
        } else {
            HttpApiBase.doPostStringTask("bicycle/v1/authApi/startRentHire",new Gson().toJson(bean), callback );
        }
    }

    /** 临时锁车
     * */
    public static void tmpLock(LockRequestBean bean, Callback<?> callback){
        // The lock details come only from the bean's serialized fields.
        HttpApiBase.doPostStringTask("bicycle/v1/authApi/tmpLock",new Gson().toJson(bean), callback );
    }

    /** 结束单车骑行前查询临时锁车状态
     * */
    public static void getBicycleStatusInfo(String id, Callback<?> callback){
        // The id goes through jsonNumber; this template has no space after the colon, which does
        // not change the JSON.
        HttpApiBase.doPostStringTask("bicycle/v1/authApi/orderStatusInfo",String.format("{\"id\":%s}", jsonNumber(id)), callback );
    }

    /** 查询自行车未支付完成充电记录
     * */
    //未完成单车订单
    public static void getBicycleUnCompleteOrderList(Callback<?> callback){
        // No parameters, so the body is empty.
        HttpApiBase.doPostStringTask("bicycle/v1/authApi/unCompleteOrderList","", callback );
    }

    /** 根据充电流水ID查询充电详情
     * */
    public static void getChargeOrderDetail(String id, Callback<?> callback){
        // Sends the numeric id, for example {"id":15}.
        HttpApiBase.doPostStringTask("charging/v1/authApi/orderDetail",String.format("{\"id\":%s}", jsonNumber(id)),callback);
    }

    /** 根据充电流水ID查询充电单所有电量信息
     * */
    public static void getChargingOrderCapacityList(String id, Callback<?> callback){
        // Sends the same id shape as getChargeOrderDetail, to a different path.
        HttpApiBase.doPostStringTask("charging/v1/authApi/getChargingOrderCapacityList",String.format("{\"id\": %s}", jsonNumber(id)),callback);
    }

    /** 查询充电未支付完成充电记录
     * */
    public static void getChargingOrderList(Callback<?> callback){
        HttpApiBase.doPostStringTask("charging/v1/authApi/unCompleteOrderList", "",callback);
    }

    /** 根据自行车流水ID查询详情
     * */
    public static void getBikeOrderDetail(String id, Callback<?> callback){
        // Follows the same id rule, but on the bicycle path.
        HttpApiBase.doPostStringTask("bicycle/v1/authApi/orderDetail",String.format("{\"id\":%s}", jsonNumber(id)),callback);
    }

    /**  平台充值
    * @param {float} rechargeAmount	充值金额
    * */
    public static void userRecharge(float rechargeAmount, int thirdChannel, Callback<?> callback){
        // The float is printed by Float.toString, so 10.5f gives 10.5, 100f gives 100.0 and 1.0E7f
        // gives 1.0E7; all are valid JSON numbers. The key is "amount", not the parameter's name.
        HttpApiBase.doPostStringTask("userAccount/v1/authApi/recharge",String.format("{\"amount\": %s,\"thirdChannel\":%s}", rechargeAmount, thirdChannel), callback );
    }

    /** 三方支付获取订单信息
     * */
    public static void getThirdPayOrderInfo(ThirdPayRequestBean bean, Callback<?> callback) {
        // The third-party pay request is taken only from the bean.
        HttpApiBase.doPostStringTask("userAccount/v1/authApi/applyThirdPay", new Gson().toJson(bean), callback);
    }

    /**  优惠券列表
     * */
    public static void getCouponList(int couponType, int page,int rows,Callback<?> callback){
        // All three ints are inserted unquoted, for example {"couponType":1,"page": 1,"rows":10}.
        HttpApiBase.doPostStringTask("coupon/v1/authApi/list",String.format("{\"couponType\":%s,\"page\": %s,\"rows\":%s}",couponType, page,rows), callback );
    }

    /**  兑换优惠券
     * */
    public static void doExchangeCoupon(String id, Callback<?> callback){
        // The coupon id is numeric when it parses.
        HttpApiBase.doPostStringTask("coupon/v1/authApi/exchange",String.format("{\"id\":%s}", jsonNumber(id)), callback );
    }

    /**  知否有可领取的新用户优惠券
     * */
    public static void getNewUserCouponNum(Callback<?> callback){
        HttpApiBase.doPostStringTask("coupon/v1/authApi/newUserCouponNum","", callback );
    }

    /**  我的优惠券列表
     * */
    public static void getMyCoupon(MyCouponRequestBean bean, Callback<?> callback){
        // The filter fields come only from the bean.
        HttpApiBase.doPostStringTask("userCoupon/v1/authApi/list",new Gson().toJson(bean), callback );
    }

    /**  获取订单可使用的优惠券列表
     * */
    public static void getMyCouponByOrder(String body, Callback<?> callback){
        // The body is passed on unchanged, so the caller must supply complete, valid JSON; nothing
        // here escapes or checks it.
        HttpApiBase.doPostStringTask("userCoupon/v1/authApi/validList",body, callback );
    }

    /**  用户实名认证
     * */
    public static void doUserVerify(UserVerifyRequestBean bean, Callback<?> callback){
        // The verification data is sent only as the bean's serialized fields.
        HttpApiBase.doPostStringTask("userAuth/v1/authApi/verify",new Gson().toJson(bean), callback );
    }

    /**  获取用户实名认证信息
     * */
    public static void getUserVerify(Callback<?> callback){
        HttpApiBase.doPostStringTask("userAuth/v1/authApi/getUserAuthInfo","", callback );
    }

    /**  获取用户车卡合一信息
     * */
    public static void getUserVinAutoChargeInfo(Callback<?> callback){
        HttpApiBase.doPostStringTask("user/v1/authApi/getUserVinAutoChargeInfo","", callback );
    }

    /** 开启/关闭用户车卡合一充电
     * @param {String} vinAutoChargeEnabled 2:开启 3:关闭
     * */
    public static void updateUserVinAutoCharge(String vinAutoChargeEnabled, Callback<?> callback){
        // jsonNumber turns "2" into the number 2, so the flag is sent as a JSON number, not a
        // string.
        HttpApiBase.doPostStringTask("user/v1/authApi/updateUserVinAutoCharge",String.format("{\"vinAutoChargeEnabled\":%s}",jsonNumber(vinAutoChargeEnabled)), callback );
    }

    /**  获取可用余额、累计充电和充电总次数
     * */
    public static void getUserAccountInfo(Callback<?> callback){
        HttpApiBase.doPostStringTask("userAccount/v1/authApi/getUserAccountInfo","", callback );
    }

    /**  获取总充电次数和总充电金额
     * */
    public static void getChargingConsumeCount(Callback<?> callback){
        HttpApiBase.doPostStringTask("userAccount/v1/authApi/chargingConsumeCount","", callback );
    }

    /**  充值记录列表
     * */
    public static void getRechargeList(int page,int rows,Callback<?> callback){
        // The same page and rows template is shared by the list methods below; page 2 with 20 rows
        // gives {"page": 2,"rows":20}.
        HttpApiBase.doPostStringTask("userAccount/v1/authApi/rechargeList",String.format("{\"page\": %s,\"rows\":%s}", page,rows), callback );
    }

    /**  提现
     * @param {String} cashAmount	提现金额
     * @param {String} payPassword	支付密码
     * @param {int} channelType	收款方式: 1 微信 2 支付宝 3 银行卡
     * */
    public static void doWithdraw(String cashAmount,int channelType,String payPassword, Callback<?> callback){
        // The arguments fill the template in order: cashAmount through jsonNumber (so "12.50" is
        // sent as 12.50), channelType as an int, then payPassword as an escaped string.
        HttpApiBase.doPostStringTask("userAccount/v1/authApi/cashOut",String.format("{\"cashAmount\": %s,\"channelType\":%s,\"payPassword\":%s}",jsonNumber(cashAmount),channelType,new Gson().toJson(payPassword)), callback );
    }

    /**  提现记录列表
     * */
    public static void getWithdrawList(int page,int rows,Callback<?> callback){
        HttpApiBase.doPostStringTask("userAccount/v1/authApi/cashOutList",String.format("{\"page\": %s,\"rows\":%s}", page,rows), callback );
    }

    /**  积分记录列表
     * */
    public static void getIntegralList(int page,int rows, Callback<?> callback){
        HttpApiBase.doPostStringTask("userAccount/v1/authApi/integralChangeList",String.format("{\"page\": %s,\"rows\":%s}", page,rows), callback );
    }

    /**  充电记录列表
     * */
    public static void getChargeRecordList(int page,int rows, Callback<?> callback){
        HttpApiBase.doPostStringTask("userAccount/v1/authApi/chargingConsumeList",String.format("{\"page\": %s,\"rows\":%s}", page,rows), callback );
    }

    /**  单车订单列表
     *
     * */
    public static void getBikeOrderList(int page,int rows, Callback<?> callback){
        // Bicycle orders use the shared page and rows template.
        HttpApiBase.doPostStringTask("bicycle/v1/authApi/orderList",String.format("{\"page\": %s,\"rows\":%s}", page,rows), callback );
    }


    /**  充电订单列表
     *
     * */
    public static void getChargeOrderList(int page,int rows, Callback<?> callback){
        // Charging orders use the same paging body on the charging path.
        HttpApiBase.doPostStringTask("charging/v1/authApi/orderList",String.format("{\"page\": %s,\"rows\":%s}", page,rows), callback );
    }

    /**  发票流水对应的订单列表
     *
     * */
    public static void getInvoiceOrderList(String id, Callback<?> callback){
        // The invoice id is sent as a number when it parses.
        HttpApiBase.doPostStringTask("userInvoice/v1/authApi/relateOrderList",String.format("{\"id\":%s}", jsonNumber(id)), callback );
    }

    /**  待开发票的订单列表
     *
     * */
    public static void getUnInvoicedOrderList(int page,int rows, Callback<?> callback){
        // This list is on the charging path, though it relates to invoices.
        HttpApiBase.doPostStringTask("charging/v1/authApi/unInvoicedOrderList",String.format("{\"page\": %s,\"rows\":%s}", page,rows), callback );
    }

    /**  单车充值记录列表
     *
     * */
    public static void getBikeRecordList(int page,int rows, Callback<?> callback){
        HttpApiBase.doPostStringTask("userAccount/v1/authApi/bicycleConsumeList",String.format("{\"page\": %s,\"rows\":%s}", page,rows), callback );
    }

    /**  根据站点获取充电桩列表
     *
     * */
    public static void getDeviceBySiteId(String chargingSiteId, Callback<?> callback) {
        // The site id is sent as a JSON string, not through jsonNumber.
        HttpApiBase.doPostStringTask("charging/v1/interfaceList", String.format("{\"chargingSiteId\": %s}", new Gson().toJson(chargingSiteId)), callback);
    }

    /**  获取附近单车站点列表
     *
     * */
    public static void getBicycleSiteList(BicycleSiteListRequestBean bean, Callback<?> callback) {
        HttpApiBase.doPostStringTask("bicycle/v1/siteList", new Gson().toJson(bean), callback);
    }

    /**  获取单车无桩站点详细信息（主要于单车单轨交互）
     *
     * */
    public static void getBicycleSiteDetailInfo(String deviceId, Callback<?> callback) {
        // The body has the same shape as getBikeSiteDetail's, on a different path.
        HttpApiBase.doPostStringTask("bicycle/v1/sitePosList", String.format("{\"deviceId\": %s}", new Gson().toJson(deviceId)), callback);
    }

    /**  添加车辆
     *
     * */
    public static void addCar(CarEditRequestBean bean, String action, Callback<?> callback) {
        // The action becomes the last path segment as given, for example "add" gives
        // userCar/v1/authApi/add; it is neither escaped nor checked.
        HttpApiBase.doPostStringTask(String.format("userCar/v1/authApi/%s", action), new Gson().toJson(bean), callback);
    }

    /**  删除车辆
     * @param {String} id 车辆id
     * */
    public static void delCar(String id, Callback<?> callback) {
        // The car id is quoted as a string, unlike the ids that go through jsonNumber.
        HttpApiBase.doPostStringTask("userCar/v1/authApi/delete", String.format("{\"id\": %s}", new Gson().toJson(id)), callback);
    }

    /**  获取车辆列表
     *
     * */
    public static void getCarList( Callback<?> callback) {
        HttpApiBase.doPostStringTask("userCar/v1/authApi/list", "",  callback);
    }

    /**  添加个人桩
     * */
    public static void addPile(PileBean bean, Callback<?> callback ){
        // The pile details come only from the bean's serialized fields.
        HttpApiBase.doPostStringTask("userSiteEstablish/v1/authApi/add",new Gson().toJson(bean), callback );
    }

    /**  获取个人桩列表
     *
     * */
    public static void getPileList( Callback<?> callback) {
        HttpApiBase.doPostStringTask("userSiteEstablish/v1/authApi/list", "",  callback);
    }

    /**  取消个人桩请求
     * @param {String} id 个人桩id
     * */
    public static void cancelPile(String id, Callback<?> callback) {
        // The pile id is sent as a quoted string, like delCar's id.
        HttpApiBase.doPostStringTask("userSiteEstablish/v1/authApi/cancel", String.format("{\"id\": %s}", new Gson().toJson(id)), callback);
    }

    /**  添加企业信息
     * */
    public static void addInvoiceEntity(String action, EnterpriseBean bean, Callback<?> callback ){
        // Like addCar, the action picks the final path segment as given.
        HttpApiBase.doPostStringTask(String.format("userInvoiceEntity/v1/authApi/%s", action),new Gson().toJson(bean), callback );
    }

    /**  获取企业信息列表
     * @param {String} entityType	 主体类型[0：个人；1：单位；]
     * */
    public static void getInvoiceEntityList(String entityType, Callback<?> callback) {
        // entityType is quoted, so "0" is sent as the JSON string "0", not the number 0.
        HttpApiBase.doPostStringTask("userInvoiceEntity/v1/authApi/list", String.format("{\"entityType\": %s}", new Gson().toJson(entityType)),  callback);
    }

    /**  获取发票流水列表
     * */
    public static void getInvoiceList( int page, int rows, Callback<?> callback) {
        HttpApiBase.doPostStringTask("userInvoice/v1/authApi/list", String.format("{\"page\": %s,\"rows\":%s}",page,rows),  callback);
    }

    /**  申请发票发票信息详情
     * @param {String} id 个人或企业信息的id
     * */
    public static void getInvoiceEntityDetail(String id, Callback<?> callback ){
        // The id is sent as a number when it parses.
        HttpApiBase.doPostStringTask("userInvoice/v1/authApi/detail",String.format("{\"id\": %s}", jsonNumber(id)), callback);
    }

    /**  申请发票
     * */
    public static void applyInvoice(InvoiceBean.Invoice invoice, Callback<?> callback ){
        // Only the nested Invoice object is serialized, not the InvoiceBean that encloses it.
        HttpApiBase.doPostStringTask("userInvoice/v1/authApi/add",new Gson().toJson(invoice), callback);
    }

    /**  意见反馈
     * */
    public static void addUserOpinion(UserOpinionRequestBean bean, Callback<?> callback ){
        HttpApiBase.doPostStringTask("userOpinion/v1/authApi/add",new Gson().toJson(bean), callback);
    }

    /**  故障报修
     * */
    public static void addUserFault(FaultRequestBean bean, Callback<?> callback ){
        HttpApiBase.doPostStringTask("userTrouble/v1/authApi/add",new Gson().toJson(bean), callback);
    }

    /**  获取系统参数
     * */
    public static void getSystemParam(String paramKey, Callback<?> callback ){
        // The key is escaped as a JSON string.
        HttpApiBase.doPostStringTask("sysParam/v1/detailByKey",String.format("{\"paramKey\": %s}", new Gson().toJson(paramKey)), callback);
    }

    /**  下载文件
     * */
    public static void downloadFile(String url, Callback<?> callback){
        // The url is used as given; it is not joined to the server base, and no token header is
        // added here.
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(callback);
    }

    /**  获取收货地址列表
     * */
    public static void getAddress(Callback<?> callback){
        HttpApiBase.doPostStringTask("userReceiver/v1/authApi/list","", callback);
    }

    /**  新增|更新收货地址
     * @param {String} action edit add
     * */
    public static void saveAddress(String action, AddressBean bean, Callback<?> callback ){
        // The action string becomes the final path segment, as in addCar.
        HttpApiBase.doPostStringTask(String.format("userReceiver/v1/authApi/%s", action),new Gson().toJson(bean), callback);
    }

    /**  获取未提示的推送消息
     * @param {int} page 页码
     * */
    public static void getPushLog(int page, Callback<?> callback) {
        // A GET request whose parameters go in a string-to-string map, so the int page is
        // converted to text first.
        Map<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        HttpApiBase.doGetTask("Push/GetPushLog", map, callback);
    }

    /**  修改推送已读状态
     * @param {String} id 消息id
     * */
    public static void changeRead(String id, Callback<?> callback) {
        Map<String, String> map = new HashMap<>();
        map.put("Id", id);
        // The form field key is "Id" with a capital I, different from the lower-case "id" used in
        // the JSON bodies.
        HttpApiBase.doFormTask("Push/ChangeRead", map, callback);
    }

    /**  更新app获取最新版本的信息
     * @param {String} versionCode 版本号
     * */
    public static void getLatestVersion(String versionCode, Callback<?> callback) {
        // A numeric version code is sent as a JSON number, so "105" becomes 105.
        HttpApiBase.doPostStringTask("appVersion/v1/compare", String.format("{\"versionCode\": %s}", jsonNumber(versionCode)), callback);
    };

    /**  文件上传
     * @param {String} path 文件
     * */
    public static void uploadFile(String path, Callback<?> callback) {
        // This multipart upload is built directly with OkHttpUtils, so it adds the token header
        // itself from AppInfo.token. The prefix returned by HttpApiBase.server is placed directly
        // before "upload/...", so that prefix must end with a slash. The form field is "file", and
        // the full path string is sent as the file name. Connect, read and write timeouts are each
        // 30000 ms.
        OkHttpUtils.post()
                .url(String.format("%supload/authApi/uploadImageUser", HttpApiBase.server("https://api-server.example:50445/api-service/")))
                .addFile("file", path, new File(path))
                .addHeader("token", AppInfo.token)
                .build()
                .connTimeOut(30000)
                .readTimeOut(30000)
                .writeTimeOut(30000)
                .execute(callback);
    }

    /**  充电卡兑换
     * @param {String} cardNumber 充电卡卡号
     * @param {String} password 充电卡密码
     * */
    public static void exchangeCard(String cardNumber, String password, Callback<?> callback) {
        // The card number and password are each escaped as JSON strings, in that order.
        HttpApiBase.doPostStringTask("chargingCard/v1/authApi/exchangeCard",String.format("{\"cardNumber\": %s,\"password\":%s}", new Gson().toJson(cardNumber), new Gson().toJson(password)), callback);
    }

    /**  查询充电卡记录列表(充值和消费)
     * */
    public static void getChargingCardRecordList(int page, int rows, Callback<?> callback){
        // The card record list uses the shared page and rows body.
        HttpApiBase.doPostStringTask("chargingCard/v1/authApi/getChargingCardRecordList",String.format("{\"page\": %s,\"rows\":%s}", page, rows), callback);
    }

    /**  查询充电卡关联充电订单记录列表(充值和消费)
     * */
    public static void getChargingCardOrderList(int page, int rows, Callback<?> callback){
        HttpApiBase.doPostStringTask("chargingCard/v1/authApi/getChargingCardOrderList",String.format("{\"page\": %s,\"rows\":%s}", page, rows), callback);
    }

    /**  获取充电卡设置列表
     * */
    public static void getChargingCardConfigList(Callback<?> callback){
        // No parameters, so the body is empty.
        HttpApiBase.doPostStringTask("chargingCard/v1/authApi/getChargingCardConfigList","", callback);
    }

    /**  充电卡充值
     * @param {int} thirdChannel 第三方实冲通道，1: 微信 2: 支付宝  3：建行快捷
     * */
    public static void rechargeCardWithPay(String id, int thirdChannel, Callback<?> callback){
        // The card config id goes through jsonNumber, and the channel int is inserted unquoted,
        // for example {"id":3,"thirdChannel":1}.
        HttpApiBase.doPostStringTask("userAccount/v1/authApi/rechargeCardNew",String.format("{\"id\":%s,\"thirdChannel\":%s}", jsonNumber(id), thirdChannel), callback);
    }
}
