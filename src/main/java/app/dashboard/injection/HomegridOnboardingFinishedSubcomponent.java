/*
 * Injects a HomegridOnboardingFinishedFragment from the dashboard and application components. It
 * builds no providers of its own: inject sets only the fragment's Android injector and its logger,
 * both fetched when inject is called.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridOnboardingFinishedFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.setupfinished.HomegridOnboardingFinishedFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class HomegridOnboardingFinishedSubcomponent implements DashboardActivityModule_BindHomegridOnboardingFinishedFragment.HomegridOnboardingFinishedFragmentSubcomponent {
  public final ApplicationComponentImpl applicationComponentImpl;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public HomegridOnboardingFinishedSubcomponent(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponentImpl = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public final void inject(HomegridOnboardingFinishedFragment fragment) {
    // The injector is read from the dashboard subcomponent on each call rather than cached in this
    // object.
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dashboardActivitySubcomponentImpl.a());
    // The logger comes from the application component's provider, and the untyped result is cast
    // to Logger before it is injected.
    BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) applicationComponentImpl.loggerProvider.get());
  }
}
