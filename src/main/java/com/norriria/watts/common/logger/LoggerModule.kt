/*
 * Dagger module that wires one singleton Logger from a console handler, two Crashlytics handlers
 * and a Performance tracer, with each handler built from a BuildConfig log level. The console
 * handler receives every message. The two Crashlytics handlers share a first-only group, and the
 * error handler is asked first.
 */
package com.norriria.watts.common.logger

import com.norriria.watts.BuildConfig
import com.norriria.watts.common.logger.handlers.ConsoleLoggerImpl
import com.norriria.watts.common.logger.handlers.CrashlyticsErrorLoggerImpl
import com.norriria.watts.common.logger.handlers.CrashlyticsLoggerImpl
import com.norriria.watts.common.logger.performance.Performance
import com.norriria.watts.common.logger.performance.PerformanceImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton

@Module
class LoggerModule {

    /**
     * These qualifier strings must match the ones on provideLogger's parameters exactly, including
     * the spelling.
     */
    @Provides
    @Singleton
    @Named("LOGGER_CONSOLE_HANDLER")
    fun provideConsoleLogger(): LogHandler = ConsoleLoggerImpl(BuildConfig.LOG_LEVEL_PRINT_CONSOLE)

    @Provides
    @Singleton
    @Named("LOGGER_CHRASHLYTICS_ERROR_HANDLER")
    fun provideCrashlyticsErrorLogger(): LogHandler = CrashlyticsErrorLoggerImpl(BuildConfig.LOG_LEVEL_CRASHLYTICS_ERRORS)

    @Provides
    @Singleton
    @Named("LOGGER_CHRASHLYTICS_LOGS_HANDLER")
    fun provideCrashlyticsLogger(): LogHandler = CrashlyticsLoggerImpl(BuildConfig.LOG_LEVEL_CRASHLYTICS_LOGS)

    /**
     * The result is true if the console handler or either Crashlytics handler took the message.
     * crashlyticsLogger is asked only when crashlyticsErrorLogger returns false.
     */
    @Provides
    @Singleton
    fun provideLogger(
        performance: Performance,
        @Named("LOGGER_CONSOLE_HANDLER") consoleLogger: LogHandler,
        @Named("LOGGER_CHRASHLYTICS_ERROR_HANDLER") crashlyticsErrorLogger: LogHandler,
        @Named("LOGGER_CHRASHLYTICS_LOGS_HANDLER") crashlyticsLogger: LogHandler,
    ): Logger = LoggerImpl(
        performance,
        GroupLogHandler(
            consoleLogger,
            GroupFirstOnlyLogHandler(
                crashlyticsErrorLogger,
                crashlyticsLogger
            )
        )
    )

    @Provides
    @Singleton
    fun provideLoggerPerformance(): Performance {
        return PerformanceImpl()
    }

}
