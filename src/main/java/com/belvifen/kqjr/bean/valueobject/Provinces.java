/*
 * Holds a list of provinces, each a code and a name stored as Strings.
 */
package com.belvifen.kqjr.bean.valueobject;

import java.util.List;

public class Provinces {
    private List<ThirdpayFuiouCityVOSBean> thirdpayFuiouCityVOS;

    public List<ThirdpayFuiouCityVOSBean> getThirdpayFuiouCityVOS() { return thirdpayFuiouCityVOS; }
    public void setThirdpayFuiouCityVOS(List<ThirdpayFuiouCityVOSBean> thirdpayFuiouCityVOS) { this.thirdpayFuiouCityVOS = thirdpayFuiouCityVOS; }

    /**
     * Shares its simple name with the nested class in Citys but has province fields, so the two
     * are different types and cannot be swapped.
     */
    public static class ThirdpayFuiouCityVOSBean {
        private String provinceCode;
        private String provinceName;

        public String getProvinceCode() { return provinceCode; }
        public void setProvinceCode(String provinceCode) { this.provinceCode = provinceCode; }
        public String getProvinceName() { return provinceName; }
        public void setProvinceName(String provinceName) { this.provinceName = provinceName; }
    }
}
