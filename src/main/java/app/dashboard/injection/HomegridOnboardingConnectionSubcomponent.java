/*
 * Builds the dependency graph for one HomegridOnboardingConnectionConnectingFragment and injects
 * it. The constructor builds two use-case factories on the HomeGrid controller repository. It
 * combines them with a saved-state handle factory tied to the fragment and a URI decoder into one
 * view-model factory. inject() then supplies the fragment's Android injector, its logger and a
 * ViewModelFactory that defers creating the view model until first use.
 */
package app.dashboard.injection;


import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.HomegridOnboardingConnectionConnectingFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.HomegridOnboardingConnectionConnectingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.core.navigation.decoder.UriDecoder_Factory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridOnboardingConnectionConnectingFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.HomegridConnectionConnectingViewModel_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.onboarding.HomegridOnboardingConnectionConnectingFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.onboarding.HomegridOnboardingConnectionConnectingFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

public final class HomegridOnboardingConnectionSubcomponent implements DashboardActivityModule_BindHomegridOnboardingConnectionConnectingFragment.HomegridOnboardingConnectionConnectingFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;
  public final DashboardActivitySubcomponentImpl activityComponent;
  /**
   * Wraps the constructor's fragment argument so the saved-state handle factory can receive it as
   * a provider.
   */
  public final dagger.internal.Factory fragmentFactory;
  /**
   * Both use-case factories read the same appComponent repository provider. Whether they share one
   * repository object depends on how that provider is scoped.
   */
  public final RequireConnectedUseCase_Factory requireConnectedUseCaseFactory;
  public final HomegridInitiateBindingUseCase_Factory homegridInitiateBindingUseCaseFactory;
  public final HomegridConnectionConnectingViewModel_Factory homegridOnboardingConnectionConnectingViewModelFactory;

  public HomegridOnboardingConnectionSubcomponent(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent,
      HomegridOnboardingConnectionConnectingFragmentSavedStateHandleModule homegridOnboardingConnectionConnectingFragmentSavedStateHandleModuleParam,
      HomegridOnboardingConnectionConnectingFragment arg) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;


      this.fragmentFactory = InstanceFactory.create(arg);

    this.requireConnectedUseCaseFactory = RequireConnectedUseCase_Factory.create(appComponent.provideHomeGridControllerRepositoryProvider);

    this.homegridInitiateBindingUseCaseFactory = HomegridInitiateBindingUseCase_Factory.create(appComponent.provideHomeGridControllerRepositoryProvider);

    // This view-model factory must be built after the fields it reads. Java's definite-assignment
    // rule forbids reading them earlier. UriDecoder_Factory.create() adds a fourth dependency that
    // needs no inputs.
    this.homegridOnboardingConnectionConnectingViewModelFactory = HomegridConnectionConnectingViewModel_Factory.create(requireConnectedUseCaseFactory, homegridInitiateBindingUseCaseFactory, HomegridOnboardingConnectionConnectingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(homegridOnboardingConnectionConnectingFragmentSavedStateHandleModuleParam, fragmentFactory), (dagger.internal.Provider) UriDecoder_Factory.create());
  }

  @Override
  public final void inject(HomegridOnboardingConnectionConnectingFragment arg) {
    injectHomegridOnboardingConnectionConnectingFragment(arg);
}


    private HomegridOnboardingConnectionConnectingFragment injectHomegridOnboardingConnectionConnectingFragment(HomegridOnboardingConnectionConnectingFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, activityComponent.a());
        // The logger is taken from the application provider at injection time, and its result is
        // cast because the provider's declared type is untyped.
        BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
        // Each injection makes a fresh Lazy. The view model behind it is constructed at most once
        // per Lazy, the first time the ViewModelFactory requests it.
        HomegridOnboardingConnectionConnectingFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(homegridOnboardingConnectionConnectingViewModelFactory)));
        return instance;
    }

}
