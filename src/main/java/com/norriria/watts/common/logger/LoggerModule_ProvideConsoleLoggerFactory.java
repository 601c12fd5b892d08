/*
 * Supplies the console LogHandler for Dagger by delegating to the LoggerModule passed in at
 * construction. get forwards to the static provideConsoleLogger, which calls the module once per
 * invocation and rejects a null result.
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
public final class LoggerModule_ProvideConsoleLoggerFactory implements Factory<LogHandler> {
    public final LoggerModule module;

    public LoggerModule_ProvideConsoleLoggerFactory(LoggerModule module) {
        this.module = module;
    }

    @Override
    public LogHandler get() {
        return provideConsoleLogger(module);
    }

    public static LoggerModule_ProvideConsoleLoggerFactory create(LoggerModule module) {
        return new LoggerModule_ProvideConsoleLoggerFactory(module);
    }

    public static LogHandler provideConsoleLogger(LoggerModule instance) {
        // checkNotNullFromProvides throws a NullPointerException when the module method returns
        // null, so get never hands null to the graph.
        return Preconditions.checkNotNullFromProvides(instance.provideConsoleLogger());
    }
}
