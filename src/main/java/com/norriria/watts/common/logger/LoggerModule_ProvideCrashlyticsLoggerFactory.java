/*
 * Supplies the LogHandler produced by LoggerModule.provideCrashlyticsLogger to Dagger. The static
 * provideCrashlyticsLogger does the work, so get is only a shortcut that passes in the module held
 * by this instance.
 */
package com.norriria.watts.common.logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoggerModule_ProvideCrashlyticsLoggerFactory implements Factory<LogHandler> {
  public final LoggerModule module;

  public LoggerModule_ProvideCrashlyticsLoggerFactory(LoggerModule module) {
    this.module = module;
  }

  @Override
  public LogHandler get() {
    return provideCrashlyticsLogger(module);
  }

  public static LoggerModule_ProvideCrashlyticsLoggerFactory create(LoggerModule module) {
    return new LoggerModule_ProvideCrashlyticsLoggerFactory(module);
  }

  public static LogHandler provideCrashlyticsLogger(LoggerModule instance) {
    // The module is asked anew on every call; this class keeps no handler of its own, and a null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsLogger());
  }
}
