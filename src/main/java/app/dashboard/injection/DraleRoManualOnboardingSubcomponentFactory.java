package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindDraleRoManualOnboardingFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual.onboarding.DraleRoManualOnboardingFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Creates the injector for DraleRoManualOnboardingFragment. Each create call builds a
 * new subcomponent, and every one of them shares the app and activity components held here.
 */
public final class DraleRoManualOnboardingSubcomponentFactory implements DashboardActivityModule_BindDraleRoManualOnboardingFragment.DraleRoManualOnboardingFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl activityComponent;

  public DraleRoManualOnboardingSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final AndroidInjector create(DraleRoManualOnboardingFragment instance) {
    // The check rejects null. The fragment itself is never passed on to the subcomponent.
    Preconditions.checkNotNull(instance);
    return new DraleRoManualOnboardingSubcomponent(appComponent, activityComponent);
  }
}
