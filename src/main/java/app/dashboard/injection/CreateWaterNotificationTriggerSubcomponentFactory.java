/*
 * Creates the injector for a CreateWaterNotificationTriggerFragment. The factory holds the
 * application and dashboard components and, for each fragment, builds a
 * CreateWaterNotificationTriggerSubcomponent around them.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.CreateWaterNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindCreateWaterNotificationTriggerFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.water.CreateWaterNotificationTriggerFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class CreateWaterNotificationTriggerSubcomponentFactory implements DashboardActivityModule_BindCreateWaterNotificationTriggerFragment.CreateWaterNotificationTriggerFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl applicationComponentImpl;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public CreateWaterNotificationTriggerSubcomponentFactory(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponentImpl = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public final AndroidInjector<CreateWaterNotificationTriggerFragment> create(
      CreateWaterNotificationTriggerFragment instance) {
    // A null fragment is rejected here with a NullPointerException before any module or
    // subcomponent is allocated.
    Preconditions.checkNotNull(instance);
    // Each call creates fresh saved-state and DralaVan module instances, so no module state is
    // shared between fragments. The fragment is passed last as the bound instance.
    return new CreateWaterNotificationTriggerSubcomponent(applicationComponentImpl, dashboardActivitySubcomponentImpl, new CreateWaterNotificationTriggerFragmentSavedStateHandleModule(), new DralaVanModule(), instance);
  }
}
