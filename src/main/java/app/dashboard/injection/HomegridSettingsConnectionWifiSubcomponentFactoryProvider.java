/*
 * Hands out a new HomegridSettingsConnectionWifiSubcomponentFactory from every get() call. It is
 * built from the stored dashboard subcomponent and that subcomponent's applicationComponentImpl
 * field, so both components belong to the same dashboard instance.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridSettingsConnectionWifiSubcomponentFactoryProvider implements Provider<HomegridSettingsConnectionWifiSubcomponentFactory> {
    public final DashboardActivitySubcomponentImpl dashboardComponent;

    public HomegridSettingsConnectionWifiSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
        this.dashboardComponent = dashboardComponent;
    }

    @Override
    public final HomegridSettingsConnectionWifiSubcomponentFactory get() {
        return new HomegridSettingsConnectionWifiSubcomponentFactory(this.dashboardComponent.applicationComponentImpl, this.dashboardComponent);
    }
}
