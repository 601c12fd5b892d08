/*
 * Builds the injector for the Homegrid onboarding-finished screen from the stored application and
 * activity components. The fragment passed to create() is only null-checked and is not handed to
 * the subcomponent that is returned.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridOnboardingFinishedFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.setupfinished.HomegridOnboardingFinishedFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomegridOnboardingFinishedSubcomponentFactory implements DashboardActivityModule_BindHomegridOnboardingFinishedFragment.HomegridOnboardingFinishedFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public HomegridOnboardingFinishedSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.appComponent = appComponent;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public AndroidInjector<HomegridOnboardingFinishedFragment> create(
      HomegridOnboardingFinishedFragment arg) {
    // A null fragment throws NullPointerException here, so no subcomponent is made for it.
    Preconditions.checkNotNull(arg);
    // Only the two stored components are passed, so whatever the subcomponent provides cannot
    // depend on this fragment instance.
    return new HomegridOnboardingFinishedSubcomponent(appComponent, dashboardActivitySubcomponentImpl);
  }
}
