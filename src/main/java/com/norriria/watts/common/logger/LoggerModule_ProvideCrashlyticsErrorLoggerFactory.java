/*
 * Wraps a LoggerModule so Dagger can obtain the LogHandler returned by its
 * provideCrashlyticsErrorLogger method. get calls the static helper, which asks the module for a
 * handler on every call and checks the result.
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
public final class LoggerModule_ProvideCrashlyticsErrorLoggerFactory implements Factory<LogHandler> {
    public final LoggerModule module;

    public LoggerModule_ProvideCrashlyticsErrorLoggerFactory(LoggerModule module) {
        // The module is stored as given; a null module is not checked here and only fails, with a
        // NullPointerException, once get is called.
        this.module = module;
    }

    @Override
    public LogHandler get() {
        return provideCrashlyticsErrorLogger(module);
    }

    public static LoggerModule_ProvideCrashlyticsErrorLoggerFactory create(LoggerModule module) {
        return new LoggerModule_ProvideCrashlyticsErrorLoggerFactory(module);
    }

    public static LogHandler provideCrashlyticsErrorLogger(LoggerModule instance) {
        // A null handler from the module surfaces here as a NullPointerException instead of being
        // returned.
        return Preconditions.checkNotNullFromProvides(instance.provideCrashlyticsErrorLogger());
    }
}
