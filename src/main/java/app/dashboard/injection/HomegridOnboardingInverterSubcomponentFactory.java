/*
 * Creates the injector for a HomegridOnboardingInverterFragment. The factory keeps the application
 * and dashboard components and, for each fragment, builds a HomegridOnboardingInverterSubcomponent
 * bound to that fragment.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.HomegridSetupInverterFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridOnboardingInverterFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup.HomegridOnboardingInverterFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class HomegridOnboardingInverterSubcomponentFactory implements DashboardActivityModule_BindHomegridOnboardingInverterFragment.HomegridOnboardingInverterFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl applicationComponentImpl;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public HomegridOnboardingInverterSubcomponentFactory(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponentImpl = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public final AndroidInjector<HomegridOnboardingInverterFragment> create(
      HomegridOnboardingInverterFragment instance) {
    // A null fragment fails here with a NullPointerException before the module or subcomponent is
    // created.
    Preconditions.checkNotNull(instance);
    // A new saved-state handle module is created per call, so separate fragments never share one.
    // The fragment instance is passed in last.
    return new HomegridOnboardingInverterSubcomponent(applicationComponentImpl, dashboardActivitySubcomponentImpl, new HomegridSetupInverterFragmentSavedStateHandleModule(), instance);
  }
}
