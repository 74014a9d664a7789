/*
 * Holds one page of bike rental order records: the outer bean keeps a list of nested Record
 * objects, and BaseListResponseBean supplies everything else. Each Record is a flat holder with
 * one getter/setter pair per field. Setters store values exactly as given, with no checks or
 * conversion, and getters return them unchanged. Nothing here keeps related fields such as prices,
 * refunds and states consistent with one another. Both classes implement Serializable, so a
 * filled-in bean can go through Java serialization provided the list object it holds is
 * serializable too.
 */
package com.bridenex.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Adds only the typed record list; every other value a caller reads from this bean is inherited
 * from BaseListResponseBean.
 */
public class BikeOrderBean extends BaseListResponseBean implements Serializable {

   /**
    * Null until setList is called; getList hands back the same reference that was stored, so edits
    * made through it are seen by every holder of this bean.
    */
   private List<Record> list;

    public List<Record> getList() {
        return list;
    }

    /**
     * Stores the given reference without copying it; passing null empties the field again.
     */
    public void setList(List<Record> list) {
        this.list = list;
    }

    /**
     * Being static, a Record can be created and serialized without an enclosing BikeOrderBean
     * instance. It implements Serializable itself, which Java serialization requires of each
     * element in the outer list.
     */
    public static class Record implements Serializable {

        /**
         * Primitive, so an unset businessType reads as 0 rather than null. The same holds for
         * every int, long, float and double field in Record, while the Integer fields stay null
         * until set.
         */
        private int businessType;
        private String orderSn;
        /**
         * The four amount fields (orderPrice, payAmount, deductAmount, refundAmount) are binary
         * floats. A decimal such as 0.1 is stored only approximately, so two amounts that print
         * alike may not compare equal with ==.
         */
        private float orderPrice;
        private String userMobile;
        private float payAmount;
        private float deductAmount;
        private float refundAmount;
        private String bicycleId;
        /**
         * Integer, so getBicycleType can return null. Unboxing it, for example in a switch or an
         * == comparison with an int, throws NullPointerException when the field was never set.
         */
        private Integer bicycleType;
        /**
         * Kept as a String; no parsing or unit conversion is done anywhere in this bean.
         */
        private String rentDuration;
        /**
         * The long time fields (payTime, rentTime, returnTime, updateTime, refundTime) read as 0
         * when never set, and a caller cannot tell that apart from a stored 0.
         */
        private long payTime;
        private Integer payChannel;
        private long rentTime;
        private long returnTime;
        private long updateTime;
        private String remark;

        /**
         * isRefund is a boxed Integer while isSocialCard and isInstead are primitive ints. A
         * missing isRefund therefore comes back as null, but a missing isSocialCard comes back as
         * 0.
         */
        private Integer isRefund;
        private String refundBy;
        private long refundTime;
        /**
         * Site ids, names, addresses, numbers and coordinates are all independent fields. Setting
         * rentBicycleSiteId fills none of the others, so each must be set on its own.
         */
        private String rentBicycleSiteId;
        private String returnBicycleSiteId;
        private String tripId;
        private Integer tripState;
        private String userAccountJournalId;
        private String userCouponId;
        private String troubleOrderId;
        private String userId;
        private String id;
        /**
         * orderState and tripState are separate values; no setter here updates one when the other
         * changes.
         */
        private Integer orderState;
        private String updateBy;
        private String bicycleNo;
        /**
         * createTime and abnormalHandleTime are Strings, unlike the long time fields above. The
         * two kinds cannot be compared or sorted together without first converting one of them.
         */
        private String createTime;
        private String rentBicycleSiteName;
        private Integer abnormalHandler;
        private String abnormalHandleTime;
        private Integer abnormalFlag;
        /**
         * The explicit 0 matches the default an int field gets anyway, so getIsSocialCard returns
         * 0 until setIsSocialCard is called.
         */
        private int isSocialCard=0;

        /*站点详情*/
        private String rentBicycleSiteAddress;
        /**
         * The four coordinate fields read as 0.0 when never set. Since 0.0 is also a valid
         * latitude and longitude, a 0.0 value alone does not show that site details are missing.
         */
        private double rentBicycleSiteLatitude;
        private double rentBicycleSiteLongitude;
        private String returnBicycleSiteName;
        private String returnBicycleSiteAddress;
        private double returnBicycleSiteLatitude;
        private double returnBicycleSiteLongitude;

