/*
 * Creates the subcomponent that injects HomegridDashboardFragment, building it from the
 * application and dashboard activity components handed to this factory.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridDashboardFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.dashboard.HomegridDashboardFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class HomegridDashboardFragmentSubcomponentFactory implements DashboardActivityModule_BindHomegridDashboardFragment.HomegridDashboardFragmentSubcomponent.Factory {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public final ApplicationComponentImpl applicationComponentImpl;

  public HomegridDashboardFragmentSubcomponentFactory(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponentImpl = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public AndroidInjector<HomegridDashboardFragment> create(HomegridDashboardFragment fragment) {
    // The fragment is only checked for null and is not passed on. The subcomponent receives
    // nothing but the two outer components, so it cannot bind the fragment instance itself.
    Preconditions.checkNotNull(fragment);
    // A new subcomponent is made on each call.
    return new HomegridDashboardSubcomponentImpl(applicationComponentImpl, dashboardActivitySubcomponentImpl);
  }
}
