/*
 * Each get() makes a new ValtaNexSetupIntroSubcomponentFactory from the held subcomponent's
 * application component. Unlike the lambda providers, it passes the held subcomponent itself, not
 * its inner dashboardActivitySubcomponentImpl field.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class ValtaNexSetupIntroSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl fragmentComponent;

  public ValtaNexSetupIntroSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl fragmentComponent) {
    this.fragmentComponent = fragmentComponent;
  }

  @Override
  public Object get() {
    return new ValtaNexSetupIntroSubcomponentFactory(fragmentComponent.applicationComponentImpl, fragmentComponent);
  }
}
