/*
 * Builds EventRecorder objects for Dagger, each receiving the AnalyticsService obtained from the
 * stored provider at the moment get is called.
 */
package com.norriria.watts.core.analytics;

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
public final class EventRecorder_Factory implements Factory<EventRecorder> {
    public final Provider<AnalyticsService> analyticsServiceProvider;

    public EventRecorder_Factory(Provider<AnalyticsService> analyticsServiceProvider) {
        this.analyticsServiceProvider = analyticsServiceProvider;
    }

    @Override
    public EventRecorder get() {
        // Whether recorders share one AnalyticsService depends on the provider: this factory asks
        // it afresh for every new EventRecorder.
        return newInstance(analyticsServiceProvider.get());
    }

    public static EventRecorder_Factory create(Provider<AnalyticsService> analyticsServiceProvider) {
        return new EventRecorder_Factory(analyticsServiceProvider);
    }

    // Callers holding a service already can use this directly, bypassing the provider.
    public static EventRecorder newInstance(AnalyticsService analyticsService) {
        return new EventRecorder(analyticsService);
    }
}