        public float getDeductAmount() {
            return deductAmount;
        }

        public void setDeductAmount(float deductAmount) {
            this.deductAmount = deductAmount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public float getOrderPrice() {
            return orderPrice;
        }

        public void setOrderPrice(float orderPrice) {
            this.orderPrice = orderPrice;
        }

        public String getOrderSn() {
            return orderSn;
        }

        public void setOrderSn(String orderSn) {
            this.orderSn = orderSn;
        }

        public float getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(float payAmount) {
            this.payAmount = payAmount;
        }

        public Integer getPayChannel() {
            return payChannel;
        }

        public void setPayChannel(Integer payChannel) {
            this.payChannel = payChannel;
        }

        public String getRentBicycleSiteAddress() {
            return rentBicycleSiteAddress;
        }

        public void setRentBicycleSiteAddress(String rentBicycleSiteAddress) {
            this.rentBicycleSiteAddress = rentBicycleSiteAddress;
        }

        public double getRentBicycleSiteLatitude() {
            return rentBicycleSiteLatitude;
        }

        public void setRentBicycleSiteLatitude(double rentBicycleSiteLatitude) {
            this.rentBicycleSiteLatitude = rentBicycleSiteLatitude;
        }

        public double getRentBicycleSiteLongitude() {
            return rentBicycleSiteLongitude;
        }

        public void setRentBicycleSiteLongitude(double rentBicycleSiteLongitude) {
            this.rentBicycleSiteLongitude = rentBicycleSiteLongitude;
        }

        public String getRentBicycleSiteName() {
            return rentBicycleSiteName;
        }

        public void setRentBicycleSiteName(String rentBicycleSiteName) {
            this.rentBicycleSiteName = rentBicycleSiteName;
        }

        public String getRentDuration() {
            return rentDuration;
        }

        public void setRentDuration(String rentDuration) {
            this.rentDuration = rentDuration;
        }

        public long getRentTime() {
            return rentTime;
        }

        public void setRentTime(long rentTime) {
            this.rentTime = rentTime;
        }

        public String getReturnBicycleSiteAddress() {
            return returnBicycleSiteAddress;
        }

        public void setReturnBicycleSiteAddress(String returnBicycleSiteAddress) {
            this.returnBicycleSiteAddress = returnBicycleSiteAddress;
        }

        public double getReturnBicycleSiteLatitude() {
            return returnBicycleSiteLatitude;
        }

        public void setReturnBicycleSiteLatitude(double returnBicycleSiteLatitude) {
            this.returnBicycleSiteLatitude = returnBicycleSiteLatitude;
        }

        public double getReturnBicycleSiteLongitude() {
            return returnBicycleSiteLongitude;
        }

        public void setReturnBicycleSiteLongitude(double returnBicycleSiteLongitude) {
            this.returnBicycleSiteLongitude = returnBicycleSiteLongitude;
        }

        public String getReturnBicycleSiteName() {
            return returnBicycleSiteName;
        }

        public void setReturnBicycleSiteName(String returnBicycleSiteName) {
            this.returnBicycleSiteName = returnBicycleSiteName;
        }

        public long getReturnTime() {
            return returnTime;
        }

        public void setReturnTime(long returnTime) {
            this.returnTime = returnTime;
        }

        public String getBicycleNo() {
            return bicycleNo;
        }

        public void setBicycleNo(String bicycleNo) {
            this.bicycleNo = bicycleNo;
        }

        public Integer getAbnormalFlag() {
            return abnormalFlag;
        }

        public void setAbnormalFlag(Integer abnormalFlag) {
            this.abnormalFlag = abnormalFlag;
        }

        public String getAbnormalHandleTime() {
            return abnormalHandleTime;
        }

        public void setAbnormalHandleTime(String abnormalHandleTime) {
            this.abnormalHandleTime = abnormalHandleTime;
        }

        public Integer getAbnormalHandler() {
            return abnormalHandler;
        }

        public void setAbnormalHandler(Integer abnormalHandler) {
            this.abnormalHandler = abnormalHandler;
        }

        public String getBicycleId() {
            return bicycleId;
        }

        public void setBicycleId(String bicycleId) {
            this.bicycleId = bicycleId;
        }

        public Integer getBicycleType() {
            return bicycleType;
        }

        public void setBicycleType(Integer bicycleType) {
            this.bicycleType = bicycleType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Integer getIsRefund() {
            return isRefund;
        }

        public void setIsRefund(Integer isRefund) {
            this.isRefund = isRefund;
        }

        public Integer getOrderState() {
            return orderState;
        }

        public void setOrderState(Integer orderState) {
            this.orderState = orderState;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public float getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(float refundAmount) {
            this.refundAmount = refundAmount;
        }

        public String getRefundBy() {
            return refundBy;
        }

        public void setRefundBy(String refundBy) {
            this.refundBy = refundBy;
        }

        public long getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(long refundTime) {
            this.refundTime = refundTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRentBicycleSiteId() {
            return rentBicycleSiteId;
        }

        public void setRentBicycleSiteId(String rentBicycleSiteId) {
            this.rentBicycleSiteId = rentBicycleSiteId;
        }

        /**
         * Reads a field declared further down the class. Java lets methods use fields declared
         * later, so where the declaration sits has no effect on this accessor.
         */
        public String getRentBicycleSiteNo() {
            return rentBicycleSiteNo;
        }

        public void setRentBicycleSiteNo(String rentBicycleSiteNo) {
            this.rentBicycleSiteNo = rentBicycleSiteNo;
        }

        public String getReturnBicycleSiteId() {
            return returnBicycleSiteId;
        }

        public void setReturnBicycleSiteId(String returnBicycleSiteId) {
            this.returnBicycleSiteId = returnBicycleSiteId;
        }

        public String getReturnBicycleSiteNo() {
            return returnBicycleSiteNo;
        }

        public void setReturnBicycleSiteNo(String returnBicycleSiteNo) {
            this.returnBicycleSiteNo = returnBicycleSiteNo;
        }

        public String getTripId() {
            return tripId;
        }

        public void setTripId(String tripId) {
            this.tripId = tripId;
        }

        public Integer getTripState() {
            return tripState;
        }

        public void setTripState(Integer tripState) {
            this.tripState = tripState;
        }

        public String getTroubleOrderId() {
            return troubleOrderId;
        }

        public void setTroubleOrderId(String troubleOrderId) {
            this.troubleOrderId = troubleOrderId;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getUserAccountJournalId() {
            return userAccountJournalId;
        }

        public void setUserAccountJournalId(String userAccountJournalId) {
            this.userAccountJournalId = userAccountJournalId;
        }

        public String getUserCouponId() {
            return userCouponId;
        }

        public void setUserCouponId(String userCouponId) {
            this.userCouponId = userCouponId;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        //车站编号
        private String rentBicycleSiteNo;
        /**
         * These fields sit after the methods that use them, which has no effect on those methods.
         * The site number fields are stored apart from the site id fields, and neither is filled
         * in from the other.
         */
        private String returnBicycleSiteNo;
        private String realName;
        /**
         * The PosNo values are a further independent pair next to the SiteNo and SiteId fields;
         * none of the three is derived from another.
         */
        private String rentBicycleSitePosNo;
        private String returnBicycleSitePosNo;

        public String getRentBicycleSitePosNo() {
            return rentBicycleSitePosNo;
        }

        public void setRentBicycleSitePosNo(String rentBicycleSitePosNo) {
            this.rentBicycleSitePosNo = rentBicycleSitePosNo;
        }

        public String getReturnBicycleSitePosNo() {
            return returnBicycleSitePosNo;
        }

        public void setReturnBicycleSitePosNo(String returnBicycleSitePosNo) {
            this.returnBicycleSitePosNo = returnBicycleSitePosNo;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public int getIsSocialCard() {
            return isSocialCard;
        }

        public void setIsSocialCard(int isSocialCard) {
            this.isSocialCard = isSocialCard;
        }

        /**
         * Reads isInstead, declared below; as a primitive int it returns 0 until setIsInstead is
         * called.
         */
        public int getIsInstead() {
            return isInstead;
        }

        public void setIsInstead(int isInstead) {
            this.isInstead = isInstead;
        }

        private int isInstead;

        public int getBusinessType() {
            return businessType;
        }

        public void setBusinessType(int businessType) {
            this.businessType = businessType;
        }
    }


}
