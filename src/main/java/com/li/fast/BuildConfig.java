package com.li.fast;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.li.fast";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "tg005";
  public static final int VERSION_CODE = 21923;
  public static final String VERSION_NAME = "2.19.23";
}
