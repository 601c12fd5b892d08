/*
 * Supplies a new SettingsScreenSubcomponentFactory on every get(), built from the held activity
 * component and the application component it exposes; nothing is cached between calls.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class SettingsScreenSubcomponentFactoryProvider implements Provider {
    public final DashboardActivitySubcomponentImpl activityComponent;

    public SettingsScreenSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        DashboardActivitySubcomponentImpl activityComponent = this.activityComponent;
        return new SettingsScreenSubcomponentFactory(activityComponent.applicationComponentImpl, activityComponent);
    }
}
