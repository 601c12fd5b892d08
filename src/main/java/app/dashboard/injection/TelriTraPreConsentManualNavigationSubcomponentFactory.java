/*
 * Produces a TelriTraPreConsentManualNavigationInformationFragmentSubcomponentImpl for each
 * requesting fragment. It reuses the application and activity components stored at construction
 * for every subcomponent it creates.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindTelriTraPreConsentManualNavigationInformationFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentmanualnavigation.TelriTraPreConsentManualNavigationInformationFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class TelriTraPreConsentManualNavigationSubcomponentFactory implements DashboardActivityModule_BindTelriTraPreConsentManualNavigationInformationFragment.TelriTraPreConsentManualNavigationInformationFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl activityComponent;

  public TelriTraPreConsentManualNavigationSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final AndroidInjector create(TelriTraPreConsentManualNavigationInformationFragment o) {
    // A null fragment throws NullPointerException here, even though the fragment is never passed
    // on; the subcomponent receives only the two stored components.
    Preconditions.checkNotNull(o);
    return new TelriTraPreConsentManualNavigationInformationFragmentSubcomponentImpl(appComponent, activityComponent);
  }
}
