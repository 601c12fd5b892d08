/*
 * Creates a new WelmeRenSettingsFragmentSubcomponentFactory per get() call, pairing the held
 * dashboard subcomponent with the application component read from its applicationComponentImpl
 * field when the call is made.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class WelmeRenSettingsFragmentSubcomponentFactoryProvider implements Provider<WelmeRenSettingsFragmentSubcomponentFactory> {
    public final DashboardActivitySubcomponentImpl dashboardComponent;

    public WelmeRenSettingsFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
        this.dashboardComponent = dashboardComponent;
    }

    @Override
    public final WelmeRenSettingsFragmentSubcomponentFactory get() {
        return new WelmeRenSettingsFragmentSubcomponentFactory(this.dashboardComponent.applicationComponentImpl, this.dashboardComponent);
    }
}
