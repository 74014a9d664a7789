/*
 * Defines event codes as public static final ints, one for each kind of event, numbered 0 through
 * 28 with no gaps and no repeated values. Because each code is distinct and is a compile-time
 * constant, the codes can serve directly as switch case labels. Other classes that use them copy
 * the values in at compile time, so renumbering a code needs those classes rebuilt.
 */
package com.bridenex.app.data;

/**
 * The codes are plain ints, so nothing stops a caller from passing an undefined value such as 29.
 * A new event should take the next unused number, 29, to keep every value unique.
 * REFRESH_PAY_SUCCESS is the one constant whose name does not start with EVENT_, but it belongs to
 * the same numbering.
 */
public class EventCode {

    /**
     * 同意隐私协议
     */
    public static final int EVENT_AGREE_PRIVACY = 0;
    /**
     * 获取定位权限
     */
    public static final int EVENT_GET_LOCATION_PERMISSION = 1;
    /**
     * 关闭
     */
    public static final int EVENT_CLOSE = 2;
    /**
     * 登陆成功
     */
    public static final int EVENT_LOGIN = 3;
    /**
     * 退出登录
     */
    public static final int EVENT_LOGOUT = 4;
    /**
     * 返回主页面
     */
    public static final int EVENT_GOTO_MAIN = 5;
    /**
     * 显示充电账单
     */
    public static final int EVENT_SHOW_CHARGE_BILL = 6;
    /**
     * 开始充电通知
     */
    public static final int EVENT_START_CHARGE_NOTIFY = 7;
    /**
     * 充值成功
     */
    public static final int REFRESH_PAY_SUCCESS = 8;
    /**
     * 刷新余额
     */
    public static final int EVENT_REFRESH_BALANCE = 9;
    /**
     * 刷新账户信息
     */
    public static final int EVENT_REFRESH_ACCOUNT = 10;
    /**
     * 充电桩扫码
     */
    public static final int EVENT_SCAN_CHARGE_SITE = 11;
    /**
     * 单车扫码
     */
    public static final int EVENT_SCAN_BIKE_SITE = 12;
    /**
     * 显示单车账单
     */
    public static final int EVENT_SHOW_BIKE_BILL = 13;
    /**
     * 刷新实名认证
     */
    public static final int EVENT_REFRESH_AUTH = 14;
    /**
     * 微信登陆
     */
    public static final int EVENT_LOGIN_BY_WECHAT = 15;
    /**
     * 位置信息更改
     */
    public static final int EVENT_RECEIVE_LOCATION = 16;
    /**
     * 添加地址
     */
    public static final int EVENT_ADD_ADDRESS = 17;
    /**
     * 搜索充电桩
     */
    public static final int EVENT_SEARCH_CHARGE_SITE = 18;
    /**
     * 通用扫码
     */
    public static final int EVENT_SCAN_COMMON = 19;
    /**
     * 申请发票成功
     */
    public static final int EVENT_APPLY_INVOICE_SUCCESS = 20;
    /**
     * 结束充电
     */
    public static final int EVENT_END_CHARGE = 21;
    /**
     * 选择的单车租售点
     */
    public static final int EVENT_CHOOSE_BIKE_PILE = 22;
    /**
     * 搜索单车租售点
     */
    public static final int EVENT_SEARCH_BIKE_SITE = 23;
    /**
     * 去到充电界面
     */
    public static final int EVENT_GOTO_CHARGE = 24;
    /**
     * 去看租车网点
     */
    public static final int EVENT_GOTO_RENT_BIKE = 25;
    /**
     * 换卡完成
     */
    public static final int EVENT_EXCHANGE_CARD_SUCCESS = 26;
    /**
     * 晃动传感器
     */
    public static final int EVENT_SENSOR_SHAKE = 27;

    /**
     * 发起预充值
     */
    public static final int EVENT_START_PRE_RECHARGE = 28;
}
