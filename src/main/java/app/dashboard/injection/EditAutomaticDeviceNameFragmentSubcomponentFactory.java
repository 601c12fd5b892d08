/*
 * Turns each EditAutomaticDeviceNameFragment handed to create into a new
 * EditAutomaticDeviceNameSubcomponent. The stored application and dashboard components go to every
 * subcomponent built, while the saved-state module is created anew on each call.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.EditAutomaticDeviceNameFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindEditAutomaticDeviceNameFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.devicesettings.editdevicename.EditAutomaticDeviceNameFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class EditAutomaticDeviceNameFragmentSubcomponentFactory implements DashboardActivityModule_BindEditAutomaticDeviceNameFragment.EditAutomaticDeviceNameFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public EditAutomaticDeviceNameFragmentSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public AndroidInjector<EditAutomaticDeviceNameFragment> create(
      EditAutomaticDeviceNameFragment arg0) {
    // Rejects a null fragment with a NullPointerException before any module is built.
    Preconditions.checkNotNull(arg0);
    EditAutomaticDeviceNameFragmentSavedStateHandleModule editAutomaticDeviceNameFragmentSavedStateHandleModule = new EditAutomaticDeviceNameFragmentSavedStateHandleModule();
    // The arguments follow the order application component, dashboard component, saved-state
    // module, fragment; the fragment is passed through as given.
    return new EditAutomaticDeviceNameSubcomponent(appComponent, dashboardComponent, editAutomaticDeviceNameFragmentSavedStateHandleModule, arg0);
  }
}
