/*
 * Builds the injector for CreateOperationalStatusNotificationTriggerFragment on request. The
 * factory keeps the application and dashboard components. In create, it passes them, two new
 * module instances and the fragment into a CreateOperationalStatusTriggerSubcomponent.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.CreateOperationalStatusNotificationFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindCreateOperationalStatusNotificationTriggerFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.heating.CreateOperationalStatusNotificationTriggerFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class CreateOperationalStatusTriggerSubcomponentFactory implements DashboardActivityModule_BindCreateOperationalStatusNotificationTriggerFragment.CreateOperationalStatusNotificationTriggerFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public CreateOperationalStatusTriggerSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public AndroidInjector<CreateOperationalStatusNotificationTriggerFragment> create(
      CreateOperationalStatusNotificationTriggerFragment fragment) {
    // A null fragment throws NullPointerException here, before any module is created.
    Preconditions.checkNotNull(fragment);
    // The saved-state module and DralaVanModule are created anew on each call, so no module
    // instance is shared between fragments injected through this factory.
    return new CreateOperationalStatusTriggerSubcomponent(appComponent, dashboardComponent, new CreateOperationalStatusNotificationFragmentSavedStateHandleModule(), new DralaVanModule(), fragment);
  }
}
