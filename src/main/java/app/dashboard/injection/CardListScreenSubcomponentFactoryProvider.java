/*
 * Provider that makes a new CardListScreenSubcomponentFactory on each get(), passing the dashboard
 * component's application component and the dashboard component itself; no instance is cached.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class CardListScreenSubcomponentFactoryProvider implements Provider {
    public final DashboardActivitySubcomponentImpl screenComponent;
    public CardListScreenSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl screenComponent) {
        this.screenComponent = screenComponent;
    }

    @Override
    public final Object get() {
        return new CardListScreenSubcomponentFactory(screenComponent.applicationComponentImpl, screenComponent);
    }
}
