/*
 * Supplies a BackHandlerLambda on demand. Each get() builds a new one from the held subcomponent's
 * application component and its inner dashboardActivitySubcomponentImpl field, and caches nothing
 * between calls.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class BackHandlerLambdaProvider implements Provider {
  public final DashboardActivitySubcomponentImpl fragmentComponent;

  public BackHandlerLambdaProvider(DashboardActivitySubcomponentImpl fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public Object get() {
    return new BackHandlerLambda(fragmentComponent.applicationComponentImpl, fragmentComponent.dashboardActivitySubcomponentImpl);
  }
}
