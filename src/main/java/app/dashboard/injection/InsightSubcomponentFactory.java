/*
 * Creates the per-fragment subcomponent for InsightFragment. The factory holds the application and
 * dashboard activity components. For each non-null fragment, it builds a subcomponent that also
 * receives a new saved-state handle module and the fragment itself.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.InsightSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindInsightFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.insight.InsightFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class InsightSubcomponentFactory implements DashboardActivityModule_BindInsightFragment.InsightFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;
  public final DashboardActivitySubcomponentImpl activityComponent;

  public InsightSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final AndroidInjector create(InsightFragment fragment) {
    // A null is rejected by the next line.
    Preconditions.checkNotNull(fragment);
    // Every call constructs a new InsightSavedStateHandleModule, so two fragments never share one
    // module object.
    return new InsightFragmentSubcomponentImpl(appComponent, activityComponent, new InsightSavedStateHandleModule(), fragment);
  }
}
