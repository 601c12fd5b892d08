/*
 * Wires the dependency graph for one AddLocationIntroFragment. The constructor stores the
 * application and dashboard activity components, then initialize links a chain of providers. The
 * chain runs from application-level repositories, through three location use cases and a saved
 * state handle, up to the add-location view model factory. Linking builds nothing; objects are
 * created only when a provider's get runs. inject then sets three fields on the fragment: an
 * injector value from the activity component, the application logger, and a view model factory
 * whose view model is created only on first use.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.AddLocationIntroFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.AddLocationIntroFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindAddLocationIntroFragment;
import com.norriria.watts.feature.location.domain.usecase.CreateLocationUseCase_Factory;
import com.norriria.watts.feature.location.domain.usecase.GetAddressSuggestionsUseCase_Factory;
import com.norriria.watts.feature.user.domain.usecase.IsLocationNameAvailableUseCase_Factory;
import com.norriria.watts.feature.user.domain.usecase.ObserveIsAnyLocationCreatedUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.addlocation.AddLocationViewModel_Factory;
import com.norriria.watts.velvonex.feature.addlocation.intro.AddLocationIntroFragment;
import com.norriria.watts.velvonex.feature.addlocation.intro.AddLocationIntroFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class AddLocationIntroFragmentSubcomponentImpl implements DashboardActivityModule_BindAddLocationIntroFragment.AddLocationIntroFragmentSubcomponent {
  public final ApplicationComponentImpl applicationComponent;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  /**
   * Holds the fragment given to the constructor so the saved state handle provider can read it on
   * demand; it is assigned first in initialize.
   */
  public dagger.internal.Factory<AddLocationIntroFragment> fragmentProvider;

  public AddLocationIntroFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory provideSavedStateHandleProvider;

  public GetAddressSuggestionsUseCase_Factory getAddressSuggestionsUseCaseProvider;

  public IsLocationNameAvailableUseCase_Factory isLocationNameAvailableUseCaseProvider;

  public CreateLocationUseCase_Factory createLocationUseCaseProvider;

  public AddLocationViewModel_Factory addLocationViewModelProvider;

  public AddLocationIntroFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl, AddLocationIntroFragmentSavedStateHandleModule addLocationIntroFragmentSavedStateHandleModule, AddLocationIntroFragment fragment) {
    this.applicationComponent = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    initialize(addLocationIntroFragmentSavedStateHandleModule, fragment);
  }

  /**
   * The unchecked warnings come from the raw Provider cast handed to the create-location use case
   * below.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AddLocationIntroFragmentSavedStateHandleModule addLocationIntroFragmentSavedStateHandleModule, final AddLocationIntroFragment fragment) {
    // Must run before the next step, because the saved state handle factory receives this field's
    // current value; in the reverse order it would receive null.
    this.fragmentProvider = InstanceFactory.create(fragment);

    this.provideSavedStateHandleProvider = AddLocationIntroFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(addLocationIntroFragmentSavedStateHandleModule, fragmentProvider);

    this.getAddressSuggestionsUseCaseProvider = GetAddressSuggestionsUseCase_Factory.create(applicationComponent.provideGeoLocationRepositoryProvider);

    this.isLocationNameAvailableUseCaseProvider = IsLocationNameAvailableUseCase_Factory.create(applicationComponent.provideLocationsRepositoryProvider);

    // Creating a location combines four application-level providers, one of them passed through a
    // raw Provider cast.
    this.createLocationUseCaseProvider = CreateLocationUseCase_Factory.create(applicationComponent.provideRepositoryProvider2, (Provider) applicationComponent.locationRepositoryImplProvider,
                applicationComponent.setCurrentLocationUseCaseProvider, applicationComponent.loggerProvider);

    // Every input field must already be assigned above, because their current values are captured
    // here. The observe-any-location-created use case gets its provider inline and is not kept in
    // a field.
    this.addLocationViewModelProvider = AddLocationViewModel_Factory.create(provideSavedStateHandleProvider, getAddressSuggestionsUseCaseProvider,
                isLocationNameAvailableUseCaseProvider, createLocationUseCaseProvider, ObserveIsAnyLocationCreatedUseCase_Factory.create(applicationComponent.provideLocationsRepositoryProvider));
  }

  @Override
  public void inject(final AddLocationIntroFragment fragment) {
    injectAddLocationIntroFragment(fragment);
  }

  private AddLocationIntroFragment injectAddLocationIntroFragment(AddLocationIntroFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.a());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) applicationComponent.loggerProvider.get());
    // DoubleCheck.lazy defers the whole view model chain until first read and caches the result
    // inside that Lazy. A new Lazy is made on each inject call.
    AddLocationIntroFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(addLocationViewModelProvider)));
    return instance;
  }
}
