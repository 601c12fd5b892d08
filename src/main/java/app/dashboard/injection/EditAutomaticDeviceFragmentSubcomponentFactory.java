/*
 * Builds the EditAutomaticDeviceFragment subcomponent for a given fragment, passing along the two
 * components captured at construction.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.EditAutomaticDeviceFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindEditAutomaticDeviceFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.devicesettings.editdevice.EditAutomaticDeviceFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class EditAutomaticDeviceFragmentSubcomponentFactory implements DashboardActivityModule_BindEditAutomaticDeviceFragment.EditAutomaticDeviceFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl applicationComponent;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public EditAutomaticDeviceFragmentSubcomponentFactory(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponent = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public AndroidInjector<EditAutomaticDeviceFragment> create(EditAutomaticDeviceFragment fragment) {
    // Rejects a null fragment with NullPointerException before any module or subcomponent is
    // created.
    Preconditions.checkNotNull(fragment);
    // Each call gets a fresh saved state handle module together with the fragment itself. Two
    // created subcomponents therefore share only the application and activity components.
    return new EditAutomaticDeviceFragmentSubcomponentImpl(applicationComponent, dashboardActivitySubcomponentImpl, new EditAutomaticDeviceFragmentSavedStateHandleModule(), fragment);
  }
}
