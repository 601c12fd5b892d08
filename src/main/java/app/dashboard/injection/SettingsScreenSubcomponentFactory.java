/*
 * Creates the settings screen fragment's injector for the dashboard activity. create null-checks
 * the fragment and returns a new subcomponent built only from the stored application and dashboard
 * components.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindGeneralSettingsFragment;
import com.norriria.watts.feature.valtanex.ui.settings.SettingsScreenFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsScreenSubcomponentFactory implements DashboardActivityModule_BindGeneralSettingsFragment.SettingsScreenFragmentSubcomponent.Factory {
  // Passed on unchanged to each subcomponent this factory creates.
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public SettingsScreenSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public AndroidInjector create(SettingsScreenFragment o) {
    // Fails on null at the check. The fragment is not kept afterwards.
    Preconditions.checkNotNull(o);
    // Each call builds a separate subcomponent from the same two stored components.
    return new SettingsScreenSubcomponent(appComponent, dashboardComponent);
  }
}
