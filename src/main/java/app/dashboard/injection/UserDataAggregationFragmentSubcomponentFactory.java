/*
 * Creates the UserDataAggregationFragment subcomponent, giving each one the two components
 * captured when this factory was built.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindUserDataAggregationFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy.UserDataAggregationFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class UserDataAggregationFragmentSubcomponentFactory implements DashboardActivityModule_BindUserDataAggregationFragment.UserDataAggregationFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl applicationComponent;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public UserDataAggregationFragmentSubcomponentFactory(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponent = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public AndroidInjector<UserDataAggregationFragment> create(UserDataAggregationFragment fragment) {
    // Throws NullPointerException on a null fragment. The fragment itself is not handed on; the
    // subcomponent takes only the two components.
    Preconditions.checkNotNull(fragment);
    return new UserDataAggregationFragmentSubcomponentImpl(applicationComponent, dashboardActivitySubcomponentImpl);
  }
}
