/*
 * Builds the label tags for a charging site from its ChargePlaceBean in a fixed order: source
 * name, nearby, period pricing, maximum current, recently used, parking, and internal site. Only
 * the parking tag is added unconditionally, so the list always has at least one entry.
 */
package com.bridenex.app.ui.charge;

import com.bridenex.app.bean.ChargePlaceBean;

import java.util.ArrayList;
import java.util.List;

public class ChargeTag {
    public static List<ChargePlaceBean.Tag> getChargeTags(ChargePlaceBean chargePlaceBean) {
        List<ChargePlaceBean.Tag> list = new ArrayList<>();

        if (chargePlaceBean.getSource() == 2) {
            ChargePlaceBean.Tag tag = new ChargePlaceBean.Tag();
            tag.setChecked(true);
            tag.setBackgroundColor(1);
            tag.setName(chargePlaceBean.getSourceName());
            list.add(tag);
        }

        // The bound is inclusive, so a distance of exactly 2000 still gets the nearby tag.
        if (chargePlaceBean.getDistance() <= 2000) {
            ChargePlaceBean.Tag tag = new ChargePlaceBean.Tag();
            tag.setChecked(true);
            tag.setName("距离近");
            list.add(tag);
        }

        if (chargePlaceBean.getSupportChargingPeriod() == 1) {
            ChargePlaceBean.Tag tag = new ChargePlaceBean.Tag();
            tag.setChecked(true);
            tag.setName("峰平谷");
            list.add(tag);
        }

        // For example, a value of "32" is formatted into the label as 32A; this tag and the
        // recently-used tag are never marked checked.
        if (chargePlaceBean.getMaxCurrent() != null && !chargePlaceBean.getMaxCurrent().isEmpty()) {
            ChargePlaceBean.Tag tag = new ChargePlaceBean.Tag();
            tag.setName(String.format("最大%sA", chargePlaceBean.getMaxCurrent()));
            list.add(tag);
        }

        if (chargePlaceBean.getUsed()) {
            ChargePlaceBean.Tag tag = new ChargePlaceBean.Tag();
            tag.setName("最近充过");
            list.add(tag);
        }

        ChargePlaceBean.Tag tag = new ChargePlaceBean.Tag();
        // Free parking (type 1) gives a checked tag; every other type gives an unchecked
        // paid-parking tag.
        if (chargePlaceBean.getParkType() == 1) {
            tag.setName("停车免费");
            tag.setChecked(true);
        } else {
            tag.setName("停车收费");
        }
        list.add(tag);

        // Background code 2 sets this tag apart from the source tag, which uses code 1.
        if (chargePlaceBean.getSiteSubType() == 2) {
            ChargePlaceBean.Tag tag1 = new ChargePlaceBean.Tag();
            tag1.setName("内部场站");
            tag1.setChecked(true);
            tag1.setBackgroundColor(2);
            list.add(tag1);
        }
        return list;
    }
}
