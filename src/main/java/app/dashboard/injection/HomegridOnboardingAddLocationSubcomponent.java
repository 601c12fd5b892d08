/*
 * Injects a HomegridOnboardingAddLocationFragment and wires its view model from three location use
 * cases, a saved-state handle tied to the fragment itself, and a URI decoder. The constructor
 * builds every provider once, in dependency order, so later providers can take earlier ones as
 * arguments. inject then sets the fragment's android injector, its logger and a view model factory
 * that builds lazily. Unlike components that take no fragment, this one needs the fragment at
 * construction, because the saved-state provider is built from it.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.HomegridSetupAddLocationFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.HomegridSetupAddLocationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.core.navigation.decoder.UriDecoder_Factory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridOnboardingAddLocationFragment;
import com.norriria.watts.feature.location.domain.usecase.GetAddressSuggestionsUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetLocationUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveLocationUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.HomegridOnboardingAddLocationFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.HomegridOnboardingAddLocationFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.HomegridOnboardingAddLocationViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class HomegridOnboardingAddLocationSubcomponent
    implements DashboardActivityModule_BindHomegridOnboardingAddLocationFragment
    .HomegridOnboardingAddLocationFragmentSubcomponent {
  public final ApplicationComponentImpl daggerComponent;

  public final DashboardActivitySubcomponentImpl appComponent;

  public final GetAddressSuggestionsUseCase_Factory getAddressSuggestionsUseCaseProvider;

  public final HomegridSaveLocationUseCase_Factory homegridSaveLocationUseCaseProvider;

  public final HomegridGetLocationUseCase_Factory homegridGetLocationUseCaseProvider;

  // Fully qualified: the inherited subcomponent Factory type would shadow an import
  public final dagger.internal.Factory addLocationFragmentProvider;

  public final HomegridOnboardingAddLocationViewModel_Factory homegridOnboardingAddLocationViewModelProvider;

  /**
   * The suppression covers the raw Factory and Provider types used in the wiring below.
   */
  @SuppressWarnings("unchecked")
  public HomegridOnboardingAddLocationSubcomponent(
      ApplicationComponentImpl daggerComponent,
      DashboardActivitySubcomponentImpl appComponent,
      HomegridSetupAddLocationFragmentSavedStateHandleModule
          homegridSetupAddLocationFragmentSavedStateHandleModule,
      HomegridOnboardingAddLocationFragment addLocationFragment) {
    this.daggerComponent = daggerComponent;
    this.appComponent = appComponent;

    // Each use case provider builds a new use case on every get(), so each view model built later
    // gets its own instances.
    this.getAddressSuggestionsUseCaseProvider = GetAddressSuggestionsUseCase_Factory.create(daggerComponent.provideGeoLocationRepositoryProvider);

    // The save and get location use cases draw on the same home grid controller repository
    // provider of the application graph.
    this.homegridSaveLocationUseCaseProvider = HomegridSaveLocationUseCase_Factory.create(daggerComponent.provideHomeGridControllerRepositoryProvider);

    this.homegridGetLocationUseCaseProvider = HomegridGetLocationUseCase_Factory.create(daggerComponent.provideHomeGridControllerRepositoryProvider);

    // Wraps the fragment given at construction so it can go where a provider is expected; each
    // get() returns that same fragment.
    this.addLocationFragmentProvider = InstanceFactory.<HomegridOnboardingAddLocationFragment>create(addLocationFragment);

    // Arguments are positional and must follow the parameter order of
    // HomegridOnboardingAddLocationViewModel_Factory.create. The saved-state provider is built
    // inline from the module and the wrapped fragment, so the handle belongs to this fragment
    // instance. The URI decoder factory is passed as a raw Provider.
    this.homegridOnboardingAddLocationViewModelProvider =
        HomegridOnboardingAddLocationViewModel_Factory.create(getAddressSuggestionsUseCaseProvider, homegridSaveLocationUseCaseProvider, homegridGetLocationUseCaseProvider, HomegridSetupAddLocationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(homegridSetupAddLocationFragmentSavedStateHandleModule, addLocationFragmentProvider), (Provider) UriDecoder_Factory.create());
  }

  @Override
  public void inject(HomegridOnboardingAddLocationFragment arg0) {
    injectHomegridOnboardingAddLocationFragment(arg0);
  }

  private HomegridOnboardingAddLocationFragment injectHomegridOnboardingAddLocationFragment(
      HomegridOnboardingAddLocationFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.a());
    // The logger is fetched at once, while the view model below is deferred.
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) daggerComponent.loggerProvider.get());
    // The view model is made on the factory's first request and cached by DoubleCheck; since a new
    // Lazy wraps the provider on each call, each inject yields a separate view model.
    HomegridOnboardingAddLocationFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(homegridOnboardingAddLocationViewModelProvider)));
    return instance;
  }
}
