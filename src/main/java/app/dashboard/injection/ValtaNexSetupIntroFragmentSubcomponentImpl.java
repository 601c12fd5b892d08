/*
 * Injects ValtaNexSetupIntroFragment with only inherited members, the DaggerFragment Android
 * injector and the base fragment's logger. Both are read from the two outer components it stores.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexSetupIntroFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.intro.ValtaNexSetupIntroFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

public final class ValtaNexSetupIntroFragmentSubcomponentImpl implements DashboardActivityModule_BindValtaNexSetupIntroFragment.ValtaNexSetupIntroFragmentSubcomponent {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public final ApplicationComponentImpl applicationComponentImpl;

  /**
   * The constructor only stores references; with no fragment-specific bindings there is nothing to
   * initialize.
   */
  public ValtaNexSetupIntroFragmentSubcomponentImpl(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponentImpl = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;


  }

  @Override
  public void inject(ValtaNexSetupIntroFragment injectedFragment) {
    // The instance returned by the private method is not used.
    injectValtaNexSetupIntroFragment(injectedFragment);
  }

  private ValtaNexSetupIntroFragment injectValtaNexSetupIntroFragment(
      ValtaNexSetupIntroFragment instance) {
    // The activity subcomponent is read when inject() runs, not when this subcomponent was
    // constructed.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.a());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) applicationComponentImpl.loggerProvider.get());
    return instance;
  }
}
