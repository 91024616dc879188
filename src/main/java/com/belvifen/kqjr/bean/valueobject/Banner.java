/*
 * Holds a page of banner images. ContentBean adds no fields to MoreInfoVO, so each entry carries
 * only a path, a name and a redirectUrl.
 */
package com.belvifen.kqjr.bean.valueobject;

import com.belvifen.kqjr.bean.base.PageBean;

public class Banner {
    private BasicImageVOPageBean basicImageVOPage;

    public BasicImageVOPageBean getBasicImageVOPage() { return basicImageVOPage; }
    public void setBasicImageVOPage(BasicImageVOPageBean basicImageVOPage) { this.basicImageVOPage = basicImageVOPage; }

    public static class BasicImageVOPageBean extends PageBean<BasicImageVOPageBean.ContentBean> {
        public static class ContentBean extends MoreInfoVO {
        }
    }
}
