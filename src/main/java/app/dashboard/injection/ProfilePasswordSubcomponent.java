/*
 * Injects a ProfilePasswordFragment. The constructor builds one ProfilePasswordViewModel_Factory
 * from application-level providers, and inject sets the fragment's Android injector, its logger
 * and a ViewModelFactory over that factory. No saved-state handle or fragment instance is bound,
 * so the graph depends only on the two parent components.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.authentication.domain.usecase.ChangePasswordUseCase_Factory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindProfilePasswordFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.profile.password.ProfilePasswordFragment;
import com.norriria.watts.velvonex.feature.profile.password.ProfilePasswordFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.profile.password.ProfilePasswordViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

public final class ProfilePasswordSubcomponent implements DashboardActivityModule_BindProfilePasswordFragment.ProfilePasswordFragmentSubcomponent {
  public final ApplicationComponentImpl applicationComponentImpl;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  /**
   * Built once per subcomponent and reused by every inject call.
   */
  public final ProfilePasswordViewModel_Factory profilePasswordViewModelProvider;

  public ProfilePasswordSubcomponent(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponentImpl = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    // The view model has three inputs: the user validator helper, a ChangePassword use case over
    // the user repository, and the authorization service. All are passed as providers, so nothing
    // is created until the view model is requested.
    this.profilePasswordViewModelProvider = ProfilePasswordViewModel_Factory.create(applicationComponentImpl.provideUserValidatorHelperProvider, ChangePasswordUseCase_Factory.create(applicationComponentImpl.provideUserRepositoryProvider), applicationComponentImpl.authorizationServiceProvider);
  }

  @Override
  public final void inject(ProfilePasswordFragment fragment) {
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dashboardActivitySubcomponentImpl.a());
    // The logger is taken from the application component at inject time, and the result is cast to
    // Logger.
    BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) applicationComponentImpl.loggerProvider.get());
    // Each inject wraps the shared factory in a new DoubleCheck lazy, which builds the view model
    // at most once for that lazy.
    ProfilePasswordFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(profilePasswordViewModelProvider)));
  }
}
