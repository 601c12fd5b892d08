/*
 * Produces a new HomegridEthernetSettingsSubcomponentFactory per get() call, passing the stored
 * dashboard subcomponent and the application component read from its applicationComponentImpl
 * field at the moment of the call.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridEthernetSettingsSubcomponentFactoryProvider implements Provider<HomegridEthernetSettingsSubcomponentFactory> {
    public final DashboardActivitySubcomponentImpl dashboardComponent;

    public HomegridEthernetSettingsSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
        this.dashboardComponent = dashboardComponent;
    }

    @Override
    public final HomegridEthernetSettingsSubcomponentFactory get() {
        return new HomegridEthernetSettingsSubcomponentFactory(this.dashboardComponent.applicationComponentImpl, this.dashboardComponent);
    }
}
