/*
 * Injects the onboarding start fragment, which needs only two members: an Android injector from
 * the dashboard component and a logger from the application component. No view model or other
 * providers are wired, so construction just stores the two components.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridOnboardingStartFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.start.HomegridOnboardingStartFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomegridOnboardingStartSubcomponent implements DashboardActivityModule_BindHomegridOnboardingStartFragment.HomegridOnboardingStartFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  // Takes no module or fragment argument because inject uses only the two stored components.
  public HomegridOnboardingStartSubcomponent(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public void inject(HomegridOnboardingStartFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardComponent.a());
    // The logger provider is read on every inject, so each injection asks it again.
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
  }
}
