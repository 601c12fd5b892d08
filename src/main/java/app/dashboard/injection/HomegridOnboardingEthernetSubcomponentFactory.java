/*
 * Creates the per-fragment subcomponent for HomegridOnboardingConnectionEthernetFragment. The
 * factory holds the application and dashboard activity components and passes both on to every
 * subcomponent it creates. It requires a non-null fragment but does not build any module objects.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridOnboardingConnectionEthernetFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.ethernet.onboarding.HomegridOnboardingConnectionEthernetFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class HomegridOnboardingEthernetSubcomponentFactory implements DashboardActivityModule_BindHomegridOnboardingConnectionEthernetFragment.HomegridOnboardingConnectionEthernetFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;
  public final DashboardActivitySubcomponentImpl activityComponent;

  public HomegridOnboardingEthernetSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final AndroidInjector create(HomegridOnboardingConnectionEthernetFragment arg) {
    // The fragment is only null-checked here. The subcomponent built below takes just
    // the two components, so nothing in its graph can depend on this fragment.
    Preconditions.checkNotNull(arg);
    // Each call returns a distinct subcomponent instance, while all of them share the same two
    // parent components held in this factory.
    return new HomegridOnboardingConnectionEthernetFragmentSubcomponentImpl(appComponent, activityComponent);
  }
}
