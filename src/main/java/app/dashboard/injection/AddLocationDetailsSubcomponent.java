/*
 * Wires the add-location details screen. The constructor links a chain of Dagger factories once,
 * and inject later fills a fragment's fields from that chain. Saved state is reached through the
 * fragment given to the constructor. The address, name-availability, create and observe use-case
 * factories draw on repository, current-location and logger providers held by the application
 * component, and all feed AddLocationViewModel_Factory. The view model itself is built only when
 * the Lazy handed to the fragment is first read.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.AddLocationDetailsFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.AddLocationDetailsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindAddLocationDetailsFragment;
import com.norriria.watts.feature.location.domain.usecase.CreateLocationUseCase_Factory;
import com.norriria.watts.feature.location.domain.usecase.GetAddressSuggestionsUseCase_Factory;
import com.norriria.watts.feature.user.domain.usecase.IsLocationNameAvailableUseCase_Factory;
import com.norriria.watts.feature.user.domain.usecase.ObserveIsAnyLocationCreatedUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.addlocation.AddLocationViewModel_Factory;
import com.norriria.watts.velvonex.feature.addlocation.details.AddLocationDetailsFragment;
import com.norriria.watts.velvonex.feature.addlocation.details.AddLocationDetailsFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class AddLocationDetailsSubcomponent
        implements DashboardActivityModule_BindAddLocationDetailsFragment.AddLocationDetailsFragmentSubcomponent {
    /**
     * Provider that hands back the exact fragment passed to the constructor; the saved-state
     * factory reads from it.
     */
    public final dagger.internal.Factory instanceFactory;
    public final AddLocationDetailsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory savedStateHandleFactory;
    public final GetAddressSuggestionsUseCase_Factory getAddressSuggestionsUseCaseFactory;
    public final IsLocationNameAvailableUseCase_Factory isLocationNameAvailableUseCaseFactory;
    public final CreateLocationUseCase_Factory createLocationUseCaseFactory;
    public final AddLocationViewModel_Factory addLocationViewModelFactory;
    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl dashboardComponent;

    /**
     * Order matters here: each create call captures the providers it is given. Moving a line above
     * the assignment of a field it reads would pass that still-null final field to create.
     */
    public AddLocationDetailsSubcomponent(ApplicationComponentImpl appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl, AddLocationDetailsFragmentSavedStateHandleModule addLocationDetailsFragmentSavedStateHandleModule, AddLocationDetailsFragment fragment) {
        this.appComponent = appComponent;
        this.dashboardComponent = dashboardActivitySubcomponentImpl;
        this.instanceFactory = InstanceFactory.create(fragment);
        this.savedStateHandleFactory = AddLocationDetailsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(addLocationDetailsFragmentSavedStateHandleModule, this.instanceFactory);
        this.getAddressSuggestionsUseCaseFactory = GetAddressSuggestionsUseCase_Factory.create(appComponent.provideGeoLocationRepositoryProvider);
        this.isLocationNameAvailableUseCaseFactory = IsLocationNameAvailableUseCase_Factory.create(appComponent.provideLocationsRepositoryProvider);
        // CreateLocationUseCase draws on four application-level providers: a repository, the
        // location repository implementation (cast to the raw Provider type), the
        // set-current-location use case and the logger.
        this.createLocationUseCaseFactory = CreateLocationUseCase_Factory.create(appComponent.provideRepositoryProvider2, (Provider) appComponent.locationRepositoryImplProvider, appComponent.setCurrentLocationUseCaseProvider, appComponent.loggerProvider);
        // The observe-any-location use-case factory is created inline rather than kept as a field.
        // It shares the locations repository provider with the name-availability check.
        this.addLocationViewModelFactory = AddLocationViewModel_Factory.create(this.savedStateHandleFactory, this.getAddressSuggestionsUseCaseFactory, this.isLocationNameAvailableUseCaseFactory, this.createLocationUseCaseFactory, ObserveIsAnyLocationCreatedUseCase_Factory.create(appComponent.provideLocationsRepositoryProvider));
    }

    @Override
    public void inject(AddLocationDetailsFragment fragment) {
        // Inject runs three steps in turn: the DaggerFragment android injector from the dashboard
        // component, then the logger, then the view-model factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.dashboardComponent.a());
        // The logger provider here is untyped, so its value is read at injection time and cast to
        // Logger.
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) this.appComponent.loggerProvider.get());
        // A new DoubleCheck Lazy is made on each inject call. The view model is therefore built at
        // most once per injection, on first use, and not when this subcomponent is constructed.
        AddLocationDetailsFragment_MembersInjector.injectAddLocationViewModel(fragment, new ViewModelFactory<>(DoubleCheck.lazy(this.addLocationViewModelFactory)));
    }
}
