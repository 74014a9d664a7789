// Stand-in for the citypicker library's JDCityPicker: province, city and district are chosen in
// turn from list dialogs over the region file city.json beside this class on the classpath.
package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * Choices are made in successive list dialogs, one per level, instead of the library's tabbed
 * bottom popup; dismissing a dialog ends the choice without any callback.
 */
public class JDCityPicker {
    private static final String[] TITLES = {"选择省份", "选择城市", "选择区县"};
    private Context context;
    private JDCityConfig config = new JDCityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(JDCityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        try (InputStream in = JDCityPicker.class.getResourceAsStream("city.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            choose(new JSONArray(out.toString("UTF-8")), new String[3], 0);
        } catch (Exception e) {
            throw new IllegalStateException("city.json not readable", e);
        }
    }

    private void choose(JSONArray regions, String[] picked, int level) {
        String[] names = new String[regions.length()];
        for (int i = 0; i < names.length; i++) names[i] = regions.optJSONObject(i).optString("name");
        new AlertDialog.Builder(context).setTitle(TITLES[level]).setItems(names, (dialog, which) -> {
            picked[level] = names[which];
            JSONArray children = regions.optJSONObject(which).optJSONArray("children");
            // A region with no children ends the choice early, so the listener gets null for the
            // city or district levels that were never reached.
            if (config.showType == JDCityConfig.ShowType.PRO_CITY_DIS && level < 2 && children != null && children.length() > 0) {
                choose(children, picked, level + 1);
            } else if (listener != null) {
                listener.onSelected(new ProvinceBean(picked[0]),
                        picked[1] == null ? null : new CityBean(picked[1]),
                        picked[2] == null ? null : new DistrictBean(picked[2]));
            }
        }).show();
    }
}
