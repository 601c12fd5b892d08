/*
 * Provider that makes a new ConnectMeterScreenSubcomponentFactory on each get(), passing the
 * dashboard component's application component and the dashboard component itself; nothing is
 * cached.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class ConnectMeterScreenSubcomponentFactoryProvider implements Provider {
    public final DashboardActivitySubcomponentImpl screenComponent;
    public ConnectMeterScreenSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final Object get() {
        return new ConnectMeterScreenSubcomponentFactory(screenComponent.applicationComponentImpl, screenComponent);
    }
}
