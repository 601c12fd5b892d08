package com.norriria.watts;

import com.norriria.watts.common.logger.LogLevel;
import com.microsoft.identity.client.Logger;

/** Build constants for the release configuration (what the Android build would generate). */
public final class BuildConfig {
  public static final boolean IS_LOCAL_DEV_BUILD = false;
  public static final boolean IS_TEST_ENV = false;
  public static final LogLevel LOG_LEVEL_CRASHLYTICS_ERRORS = LogLevel.ERROR;
  public static final LogLevel LOG_LEVEL_CRASHLYTICS_LOGS = LogLevel.INFO;
  public static final Logger.LogLevel LOG_LEVEL_MSAL = Logger.LogLevel.ERROR;
  public static final LogLevel LOG_LEVEL_PRINT_CONSOLE = LogLevel.DEBUG;
  public static final boolean WATTS_LIVE_FAKE_ONBOARDING = false;
}
