/*
 * Provides a new ConsumptionSubcomponentFactory on each get() call. Every factory reads the same
 * two fields of the held DashboardActivitySubcomponentImpl, so repeated calls give distinct
 * factories over shared components.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import dagger.internal.Provider;

public final class ConsumptionProvider implements Provider {
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public ConsumptionProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.applicationComponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        return new ConsumptionSubcomponentFactory(this.applicationComponent.applicationComponentImpl, this.applicationComponent.dashboardActivitySubcomponentImpl);
    }
}
