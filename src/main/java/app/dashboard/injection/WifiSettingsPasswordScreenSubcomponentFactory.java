/*
 * Builds the injector for the Wi-Fi settings password screen from the stored application and
 * activity components. The fragment passed to create() is only null-checked, and the subcomponent
 * is built without it.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindWifiSettingsPasswordScreenFragment;
import com.norriria.watts.feature.valtanex.ui.settings.wifi.WifiSettingsPasswordScreenFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WifiSettingsPasswordScreenSubcomponentFactory implements DashboardActivityModule_BindWifiSettingsPasswordScreenFragment.WifiSettingsPasswordScreenFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public WifiSettingsPasswordScreenSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.appComponent = appComponent;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public AndroidInjector<WifiSettingsPasswordScreenFragment> create(
      WifiSettingsPasswordScreenFragment arg) {
    // A null fragment throws NullPointerException before a subcomponent is made.
    Preconditions.checkNotNull(arg);
    // Only the two stored components are passed on, so the subcomponent's bindings cannot depend
    // on this fragment instance.
    return new WifiSettingsPasswordScreenSubcomponent(appComponent, dashboardActivitySubcomponentImpl);
  }
}
