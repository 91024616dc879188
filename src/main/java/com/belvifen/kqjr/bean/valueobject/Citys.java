/*
 * Holds a list of cities, each a code and a name stored as Strings.
 */
package com.belvifen.kqjr.bean.valueobject;

import java.util.List;

public class Citys {
    private List<ThirdpayFuiouCityVOSBean> thirdpayFuiouCityVOS;

    public List<ThirdpayFuiouCityVOSBean> getThirdpayFuiouCityVOS() { return thirdpayFuiouCityVOS; }
    public void setThirdpayFuiouCityVOS(List<ThirdpayFuiouCityVOSBean> thirdpayFuiouCityVOS) { this.thirdpayFuiouCityVOS = thirdpayFuiouCityVOS; }

    public static class ThirdpayFuiouCityVOSBean {
        /**
         * A String, so codes with leading zeros keep them and are compared as text, not as
         * numbers.
         */
        private String cityCode;
        private String cityName;

        public String getCityCode() { return cityCode; }
        public void setCityCode(String cityCode) { this.cityCode = cityCode; }
        public String getCityName() { return cityName; }
        public void setCityName(String cityName) { this.cityName = cityName; }
    }
}
