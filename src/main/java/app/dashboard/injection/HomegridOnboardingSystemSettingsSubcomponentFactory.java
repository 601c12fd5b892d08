/*
 * Turns a HomegridOnboardingSystemSettingsFragment into its injector. create() checks the
 * fragment, then builds a new HomegridOnboardingSystemSettingsSubcomponent from the application
 * and activity components captured at construction. Every subcomponent made here shares those two
 * components but owns its own provider chain.
 */
package app.dashboard.injection;

import com.norriria.watts.core.hiltmigration.HomegridSetupSystemSettingsFragmentSavedStateHandleModule;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridOnboardingSystemSettingsFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.systemsettings.HomegridOnboardingSystemSettingsFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class HomegridOnboardingSystemSettingsSubcomponentFactory
    implements DashboardActivityModule_BindHomegridOnboardingSystemSettingsFragment.HomegridOnboardingSystemSettingsFragmentSubcomponent.Factory {
  /**
   * Both components are fixed at construction and passed unchanged to every subcomponent this
   * factory creates.
   */
  public final ApplicationComponentImpl applicationComponentImpl;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public HomegridOnboardingSystemSettingsSubcomponentFactory(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponentImpl = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  /**
   * Null is rejected by checkNotNull with NullPointerException. A fresh saved-state module is made
   * on each call.
   */
  @Override
  public final AndroidInjector create(HomegridOnboardingSystemSettingsFragment fragment) {
    Preconditions.checkNotNull(fragment);
    // Two calls for the same fragment return two separate subcomponents with separate provider
    // chains, so a caller wanting one injector per fragment must keep the first one.
    return new HomegridOnboardingSystemSettingsSubcomponent(applicationComponentImpl, dashboardActivitySubcomponentImpl, new HomegridSetupSystemSettingsFragmentSavedStateHandleModule(), fragment);
  }
}
