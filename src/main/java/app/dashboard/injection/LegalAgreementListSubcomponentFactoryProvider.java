/*
 * Supplies a LegalAgreementListSubcomponentFactory only when asked: each get() builds a new one
 * from the held activity component and its applicationComponentImpl, and no instance is reused.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class LegalAgreementListSubcomponentFactoryProvider implements Provider {
    public final DashboardActivitySubcomponentImpl activityComponent;

    public LegalAgreementListSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        DashboardActivitySubcomponentImpl activityComponent = this.activityComponent;
        return new LegalAgreementListSubcomponentFactory(activityComponent.applicationComponentImpl, activityComponent);
    }
}
