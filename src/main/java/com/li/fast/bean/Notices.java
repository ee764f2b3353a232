/*
 * Holds a list of notices, each with a name, content, an integer type, button text and links.
 */
package com.li.fast.bean;

import java.util.List;

public class Notices {
    public List<ListDTO> list;

    public static class ListDTO {
        public String name;
        public String content;
        public int type;
        public String button_text;
        public String links;
    }
}
