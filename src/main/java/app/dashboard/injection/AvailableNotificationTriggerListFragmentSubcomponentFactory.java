/*
 * Builds the per-fragment injector for the available-trigger list screen. The factory receives the
 * application and activity components once. Each create call passes both, unchanged, into a fresh
 * subcomponent, so every injector it returns shares those two parents but keeps its own view model
 * provider.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindAvailableNotificationTriggerListFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.AvailableNotificationTriggerListFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class AvailableNotificationTriggerListFragmentSubcomponentFactory implements DashboardActivityModule_BindAvailableNotificationTriggerListFragment.AvailableNotificationTriggerListFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl activityComponent;

  public AvailableNotificationTriggerListFragmentSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final AndroidInjector create(AvailableNotificationTriggerListFragment instance) {
    // The check throws on null. The fragment is checked but never stored.
    Preconditions.checkNotNull(instance);
    // A new subcomponent per call means the providers built inside it are not reused across
    // fragments.
    return new AvailableNotificationTriggerListFragmentSubcomponentImpl(appComponent, activityComponent);
  }
}
