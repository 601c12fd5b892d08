/*
 * Creates a HistoryFragmentSubcomponentImpl per HistoryFragment. It passes the held application
 * and activity components, a fresh HistorySavedStateHandleModule and the fragment itself.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.HistorySavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHistoryFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.history.HistoryFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class HistoryFragmentSubcomponentFactory implements DashboardActivityModule_BindHistoryFragment.HistoryFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl activityComponent;

  public HistoryFragmentSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final AndroidInjector create(HistoryFragment fragment) {
    // This factory passes the fragment into the subcomponent, so a null would otherwise be carried
    // along. Here it throws NullPointerException at once instead.
    Preconditions.checkNotNull(fragment);
    // A new module object is made per call, so no saved-state module instance is shared between
    // two fragments.
    return new HistoryFragmentSubcomponentImpl(appComponent, activityComponent, new HistorySavedStateHandleModule(), fragment);
  }
}
