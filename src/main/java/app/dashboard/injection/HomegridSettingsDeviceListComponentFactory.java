/*
 * Creates the per-fragment injector for HomegridSettingsDeviceListFragment from the application
 * and dashboard activity graphs it holds.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridSettingsDeviceListFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist.HomegridSettingsDeviceListFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class HomegridSettingsDeviceListComponentFactory
    implements DashboardActivityModule_BindHomegridSettingsDeviceListFragment
    .HomegridSettingsDeviceListFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl daggerComponent;

  public final DashboardActivitySubcomponentImpl appComponent;

  public HomegridSettingsDeviceListComponentFactory(
      ApplicationComponentImpl daggerComponent,
      DashboardActivitySubcomponentImpl appComponent) {
    this.daggerComponent = daggerComponent;
    this.appComponent = appComponent;
  }

  @Override
  public AndroidInjector create(HomegridSettingsDeviceListFragment arg0) {
    // A null fragment makes this throw NullPointerException. Otherwise the fragment is only
    // checked: the injector is built from the two graphs alone, and each call returns a new one.
    Preconditions.checkNotNull(arg0);
    return new HomegridSettingsDeviceListFragmentInjector(daggerComponent, appComponent);
  }
}
