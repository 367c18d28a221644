package com.evlera.android.zfpgroup;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.evlera.android.zfpgroup";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final int VERSION_CODE = 20112300;
  public static final String VERSION_NAME = "1.2.2prod";
  public static final String API_URL = "https://app.example/api/v2/";
  public static final boolean DEBUG_MODE = false;
}
