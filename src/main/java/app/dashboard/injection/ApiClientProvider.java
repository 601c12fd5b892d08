/*
 * Provides a new ApiClientSubcomponentFactory on each get() call. Every factory is built from the
 * applicationComponentImpl and dashboardActivitySubcomponentImpl fields of the held
 * DashboardActivitySubcomponentImpl, and nothing is cached between calls.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import dagger.internal.Provider;

public final class ApiClientProvider implements Provider {
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public ApiClientProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.applicationComponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        return new ApiClientSubcomponentFactory(this.applicationComponent.applicationComponentImpl, this.applicationComponent.dashboardActivitySubcomponentImpl);
    }
}
