/*
 * Supplies TelriTraPreConsentInformationFragment with its members. The constructor only stores the
 * application and activity components, and inject reads from them when it is called. No providers
 * are built ahead of time, so creating this subcomponent does no work beyond two field
 * assignments.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindTelriTraPreConsentInformationFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.addmeter.telritra.presentation.preconsentinformation.TelriTraPreConsentInformationFragment;

import dagger.android.support.DaggerFragment_MembersInjector;

/**
 * Object graph for TelriTraPreConsentInformationFragment. It gets no view-model factory, only the
 * Android injector and the logger.
 */
public final class TelriTraPreConsentInformationSubcomponent implements DashboardActivityModule_BindTelriTraPreConsentInformationFragment.TelriTraPreConsentInformationFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl activityComponent;

  public TelriTraPreConsentInformationSubcomponent(ApplicationComponentImpl appComponentImpl,
      DashboardActivitySubcomponentImpl activityComponentImpl) {
    this.appComponent = appComponentImpl;
    this.activityComponent = activityComponentImpl;
  }

  @Override
  public final void inject(TelriTraPreConsentInformationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.a());
    // loggerProvider.get() runs on every inject call, so each fragment receives whatever that
    // provider returns at that moment. The stored application component must therefore stay
    // non-null for the life of this subcomponent.
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
  }
}
