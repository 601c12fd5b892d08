package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

/**
 * get() never reuses a factory: each call creates a RemoveValtaNexSubcomponentFactory from the
 * graphs the held component exposes.
 */
public final class RemoveValtaNexSubcomponentFactoryProvider implements Provider {
    public final DashboardActivitySubcomponentImpl activityComponent;

    public RemoveValtaNexSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        DashboardActivitySubcomponentImpl activityComponent = this.activityComponent;
        return new RemoveValtaNexSubcomponentFactory(activityComponent.applicationComponentImpl, activityComponent);
    }
}
