/*
 * Builds ScreenViewRecorder objects for Dagger from two providers, one for AnalyticsService and
 * one for Logger, constructing a new recorder on every get. The Logger is the type
 * LoggerModule.provideLogger returns, so the recorder receives the combined logger rather than a
 * single LogHandler.
 */
package com.norriria.watts.core.analytics;

import com.norriria.watts.common.logger.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ScreenViewRecorder_Factory implements Factory<ScreenViewRecorder> {
    public final Provider<AnalyticsService> analyticsServiceProvider;

    public final Provider<Logger> loggerProvider;

    public ScreenViewRecorder_Factory(Provider<AnalyticsService> analyticsServiceProvider,
                                      Provider<Logger> loggerProvider) {
        this.analyticsServiceProvider = analyticsServiceProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public ScreenViewRecorder get() {
        // The analytics service is requested before the logger, and both are fetched on each call
        // instead of being cached in this class.
        return newInstance(analyticsServiceProvider.get(), loggerProvider.get());
    }

    public static ScreenViewRecorder_Factory create(Provider<AnalyticsService> analyticsServiceProvider,
                                                    Provider<Logger> loggerProvider) {
        return new ScreenViewRecorder_Factory(analyticsServiceProvider, loggerProvider);
    }

    // Passes both arguments straight to the constructor in this order, so callers can build a
    // recorder without going through providers.
    public static ScreenViewRecorder newInstance(AnalyticsService analyticsService, Logger logger) {
        return new ScreenViewRecorder(analyticsService, logger);
    }
}
