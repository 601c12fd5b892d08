/*
 * Each get() returns a new LegalAgreementDetailSubcomponentFactory bound to the held dashboard
 * activity component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class LegalAgreementDetailFactoryProvider implements Provider {
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public LegalAgreementDetailFactoryProvider(DashboardActivitySubcomponentImpl applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final Object get() {
        // The application component comes from the held component's applicationComponentImpl
        // field. Every call builds a fresh factory.
        return new LegalAgreementDetailSubcomponentFactory(this.applicationComponent.applicationComponentImpl, this.applicationComponent);
    }
}
