/*
 * Builds the injector for the water notification trigger edit screen. Unlike the factories that
 * only check the fragment, this create call hands the fragment itself to the new subcomponent,
 * along with fresh saved-state-handle and DralaVan module instances and the two parent components
 * held here.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.EditWaterNotificationTriggerFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindEditWaterNotificationTriggerFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.dralavan.DralaVanModule;
import com.norriria.watts.velvonex.feature.dralavan.ui.edittrigger.screens.water.EditWaterNotificationTriggerFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class EditWaterNotificationTriggerFragmentSubcomponentFactory implements DashboardActivityModule_BindEditWaterNotificationTriggerFragment.EditWaterNotificationTriggerFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl activityComponent;

  public EditWaterNotificationTriggerFragmentSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final AndroidInjector create(EditWaterNotificationTriggerFragment fragment) {
    // This check makes a null fragment fail before any module is built.
    Preconditions.checkNotNull(fragment);
    // New module objects are made on every call, so each subcomponent gets its own module
    // instances.
    EditWaterNotificationTriggerFragmentSavedStateHandleModule savedStateHandleModule = new EditWaterNotificationTriggerFragmentSavedStateHandleModule();
      DralaVanModule dralaVanModule = new DralaVanModule();
      // These locals copy the fields, so the values passed on are the same references the factory
      // was built with.
      ApplicationComponentImpl appComponent = this.appComponent;
      DashboardActivitySubcomponentImpl activityComponent = this.activityComponent;
    // Arguments go in the subcomponent constructor's order: parents, then modules, then the
    // fragment.
    return new EditWaterNotificationTriggerSubcomponent(appComponent, activityComponent, savedStateHandleModule, dralaVanModule, fragment);
  }
}
