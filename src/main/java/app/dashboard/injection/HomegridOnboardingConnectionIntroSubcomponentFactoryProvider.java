/*
 * Each get() builds a new HomegridOnboardingConnectionIntroSubcomponentFactory from the held
 * dashboard activity component and its applicationComponentImpl field.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridOnboardingConnectionIntroSubcomponentFactoryProvider implements Provider {
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public HomegridOnboardingConnectionIntroSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        // No caching: every get() returns a separate factory, though all of them share the same
        // two parent components.
        return new HomegridOnboardingConnectionIntroSubcomponentFactory(this.applicationComponent.applicationComponentImpl,this.applicationComponent);
    }
}
