// Stand-in for XBanner (com.stx.xhb.xbanner), which no registry serves: the banner entry interface
// that bean.Ads.ListDTO implements.
package com.stx.xhb.xbanner.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
