package com.selmenia.android.cifsdocumentsprovider.domain;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.selmenia.android.cifsdocumentsprovider.domain";

  public static final String BUILD_TYPE = "release";

  public static final String PACKAGE_PREFIX = "com.selmenia.android";
}
