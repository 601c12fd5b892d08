/*
 * Sets the Android injector and the logger on the pre-consent fragment for the unstable state. The
 * constructor only keeps the two parent components. Inject pulls from them each time it runs, so
 * every inject call makes one call to the logger provider.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindTelriTraPreConsentEnerginetUnstableFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentenerginetunstable.TelriTraPreConsentEnerginetUnstableFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Injects only the base members of TelriTraPreConsentEnerginetUnstableFragment. It keeps no state
 * beyond the two parent components, so any two instances behave alike.
 */
public final class TelriTraPreConsentEnerginetUnstableFragmentSubcomponentImpl implements DashboardActivityModule_BindTelriTraPreConsentEnerginetUnstableFragment.TelriTraPreConsentEnerginetUnstableFragmentSubcomponent {
  /**
   * Read only in inject, for its logger provider.
   */
  public final ApplicationComponentImpl appComponent;

  /**
   * Read only in inject, as the source of the fragment's Android injector.
   */
  public final DashboardActivitySubcomponentImpl activityComponent;

  public TelriTraPreConsentEnerginetUnstableFragmentSubcomponentImpl(
      ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final void inject(TelriTraPreConsentEnerginetUnstableFragment fragment) {
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.a());
    // No view model factory is set, so the fragment gets only these two base members.
    BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) appComponent.loggerProvider.get());
  }
}
