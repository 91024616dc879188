/*
 * Holds the reply listing system parameters, each a code and its value as strings; the list has no
 * index by code, so finding one setting means walking it.
 */
package com.belvifen.kqjr.bean.valueobject;

import java.util.List;

/**
 * 系统参数: code 与 value 成对
 */
public class SystemSetting {
    private List<SysParamVOsBean> sysParamVOs;

    public List<SysParamVOsBean> getSysParamVOs() { return sysParamVOs; }
    public void setSysParamVOs(List<SysParamVOsBean> sysParamVOs) { this.sysParamVOs = sysParamVOs; }

    public static class SysParamVOsBean {
        private String code;
        private String value;

        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public String getValue() { return value; }
        public void setValue(String value) { this.value = value; }
    }
}
