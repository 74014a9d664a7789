// Stand-in for the Baidu Location SDK's LocationClientOption: the options LocationClient reads
// are kept, the rest are accepted.
package com.baidu.location;

public class LocationClientOption {
    boolean openGnss;
    int scanSpan;
    int autoNotifyMinTime = -1;
    int autoNotifyMinDistance;

    public enum LocationMode {
        Hight_Accuracy
    }

    public void setLocationMode(LocationMode mode) {
    }

    /**
     * The coordinate type is ignored here, so LocationClient never converts positions into it,
     * unlike the Baidu SDK.
     */
    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean need) {
    }

    public void setIsNeedLocationDescribe(boolean need) {
    }

    public void setNeedDeviceDirect(boolean need) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void setIsNeedLocationPoiList(boolean need) {
    }

    public void SetIgnoreCacheException(boolean ignore) {
    }

    public void setOpenGnss(boolean open) {
        openGnss = open;
    }

    public void setIsNeedAltitude(boolean need) {
    }

    public void setOpenAutoNotifyMode() {
        setOpenAutoNotifyMode(1000, 0, 1);
    }

    public void setOpenAutoNotifyMode(int minTimeInterval, int minDistance, int sensitivity) {
        autoNotifyMinTime = minTimeInterval;
        autoNotifyMinDistance = minDistance;
    }
}
