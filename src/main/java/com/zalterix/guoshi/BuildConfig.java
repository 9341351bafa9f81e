package com.zalterix.guoshi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zalterix.guoshi";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 22022101;
  public static final String VERSION_NAME = "2.3.3";
  // Fields from build type: release
  public static final boolean ENABLE_DEBUG = false;
}
