/*
 * Sets the injected members of AddLocationAddressFragment. The constructor stores the application
 * and dashboard components and then runs initialize. initialize chains providers: the fragment
 * feeds a saved-state handle provider, application repository providers feed four use-case
 * factories, and all of these feed the AddLocationViewModel factory. inject hands the fragment the
 * result of dashboardComponent.a(), a logger, and a ViewModelFactory wrapped around a lazy view
 * model provider.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.AddLocationAddressFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.AddLocationAddressFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindAddLocationAddressFragment;
import com.norriria.watts.feature.location.domain.usecase.CreateLocationUseCase_Factory;
import com.norriria.watts.feature.location.domain.usecase.GetAddressSuggestionsUseCase_Factory;
import com.norriria.watts.feature.user.domain.usecase.IsLocationNameAvailableUseCase_Factory;
import com.norriria.watts.feature.user.domain.usecase.ObserveIsAnyLocationCreatedUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.addlocation.AddLocationViewModel_Factory;
import com.norriria.watts.velvonex.feature.addlocation.address.AddLocationAddressFragment;
import com.norriria.watts.velvonex.feature.addlocation.address.AddLocationAddressFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class AddLocationAddressFragmentSubcomponentImpl implements DashboardActivityModule_BindAddLocationAddressFragment.AddLocationAddressFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponent;

    public final DashboardActivitySubcomponentImpl dashboardComponent;

    /**
     * Raw-typed provider around the fragment given to the constructor; it exists so the
     * saved-state handle factory can read the fragment.
     */
    public dagger.internal.Factory fragmentProvider;

    public AddLocationAddressFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory provideSavedStateHandleProvider;

    public GetAddressSuggestionsUseCase_Factory getAddressSuggestionsUseCaseProvider;

    public IsLocationNameAvailableUseCase_Factory isLocationNameAvailableUseCaseProvider;

    public CreateLocationUseCase_Factory createLocationUseCaseProvider;

    public AddLocationViewModel_Factory addLocationViewModelProvider;

    public AddLocationAddressFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl,
        AddLocationAddressFragmentSavedStateHandleModule addLocationAddressFragmentSavedStateHandleModule,
        AddLocationAddressFragment fragment) {
      this.applicationComponent = applicationComponentImpl;
      this.dashboardComponent = dashboardActivitySubcomponentImpl;

      // initialize must run before any inject call, because injection reads
      // addLocationViewModelProvider, which stays null until initialize sets it.
      initialize(addLocationAddressFragmentSavedStateHandleModule, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final AddLocationAddressFragmentSavedStateHandleModule addLocationAddressFragmentSavedStateHandleModule,
        final AddLocationAddressFragment fragment) {
      // Set first because the saved-state handle factory on the next line captures this field's
      // current value; swapping the two lines would hand that factory null.
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.provideSavedStateHandleProvider = AddLocationAddressFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(addLocationAddressFragmentSavedStateHandleModule, fragmentProvider);
      this.getAddressSuggestionsUseCaseProvider = GetAddressSuggestionsUseCase_Factory.create(applicationComponent.provideGeoLocationRepositoryProvider);
      this.isLocationNameAvailableUseCaseProvider = IsLocationNameAvailableUseCase_Factory.create(applicationComponent.provideLocationsRepositoryProvider);
      // locationRepositoryImplProvider is cast to the raw Provider type to match this factory's
      // parameter, which is part of what the unchecked suppression covers.
      this.createLocationUseCaseProvider = CreateLocationUseCase_Factory.create(applicationComponent.provideRepositoryProvider2, (Provider) applicationComponent.locationRepositoryImplProvider, applicationComponent.setCurrentLocationUseCaseProvider, applicationComponent.loggerProvider);
      // The ObserveIsAnyLocationCreatedUseCase factory is built inline and not kept in a field,
      // since only this view model factory uses it. It shares provideLocationsRepositoryProvider
      // with the name-availability use case.
      this.addLocationViewModelProvider = AddLocationViewModel_Factory.create(provideSavedStateHandleProvider, getAddressSuggestionsUseCaseProvider, isLocationNameAvailableUseCaseProvider, createLocationUseCaseProvider, ObserveIsAnyLocationCreatedUseCase_Factory.create(applicationComponent.provideLocationsRepositoryProvider));
    }

    @Override
    public final void inject(AddLocationAddressFragment instance) {
      injectAddLocationAddressFragment(instance);
    }

    private AddLocationAddressFragment injectAddLocationAddressFragment(
        AddLocationAddressFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardComponent.a());
      // The logger is taken from the application-wide provider at each injection and cast, because
      // that provider field is not typed as a Logger provider.
      BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) applicationComponent.loggerProvider.get());
      // DoubleCheck.lazy creates a new Lazy per injection. That Lazy builds the view model on its
      // first read and returns the same instance on later reads, so nothing is built while the
      // fragment is being injected.
      AddLocationAddressFragment_MembersInjector.injectAddLocationViewModel(instance, new ViewModelFactory<>(DoubleCheck.lazy(addLocationViewModelProvider)));
      return instance;
    }
  }
