// Stand-in for XBanner (com.stx.xhb.androidx.entity.BaseBannerInfo), which is not served here.
// The item type XBanner shows: the image to load (any model a loader understands) and a title.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
    Object getXBannerUrl();

    String getXBannerTitle();
}
