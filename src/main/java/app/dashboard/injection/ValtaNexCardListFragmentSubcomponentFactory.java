/*
 * Hands back a new ValtaNexCardListSubcomponent for each non-null ValtaNexCardListFragment, built
 * only from the two parent components this factory holds.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexCardListFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardListFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Builds a ValtaNexCardListSubcomponentImpl per call. Unlike the other fragment factories here,
 * it creates no saved-state module.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ValtaNexCardListFragmentSubcomponentFactory implements DashboardActivityModule_BindValtaNexCardListFragment.ValtaNexCardListFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public ValtaNexCardListFragmentSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public AndroidInjector<ValtaNexCardListFragment> create(ValtaNexCardListFragment arg0) {
    // The fragment is only null-checked; it is not passed on, because the subcomponent constructor
    // takes just the two parent components.
    Preconditions.checkNotNull(arg0);
    return new ValtaNexCardListSubcomponent(appComponent, dashboardComponent);
  }
}
