/*
 * Creates the onboarding start fragment's injector for the dashboard activity. create checks that
 * the fragment is not null, then returns a new subcomponent built from the stored application and
 * dashboard components, so every call yields a separate subcomponent.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridOnboardingStartFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.start.HomegridOnboardingStartFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomegridOnboardingStartSubcomponentFactory implements DashboardActivityModule_BindHomegridOnboardingStartFragment.HomegridOnboardingStartFragmentSubcomponent.Factory {
  // Both components are passed on unchanged to each subcomponent that this factory creates.
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public HomegridOnboardingStartSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public AndroidInjector create(HomegridOnboardingStartFragment o) {
    // Null fails the null check. The fragment is checked but not passed on.
    Preconditions.checkNotNull(o);
    // The subcomponent takes only the two components, since its inject needs nothing from the
    // fragment beyond the instance it is later given.
    return new HomegridOnboardingStartSubcomponent(appComponent, dashboardComponent);
  }
}
