/*
 * Each get() returns a new HomegridOnboardingEthernetSubcomponentFactory bound to the held
 * dashboard activity component and its application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridOnboardingEthernetSubcomponentFactoryProvider implements Provider {
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public HomegridOnboardingEthernetSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so repeated get() calls give distinct factories that share the same
        // two parents.
        return new HomegridOnboardingEthernetSubcomponentFactory(this.applicationComponent.applicationComponentImpl, this.applicationComponent);
    }
}
