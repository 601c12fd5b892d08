package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import dagger.internal.Provider;

/**
 * Each get() builds a new LiveCardSubcomponentFactory and caches nothing, so callers that need one
 * shared instance must keep it.
 */
public final class LiveCardProvider implements Provider {
    public final DashboardActivitySubcomponentImpl applicationComponent;

    public LiveCardProvider(DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.applicationComponent = dashboardActivitySubcomponentImpl;
    }

    @Override
    public final Object get() {
        return new LiveCardSubcomponentFactory(this.applicationComponent.applicationComponentImpl, this.applicationComponent.dashboardActivitySubcomponentImpl);
    }
}
