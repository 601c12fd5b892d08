/*
 * Provides a new RepositorySubcomponentFactory on each get() call. Every factory is built from the
 * applicationComponentImpl and dashboardActivitySubcomponentImpl fields of the held
 * DashboardActivitySubcomponentImpl, and no instance is kept for reuse.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import dagger.internal.Provider;

public final class RepositoryProvider implements Provider {
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public RepositoryProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.applicationComponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        return new RepositorySubcomponentFactory(this.applicationComponent.applicationComponentImpl, this.applicationComponent.dashboardActivitySubcomponentImpl);
    }
}
