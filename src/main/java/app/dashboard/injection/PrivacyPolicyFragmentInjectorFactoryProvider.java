/*
 * Provider that makes a new PrivacyPolicyFragmentInjectorFactory on each get(), passing the
 * dashboard component's application component and the dashboard component itself; nothing is
 * cached.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class PrivacyPolicyFragmentInjectorFactoryProvider implements Provider {
    public final DashboardActivitySubcomponentImpl screenComponent;
    public PrivacyPolicyFragmentInjectorFactoryProvider(DashboardActivitySubcomponentImpl screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final Object get() {
        return new PrivacyPolicyFragmentInjectorFactory(screenComponent.applicationComponentImpl, screenComponent);
    }
}
