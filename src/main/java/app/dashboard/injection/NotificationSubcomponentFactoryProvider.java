/*
 * Each get() returns a new AddPricePlanFragmentSubcomponentFactory bound to the held dashboard
 * activity component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class NotificationSubcomponentFactoryProvider implements Provider {
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public NotificationSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        // The application component is read through applicationComponentImpl. There is no caching,
        // so every get() yields a separate factory.
        return new AddPricePlanFragmentSubcomponentFactory(this.applicationComponent.applicationComponentImpl, this.applicationComponent);
    }
}
