/*
 * Builds the injector for the threshold-exceeded notification trigger screen. create() rejects a
 * null fragment and returns a new subcomponent built from the stored application and activity
 * components. Each call also gets freshly made SavedStateHandle and DralaVan module instances, so
 * no module object is shared between fragments.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.CreateThresholdNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindCreateThresholdNotificationTriggerFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.thresholdexceeded.CreateThresholdNotificationTriggerFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreateThresholdNotificationTriggerSubcomponentFactory implements DashboardActivityModule_BindCreateThresholdNotificationTriggerFragment.CreateThresholdNotificationTriggerFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public CreateThresholdNotificationTriggerSubcomponentFactory(
      ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.appComponent = appComponent;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public AndroidInjector<CreateThresholdNotificationTriggerFragment> create(
      CreateThresholdNotificationTriggerFragment arg) {
    // A null fragment makes checkNotNull throw NullPointerException here, before any module or
    // subcomponent is built.
    Preconditions.checkNotNull(arg);
    // Arguments follow the subcomponent constructor: application component, activity subcomponent,
    // SavedStateHandle module, DralaVan module, and the fragment last.
    return new CreateThresholdNotificationTriggerSubcomponent(appComponent, dashboardActivitySubcomponentImpl, new CreateThresholdNotificationTriggerFragmentSavedStateHandleModule(), new DralaVanModule(), arg);
  }
}
