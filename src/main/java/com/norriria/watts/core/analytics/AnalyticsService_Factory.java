/*
 * Creates AnalyticsService objects for Dagger with no dependencies; get and newInstance each
 * construct a new service.
 */
package com.norriria.watts.core.analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import analytics.injection.AnalyticsServiceHolder;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AnalyticsService_Factory implements Factory<AnalyticsService> {
    @Override
    public AnalyticsService get() {
        return newInstance();
    }

    public static AnalyticsService_Factory create() {
        // Returns the value held in AnalyticsServiceHolder.analyticsService instead of
        // constructing a factory, so that field's type has to be assignable to
        // AnalyticsService_Factory.
        return AnalyticsServiceHolder.analyticsService;
    }

    public static AnalyticsService newInstance() {
        return new AnalyticsService();
    }
}
