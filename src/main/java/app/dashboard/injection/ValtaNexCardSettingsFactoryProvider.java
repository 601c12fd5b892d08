/*
 * Each get() call returns a new ValtaNexCardSettingsSubcomponentFactory built from this activity
 * component and the application component it exposes.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class ValtaNexCardSettingsFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl activityComponent;


  public ValtaNexCardSettingsFactoryProvider(DashboardActivitySubcomponentImpl activityComponent) {
    this.activityComponent = activityComponent;

  }

  @Override
  public final Object get() {
    return new ValtaNexCardSettingsSubcomponentFactory(activityComponent.applicationComponentImpl, activityComponent);
  }
}
