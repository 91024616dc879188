/*
 * Holds one MoreInfoVO for the start-up image, which is null until set.
 */
package com.belvifen.kqjr.bean;

import com.belvifen.kqjr.bean.valueobject.MoreInfoVO;

public class Splash {
    private MoreInfoVO initImageVO;

    public MoreInfoVO getInitImageVO() { return initImageVO; }
    public void setInitImageVO(MoreInfoVO initImageVO) { this.initImageVO = initImageVO; }
}
