package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

/**
 * Every get() returns a new TermsListSubcomponentFactory. The application and activity graphs are
 * read from the held component on each call.
 */
public final class TermsListSubcomponentFactoryProvider implements Provider {
    public final DashboardActivitySubcomponentImpl activityComponent;

    public TermsListSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl activityComponent) {
        this.activityComponent = activityComponent;
    }

    @Override
    public Object get() {
        DashboardActivitySubcomponentImpl activityComponent = this.activityComponent;
        return new TermsListSubcomponentFactory(activityComponent.applicationComponentImpl, activityComponent);
    }
}
