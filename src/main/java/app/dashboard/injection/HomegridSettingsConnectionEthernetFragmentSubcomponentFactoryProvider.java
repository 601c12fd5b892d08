/*
 * Creates a fresh HomegridEthernetSettingsSubcomponentFactory from every get() call, wired to the
 * held dashboard activity component and that component's application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridSettingsConnectionEthernetFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridSettingsConnectionEthernetFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // The factory is never reused; applicationComponentImpl is read from dashboardComponent each
    // time get() runs.
    return new HomegridEthernetSettingsSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
