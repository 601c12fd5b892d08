/*
 * Returns a fresh EditSpotPriceNotificationTriggerSubcomponentFactory from each get() call. Its
 * application component is read from the stored dashboard subcomponent at call time, so the pair
 * always matches, and no factory instance is reused between calls.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class EditSpotPriceNotificationTriggerSubcomponentFactoryProvider implements Provider<EditSpotPriceNotificationTriggerSubcomponentFactory> {
    public final DashboardActivitySubcomponentImpl dashboardComponent;

    public EditSpotPriceNotificationTriggerSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
        this.dashboardComponent = dashboardComponent;
    }

    @Override
    public final EditSpotPriceNotificationTriggerSubcomponentFactory get() {
        return new EditSpotPriceNotificationTriggerSubcomponentFactory(this.dashboardComponent.applicationComponentImpl, this.dashboardComponent);
    }
}
