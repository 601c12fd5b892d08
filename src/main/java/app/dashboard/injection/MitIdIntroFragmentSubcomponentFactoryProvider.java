/*
 * Supplies TelriTraIntroFactory objects for Dagger; the dashboard subcomponent is fixed once in
 * the constructor and reused by every get() call.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class MitIdIntroFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public MitIdIntroFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // Returns a fresh factory each time, typed as Object because the raw Provider interface is
    // implemented.
    return new TelriTraIntroFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
