/*
 * Supplies a new AddWelmeRenReadingFragmentSubcomponentFactory on every get() call. It passes the
 * held dashboard subcomponent together with that subcomponent's applicationComponentImpl field, so
 * both components always come from the same dashboard instance.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class AddWelmeRenReadingFragmentSubcomponentFactoryProvider implements Provider<AddWelmeRenReadingFragmentSubcomponentFactory> {
    public final DashboardActivitySubcomponentImpl dashboardComponent;

    public AddWelmeRenReadingFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
        this.dashboardComponent = dashboardComponent;
    }

    @Override
    public final AddWelmeRenReadingFragmentSubcomponentFactory get() {
        return new AddWelmeRenReadingFragmentSubcomponentFactory(this.dashboardComponent.applicationComponentImpl, this.dashboardComponent);
    }
}
