/*
 * Returns a fresh HomegridSettingsDeviceSettingsFragmentInjectorFactory from every get() call,
 * wired to the stored dashboard activity component and its application component.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class HomegridSettingsDeviceSettingsFragmentSubcomponentFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridSettingsDeviceSettingsFragmentSubcomponentFactoryProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    // No instance is cached, so each call yields a distinct factory over the same parent
    // components.
    return new HomegridSettingsDeviceSettingsFragmentInjectorFactory(dashboardComponent.applicationComponentImpl, dashboardComponent);
  }
}
