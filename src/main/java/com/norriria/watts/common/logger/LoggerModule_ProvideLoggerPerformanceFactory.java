/*
 * Supplies the Performance object that LoggerModule_ProvideLoggerFactory later hands to
 * provideLogger, by delegating to LoggerModule.provideLoggerPerformance. get calls the static
 * helper with the stored module each time, and this factory caches nothing, so sharing one
 * Performance depends on how the factory is wrapped where it is used.
 */
package com.norriria.watts.common.logger;

import com.norriria.watts.common.logger.performance.Performance;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LoggerModule_ProvideLoggerPerformanceFactory implements Factory<Performance> {
    public final LoggerModule module;

    public LoggerModule_ProvideLoggerPerformanceFactory(LoggerModule module) {
        this.module = module;
    }

    @Override
    public Performance get() {
        return provideLoggerPerformance(module);
    }

    public static LoggerModule_ProvideLoggerPerformanceFactory create(LoggerModule module) {
        return new LoggerModule_ProvideLoggerPerformanceFactory(module);
    }

    public static Performance provideLoggerPerformance(LoggerModule instance) {
        // A null Performance from the module raises a NullPointerException here rather than
        // reaching the logger.
        return Preconditions.checkNotNullFromProvides(instance.provideLoggerPerformance());
    }
}
