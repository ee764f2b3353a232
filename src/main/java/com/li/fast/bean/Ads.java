/*
 * Holds a list of banner ads. Each entry implements XBanner's BaseBannerInfo, so the banner takes
 * its image from images and its caption from name, and the entry also carries a links string.
 */
package com.li.fast.bean;

import androidx.annotation.Nullable;

import com.stx.xhb.xbanner.entity.BaseBannerInfo;

import java.util.List;

public class Ads {
    public List<ListDTO> list;

    public static class ListDTO implements BaseBannerInfo {
        public String images;
        public String name;
        public String links;

        @Override
        public Object getXBannerUrl() {
            return images;
        }

        @Nullable
        @Override
        public String getXBannerTitle() {
            return name;
        }
    }
}
