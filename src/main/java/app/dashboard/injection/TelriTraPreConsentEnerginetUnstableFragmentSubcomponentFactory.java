package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindTelriTraPreConsentEnerginetUnstableFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentenerginetunstable.TelriTraPreConsentEnerginetUnstableFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

/**
 * Creates the injector for TelriTraPreConsentEnerginetUnstableFragment. Each create call builds a new
 * subcomponent, and every one of them shares the app and activity components held here.
 */
public final class TelriTraPreConsentEnerginetUnstableFragmentSubcomponentFactory implements DashboardActivityModule_BindTelriTraPreConsentEnerginetUnstableFragment.TelriTraPreConsentEnerginetUnstableFragmentSubcomponent.Factory {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl activityComponent;

  public TelriTraPreConsentEnerginetUnstableFragmentSubcomponentFactory(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final AndroidInjector create(TelriTraPreConsentEnerginetUnstableFragment instance) {
    // The check rejects null. The fragment itself is never passed on to the subcomponent.
    Preconditions.checkNotNull(instance);
    return new TelriTraPreConsentEnerginetUnstableFragmentSubcomponentImpl(appComponent, activityComponent);
  }
}
