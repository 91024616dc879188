/*
 * Wraps one list of SystemSetting.SysParamVOsBean entries under sysParamVO; the list is stored and
 * returned unchanged.
 */
package com.belvifen.kqjr.bean;

import java.util.List;
import com.belvifen.kqjr.bean.valueobject.SystemSetting;

public class OnLineString {
    private List<SystemSetting.SysParamVOsBean> sysParamVO;

    public List<SystemSetting.SysParamVOsBean> getSysParamVO() { return sysParamVO; }
    public void setSysParamVO(List<SystemSetting.SysParamVOsBean> sysParamVO) { this.sysParamVO = sysParamVO; }
}
