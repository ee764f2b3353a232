/*
 * Holds a list of apps, each with a name, an icon string and an untyped links value.
 */
package com.li.fast.bean;

import java.util.List;

public class Apps {
    public List<ListDTO> list;

    public static class ListDTO {
        public String name;
        public String icon;
        public Object links;
    }
}
