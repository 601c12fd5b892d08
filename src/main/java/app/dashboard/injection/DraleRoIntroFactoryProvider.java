package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

/**
 * Returns a new DraleRoIntroFactory on each get(), built from the component's
 * application component and self.
 */
public final class DraleRoIntroFactoryProvider implements Provider {
    public final DashboardActivitySubcomponentImpl component;

    public DraleRoIntroFactoryProvider(DashboardActivitySubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public final Object get() {
        return new DraleRoIntroFactory(this.component.applicationComponentImpl, this.component);
    }
}
