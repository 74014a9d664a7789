/*
 * Carries one charging site's data as a mutable bean: identity, location, opening state, parking
 * and invoicing flags, connector counts and prices. Its getters and setters only read and write
 * fields, with no checks and no derived values. Two nested types hang off it. Tag is a
 * serializable id, name, selection and colour record, and PriceInfo is one time-of-use price band,
 * which a site points to through currentChargingPeriod. Fields with initializers (source,
 * sourceName, supportChargingPeriod, siteSubType) keep those values until a setter or deserializer
 * overwrites them. Every other field starts at Java's default: null for objects and boxed numbers,
 * 0 or false for primitives.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

public class ChargePlaceBean extends BaseListResponseBean {

    private String id;
    private String chargingSiteNo;
    private String chargingSiteName;
    private String address;
    /**
     * Longitude and latitude are primitive doubles, so an unset position reads as 0.0, 0.0 rather
     * than null, and a caller cannot tell a missing position from a real point at the origin.
     */
    private double longitude;//经度
    private double latitude;//纬度
    /**
     * This and the other boxed Integer flags below are null until set, so unboxing one, for
     * example in a switch or a comparison with an int, throws NullPointerException.
     */
    private Integer state;//业务状态  0未营业  1营业中 2非营业状态
    private Integer parkType;//停车类型  0无  1地上  2地下  3地上地下
    private Integer parkPrice;//停车收费  0不收费  1收费停车
    private Integer isSupportInvoice;//是否支持开票
    private Integer electricCompany;//电力公司  0无
    private String businessHours;//营业时间
    /**
     * These limits are kept as strings and never parsed here, so any unit or number format comes
     * through exactly as supplied.
     */
    private String maxCurrent;//最大电流
    private String maxPower;//最大功率
    private String minPower;//最小功率
    /**
     * This single site-level price is separate from the three tiered prices below and from the
     * price inside currentChargingPeriod, and nothing in this class keeps them in agreement.
     */
    private float chargingPrice;
    /**
     * Boxed, so null means no distance was supplied, which is distinct from a site at distance 0.
     */
    private Integer distance;//场站与当前位置距离
    private String photoUrl;
    /**
     * A boxed Boolean has three states: true, false, or null when never set, and writing if
     * (getUsed()) on a null value throws NullPointerException.
     */
    private Boolean used;//当前是否正在使用
    /**
     * The dc and ac totals and free counts are four independent boxed fields, any of which may be
     * null; nothing here keeps a free count at or below its total.
     */
    private Integer dcTotalNum;
    private Integer dcFreeNum;
    private Integer acTotalNum;
    private Integer acFreeNum;
    /**
     * The field is named isNearly but its accessors are isNearly() and setNearly(), so under
     * JavaBeans naming the property is called "nearly"; tools that bind by field and tools that
     * bind by accessor therefore see different names.
     */
    private boolean isNearly;//是否是附近的电站（搜索页面使用）
    private float servicePrice;//服务费
    private Integer fastParkNum;
    private Integer slowParkNum;

    /**
     * Defaults to 1 and a fixed placeholder name, so a site whose data never sets these still
     * shows a source instead of null.
     */
    private Integer source = 1;//场站来源，默认1
    private String sourceName = "暂无名称";//场站来源名称
    /**
     * Stays 0 unless set, and being an int it has no "unknown" state separate from "no".
     */
    private int supportChargingPeriod = 0;//是否支持分时，1为是0为否
    private float chargingPriceLow;//低谷电费
    private float chargingPriceMiddle;//平时电费
    private float chargingPriceHigh;//峰时电费

    /**
     * Kept as a raw string that this class never parses, so its format is whatever the supplier
     * sends.
     */
    private String chargingPeriodSetup;//分时时间段字符串

    /**
     * Starts at 1, so a site whose data omits the subtype reads as the first listed kind.
     */
    private int siteSubType = 1;//站点子类型 satellite  1单桩卫星站   2群桩联调站

    /**
     * Null until assigned, so callers must check it before reading its level or prices.
     */
    private PriceInfo currentChargingPeriod;//当前时间电价

    /**
     * Java's default of 0 means an unset flag reads as having no discount.
     */
    private int isPreferentialPrice;//是否有优惠价格 0  无   1 有

    /**
     * These floats default to 0.0, so when no earlier price is supplied they read as 0 rather than
     * as absent.
     */
    private float previousChargingPrice;//之前 充电费用(元/度)
    private float previousServicePrice;//之前 服务费元/度

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChargingSiteNo() {
        return chargingSiteNo;
    }

    public void setChargingSiteNo(String chargingSiteNo) {
        this.chargingSiteNo = chargingSiteNo;
    }

    public String getChargingSiteName() {
        return chargingSiteName;
    }

    public void setChargingSiteName(String chargingSiteName) {
        this.chargingSiteName = chargingSiteName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public Integer getParkType() {
        return parkType;
    }

    public void setParkType(Integer parkType) {
        this.parkType = parkType;
    }

    public Integer getParkPrice() {
        return parkPrice;
    }

    public void setParkPrice(Integer parkPrice) {
        this.parkPrice = parkPrice;
    }

    public Integer getIsSupportInvoice() {
        return isSupportInvoice;
    }

    public void setIsSupportInvoice(Integer isSupportInvoice) {
        this.isSupportInvoice = isSupportInvoice;
    }

    public Integer getElectricCompany() {
        return electricCompany;
    }

    public void setElectricCompany(Integer electricCompany) {
        this.electricCompany = electricCompany;
    }

    public String getBusinessHours() {
        return businessHours;
    }

    public void setBusinessHours(String businessHours) {
        this.businessHours = businessHours;
    }

    public String getMaxCurrent() {
        return maxCurrent;
    }

    public void setMaxCurrent(String maxCurrent) {
        this.maxCurrent = maxCurrent;
    }

    public String getMaxPower() {
        return maxPower;
    }

    public void setMaxPower(String maxPower) {
        this.maxPower = maxPower;
    }

    public String getMinPower() {
        return minPower;
    }

    public void setMinPower(String minPower) {
        this.minPower = minPower;
    }

    public float getChargingPrice() {
        return chargingPrice;
    }

    public void setChargingPrice(float chargingPrice) {
        this.chargingPrice = chargingPrice;
    }

    public Integer getDistance() {
        return distance;
    }

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }

    public Boolean getUsed() {
        return used;
    }

    public void setUsed(Boolean used) {
        this.used = used;
    }

    public Integer getDcTotalNum() {
        return dcTotalNum;
    }

    public void setDcTotalNum(Integer dcTotalNum) {
        this.dcTotalNum = dcTotalNum;
    }

    public Integer getDcFreeNum() {
        return dcFreeNum;
    }

    public void setDcFreeNum(Integer dcFreeNum) {
        this.dcFreeNum = dcFreeNum;
    }

    public Integer getAcTotalNum() {
        return acTotalNum;
    }

    public void setAcTotalNum(Integer acTotalNum) {
        this.acTotalNum = acTotalNum;
    }

    public Integer getAcFreeNum() {
        return acFreeNum;
    }

    public void setAcFreeNum(Integer acFreeNum) {
        this.acFreeNum = acFreeNum;
    }

    public boolean isNearly() {
        return isNearly;
    }

    public void setNearly(boolean nearly) {
        isNearly = nearly;
    }

    public float getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(float servicePrice) {
        this.servicePrice = servicePrice;
    }

    public Integer getFastParkNum() {
        return fastParkNum;
    }

    public void setFastParkNum(Integer fastParkNum) {
        this.fastParkNum = fastParkNum;
    }

    public Integer getSlowParkNum() {
        return slowParkNum;
    }

    public void setSlowParkNum(Integer slowParkNum) {
        this.slowParkNum = slowParkNum;
    }

    public Integer getSource() {
        return source;
    }

    public void setSource(Integer source) {
        this.source = source;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public int getSupportChargingPeriod() {
        return supportChargingPeriod;
    }

    public void setSupportChargingPeriod(int supportChargingPeriod) {
        this.supportChargingPeriod = supportChargingPeriod;
    }

    public float getChargingPriceLow() {
        return chargingPriceLow;
    }

    public void setChargingPriceLow(float chargingPriceLow) {
        this.chargingPriceLow = chargingPriceLow;
    }

    public float getChargingPriceMiddle() {
        return chargingPriceMiddle;
    }

    public void setChargingPriceMiddle(float chargingPriceMiddle) {
        this.chargingPriceMiddle = chargingPriceMiddle;
    }

    public float getChargingPriceHigh() {
        return chargingPriceHigh;
    }

    public void setChargingPriceHigh(float chargingPriceHigh) {
        this.chargingPriceHigh = chargingPriceHigh;
    }

    public String getChargingPeriodSetup() {
        return chargingPeriodSetup;
    }

    public void setChargingPeriodSetup(String chargingPeriodSetup) {
        this.chargingPeriodSetup = chargingPeriodSetup;
    }

    public int getSiteSubType() {
        return siteSubType;
    }

    public void setSiteSubType(int siteSubType) {
        this.siteSubType = siteSubType;
    }

    public PriceInfo getCurrentChargingPeriod() {
        return currentChargingPeriod;
    }

    public void setCurrentChargingPeriod(PriceInfo currentChargingPeriod) {
        this.currentChargingPeriod = currentChargingPeriod;
    }

    public int getIsPreferentialPrice() {
        return isPreferentialPrice;
    }

    public void setIsPreferentialPrice(int isPreferentialPrice) {
        this.isPreferentialPrice = isPreferentialPrice;
    }

    public float getPreviousChargingPrice() {
        return previousChargingPrice;
    }

    public void setPreviousChargingPrice(float previousChargingPrice) {
        this.previousChargingPrice = previousChargingPrice;
    }

    public float getPreviousServicePrice() {
        return previousServicePrice;
    }

    public void setPreviousServicePrice(float previousServicePrice) {
        this.previousServicePrice = previousServicePrice;
    }

    /**
     * A plain serializable record of id, name, selection flag and colour value, with checked
     * starting at false and backgroundColor at 0; nothing in this class reads or changes them
     * except the accessors.
     */
    public static class Tag implements Serializable {
        private String id;
        private String name;
        private boolean checked;
        private int backgroundColor = 0;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public int getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
        }
    }


    /**
     * One time-of-use price band: a level code, start and end times kept as strings, the energy
     * and service prices for that band, and a free-form allPeriodTime label.
     */
    public static class PriceInfo {


        /**
         * 时间段（1-峰时;2-平时;3-谷时）
         */
        private int level;
        /**
         * The times are strings that are never compared or parsed here, so nothing checks that
         * start precedes end or how a band crossing midnight is written.
         */
        private String startPeriodTime;
        private String endPeriodTime;
        private float chargingPrice;
        private float servicePrice;
        /**
         * Set and read only through its accessors and never built from the start and end times, so
         * it can differ from them.
         */
        private String allPeriodTime;// 额外添加时间段表示


        public int getLevel() {
            return level;
        }


        /**
         * A switch turns the level code documented on the field into its label. Any other value,
         * including the default 0 of an unset level, falls out of the switch and returns the empty
         * string. The numbering runs from peak to valley, the reverse of
         * OrderCapacityBean.getLevelString, where 1 is "谷时" and 3 is "峰时", so a code taken from
         * one class cannot be labelled with the other's method.
         */
        public String getLevelString() {
            switch (level) {
                case 1:
                    return "峰时";
                case 2:
                    return "平时";
                case 3:
                    return "谷时";
            }
            return "";
        }


        public void setLevel(int level) {
            this.level = level;
        }

        public String getStartPeriodTime() {
            return startPeriodTime;
        }

        public void setStartPeriodTime(String startPeriodTime) {
            this.startPeriodTime = startPeriodTime;
        }

        public String getEndPeriodTime() {
            return endPeriodTime;
        }

        public void setEndPeriodTime(String endPeriodTime) {
            this.endPeriodTime = endPeriodTime;
        }

        public float getChargingPrice() {
            return chargingPrice;
        }

        public void setChargingPrice(float chargingPrice) {
            this.chargingPrice = chargingPrice;
        }


        public float getServicePrice() {
            return servicePrice;
        }

        public void setServicePrice(float servicePrice) {
            this.servicePrice = servicePrice;
        }


        public String getAllPeriodTime() {
            return allPeriodTime;
        }


        public void setAllPeriodTime(String allPeriodTime) {
            this.allPeriodTime = allPeriodTime;
        }
    }

}
