/*
 * Holds one AnalyticsService_Factory, created once at class load, in a static field that any
 * caller can read.
 */
package analytics.injection;

import com.norriria.watts.core.analytics.AnalyticsService_Factory;

public abstract class AnalyticsServiceHolder {

    public static final AnalyticsService_Factory analyticsService = new AnalyticsService_Factory();
}
