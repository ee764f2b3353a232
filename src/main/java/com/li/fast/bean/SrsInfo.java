/*
 * Holds five fixed SrsFile slots, each pairing a url with an md5 string.
 */
package com.li.fast.bean;

public class SrsInfo {


    public SrsFile srs1;
    public SrsFile srs2;
    public SrsFile srs3;
    public SrsFile srs4;
    public SrsFile srs5;

    public static class SrsFile {
        public String url;
        public String md5;
    }
}
