/*
 * Holds two lists for one screen, products as ProductVO and banners as MoreInfoVO, with plain
 * accessors; either list is null until set.
 */
package com.belvifen.kqjr.bean;

import java.util.List;
import com.belvifen.kqjr.bean.valueobject.MoreInfoVO;
import com.belvifen.kqjr.bean.valueobject.ProductVO;

public class Home {
    private List<ProductVO> productVOs;
    private List<MoreInfoVO> bannerVOs;

    public List<ProductVO> getProductVOs() { return productVOs; }
    public void setProductVOs(List<ProductVO> productVOs) { this.productVOs = productVOs; }
    public List<MoreInfoVO> getBannerVOs() { return bannerVOs; }
    public void setBannerVOs(List<MoreInfoVO> bannerVOs) { this.bannerVOs = bannerVOs; }
}
