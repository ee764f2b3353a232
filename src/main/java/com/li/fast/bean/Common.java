/*
 * Holds shared settings: a force-update value, several URLs, per-platform app versions with
 * download links, and site details. Each of the four platform classes has the same version and
 * download_url pair, so a change to one shape means checking the others too.
 */
package com.li.fast.bean;

public class Common {
    public String app_force_update;
    public String customer_service_url;
    public String service_agreement_url;
    public String device_bind_help_url;
    public AppDTO app;
    public SiteDTO site;

    public static class AppDTO {
        public AndroidDTO android;
        public WindowsDTO windows;
        public IosDTO ios;
        public MacOSDTO macOS;

        public static class AndroidDTO {
            public String version;
            public String download_url;
        }

        public static class WindowsDTO {
            public String version;
            public String download_url;
        }

        public static class IosDTO {
            public String version;
            public String download_url;
        }

        public static class MacOSDTO {
            public String version;
            public String download_url;
        }
    }

    public static class SiteDTO {
        public String logo;
        public String name;
        public String web_pay_url;
        public Object description;

    }
}
