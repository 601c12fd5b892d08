/*
 * Creates the injector for a TermsListFragment from the application and dashboard components
 * stored at construction. The fragment is only null-checked, and a new TermsListSubcomponent is
 * built on every create call.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindTermsListFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsListFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class TermsListSubcomponentFactory
    implements DashboardActivityModule_BindTermsListFragment.TermsListFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public TermsListSubcomponentFactory(
      ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public AndroidInjector<TermsListFragment> create(TermsListFragment fragment) {
    // Throws on a null fragment. The fragment is not handed on; the subcomponent's constructor
    // receives only the two components.
    Preconditions.checkNotNull(fragment);
    return new TermsListSubcomponent(appComponent, dashboardComponent);
  }
}
