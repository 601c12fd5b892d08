package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindTelriTraPreConsentInformationFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentinformation.TelriTraPreConsentInformationFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Creates the injector for TelriTraPreConsentInformationFragment. Each create call builds a new
 * subcomponent sharing the app and activity components held here.
 */
public final class TelriTraPreConsentInformationFragmentSubcomponentFactory implements DashboardActivityModule_BindTelriTraPreConsentInformationFragment.TelriTraPreConsentInformationFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl activityComponent;

  public TelriTraPreConsentInformationFragmentSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final AndroidInjector create(TelriTraPreConsentInformationFragment instance) {
    // The check rejects null. The fragment is only checked and is not handed on.
    Preconditions.checkNotNull(instance);
    return new TelriTraPreConsentInformationSubcomponent(appComponent, activityComponent);
  }
}
