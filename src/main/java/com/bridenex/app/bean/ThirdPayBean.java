/*
 * Groups the payment DTOs of each channel into one response, filled by Gson, as the SerializedName
 * annotation below shows. The nested DTO types are static, so each can be built on its own, and
 * every field is read-only.
 */
package com.bridenex.app.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * flag true means the order is already settled and no third-party payment is needed; otherwise
 * the DTO of the chosen channel carries what that channel needs to start paying.
 */
public class ThirdPayBean implements Serializable {
    private boolean flag;
    /**
     * Each channel DTO stays null unless the response filled it, so check the one that matches the
     * chosen channel before use.
     */
    private AliRechargeDto aliRechargeDto;
    private WxRechargeDto wxRechargeDto;
    private CcbPayDto ccbPayDto;

    public boolean getFlag() {
        return flag;
    }

    public AliRechargeDto getAliRechargeDto() {
        return aliRechargeDto;
    }

    public WxRechargeDto getWxRechargeDto() {
        return wxRechargeDto;
    }

    public CcbPayDto getCcbPayDto() {
        return ccbPayDto;
    }

    public static class AliRechargeDto implements Serializable {
        private String orderInfo;//支付宝订单串，交给PayTask.payV2

        public String getOrderInfo() {
            return orderInfo;
        }
    }

    /**
     * The fields of a WeChat PayReq.
     */
    public static class WxRechargeDto implements Serializable {
        /**
         * The fields match the WeChat PayReq fields one to one, so they can be copied across
         * without renaming.
         */
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword and cannot be a field name, so the JSON key "package" is
         * mapped onto packageValue; without the annotation this field stays null.
         */
        @SerializedName("package")
        private String packageValue;
        private String noncestr;
        /**
         * Held as a String, not a number, so no numeric parsing happens here.
         */
        private String timestamp;
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }

    /**
     * Carries a page URL instead of SDK parameters, unlike the other two DTOs.
     */
    public static class CcbPayDto implements Serializable {
        private String url;//数字人民币支付页面
        private String outTradeNo;

        public String getUrl() {
            return url;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }
    }
}
