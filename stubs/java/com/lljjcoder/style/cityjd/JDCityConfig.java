// Stand-in for the citypicker library's JDCityConfig: how many region levels the picker asks for.
package com.lljjcoder.style.cityjd;

public class JDCityConfig {
    ShowType showType = ShowType.PRO_CITY_DIS;

    public enum ShowType {
        /**
         * Only this type exists here; the library also has PRO_CITY.
         */
        PRO_CITY_DIS
    }

    public void setShowType(ShowType showType) {
        this.showType = showType;
    }

    public static class Builder {
        public JDCityConfig build() {
            return new JDCityConfig();
        }
    }
}
