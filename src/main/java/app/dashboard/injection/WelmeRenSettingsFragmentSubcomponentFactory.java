/*
 * Keeps the application and dashboard components given at construction and reuses them for every
 * create call; nothing else is stored between calls.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.WelmeRenSettingsFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindWelmeRenSettingsFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.welmeren.settings.WelmeRenSettingsFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds one WelmeRenSettingsSubcomponentImpl per fragment, giving each its own saved-state
 * module alongside the shared parent components.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class WelmeRenSettingsFragmentSubcomponentFactory implements DashboardActivityModule_BindWelmeRenSettingsFragment.WelmeRenSettingsFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public WelmeRenSettingsFragmentSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public AndroidInjector<WelmeRenSettingsFragment> create(WelmeRenSettingsFragment arg0) {
    // A null fragment fails here with a NullPointerException before the module is created.
    Preconditions.checkNotNull(arg0);
    WelmeRenSettingsFragmentSavedStateHandleModule welmeRenSettingsFragmentSavedStateHandleModule = new WelmeRenSettingsFragmentSavedStateHandleModule();
    // The arguments go in the order application component, dashboard component, module, fragment,
    // the same order the other saved-state fragment factories in this package use.
    return new WelmeRenSettingsSubcomponent(appComponent, dashboardComponent, welmeRenSettingsFragmentSavedStateHandleModule, arg0);
  }
}
