/*
 * Supplies a new DraleRoIntroPairingFragmentSubcomponentFactory on each get(). It passes the
 * application component and the given subcomponent's dashboardActivitySubcomponentImpl field, not
 * the subcomponent itself, and caches nothing.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class TranslatorProvider implements Provider {
  public final DashboardActivitySubcomponentImpl component;

  public TranslatorProvider(DashboardActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new DraleRoIntroPairingFragmentSubcomponentFactory(component.applicationComponentImpl, component.dashboardActivitySubcomponentImpl);
  }
}
