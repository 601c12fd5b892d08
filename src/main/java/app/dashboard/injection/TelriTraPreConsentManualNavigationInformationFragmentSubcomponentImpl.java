/*
 * Injects TelriTraPreConsentManualNavigationInformationFragment with only the members its base
 * classes declare: the DaggerFragment Android injector and the base fragment's logger. It builds
 * no providers of its own, so construction just stores the two outer components.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindTelriTraPreConsentManualNavigationInformationFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentmanualnavigation.TelriTraPreConsentManualNavigationInformationFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class TelriTraPreConsentManualNavigationInformationFragmentSubcomponentImpl implements DashboardActivityModule_BindTelriTraPreConsentManualNavigationInformationFragment.TelriTraPreConsentManualNavigationInformationFragmentSubcomponent {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public final ApplicationComponentImpl applicationComponentImpl;

  /**
   * No initialize step follows because this fragment needs no per-fragment providers.
   */
  public TelriTraPreConsentManualNavigationInformationFragmentSubcomponentImpl(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponentImpl = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;


  }

  @Override
  public void inject(TelriTraPreConsentManualNavigationInformationFragment injectedFragment) {
    // Delegates to the private method and discards the instance it returns.
    injectTelriTraPreConsentManualNavigationInformationFragment(injectedFragment);
  }

  private TelriTraPreConsentManualNavigationInformationFragment injectTelriTraPreConsentManualNavigationInformationFragment(
      TelriTraPreConsentManualNavigationInformationFragment instance) {
    // The DaggerFragment member is set before the base fragment's logger, following the class
    // hierarchy from the top.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.a());
    // The logger is fetched from the application provider on each injection and cast to Logger for
    // the setter.
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) applicationComponentImpl.loggerProvider.get());
    return instance;
  }
}
