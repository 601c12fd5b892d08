/*
 * Creates the per-fragment subcomponent for a CreateOverrunNotificationTriggerFragment. The
 * factory keeps the application and dashboard activity components it was given, and it rejects a
 * null fragment before building anything.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.CreateOverrunNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindCreateOverrunNotificationTriggerFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.overrun.CreateOverrunNotificationTriggerFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class CreateOverrunTriggerSubcomponentFactory implements DashboardActivityModule_BindCreateOverrunNotificationTriggerFragment.CreateOverrunNotificationTriggerFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;
  public final DashboardActivitySubcomponentImpl activityComponent;

  public CreateOverrunTriggerSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final AndroidInjector create(CreateOverrunNotificationTriggerFragment fragment) {
    // A null fails the check below.
    Preconditions.checkNotNull(fragment);
    // Each call constructs new saved-state and DralaVan module objects, so no module instance is
    // shared between two fragments. The fragment itself is handed to the subcomponent's
    // constructor.
    return new CreateOverrunNotificationTriggerFragmentSubcomponentImpl(appComponent, activityComponent, new CreateOverrunNotificationTriggerFragmentSavedStateHandleModule(), new DralaVanModule(), fragment);
  }
}
