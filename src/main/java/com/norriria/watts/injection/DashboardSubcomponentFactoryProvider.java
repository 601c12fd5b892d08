/*
 * Supplies the factory for DashboardActivity injector subcomponents, making a new
 * DashboardActivitySubcomponentFactory on every get() from the component's
 * applicationComponentImpl field.
 */
package com.norriria.watts.injection;

import dagger.internal.Provider;

public final class DashboardSubcomponentFactoryProvider implements Provider<ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Factory> {
  public final ApplicationComponentImpl component;

  public DashboardSubcomponentFactoryProvider(ApplicationComponentImpl component) {
    this.component = component;
  }

  @Override
  public ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Factory get() {
    // Nothing is cached, so two calls give two separate factory objects.
    return new DashboardActivitySubcomponentFactory(component.applicationComponentImpl);
  }
}
