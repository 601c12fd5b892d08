/*
 * Injects an AutomaticDevicePresentationSwitcherFragment with its android injector, a locations
 * repository and a view-model factory. The constructor builds the view-model provider from a
 * settings use case over the application's setting repository. It adds location, job-scheduling
 * and logging providers taken from both components. inject only reads what the constructor stored.
 */
package app.dashboard.injection;

import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_AutomaticDevicePresentationSwitcherFragment;
import com.norriria.watts.feature.dashboard.navigation.AutomaticDevicePresentationSwitcherFragment;
import com.norriria.watts.feature.dashboard.navigation.AutomaticDevicePresentationSwitcherFragment_MembersInjector;
import com.norriria.watts.feature.dashboard.navigation.AutomaticDevicePresentationSwitcherViewModel_Factory;
import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueInstantFlowUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class AutomaticDevicePresentationSwitcherSubcomponent implements DashboardActivityModule_AutomaticDevicePresentationSwitcherFragment.AutomaticDevicePresentationSwitcherFragmentSubcomponent {
    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl screenComponent;
    public final AutomaticDevicePresentationSwitcherViewModel_Factory automaticDevicePresentationSwitcherViewModelProvider;

    public AutomaticDevicePresentationSwitcherSubcomponent(ApplicationComponentImpl appComponent, DashboardActivitySubcomponentImpl screenComponent) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
        // Kept local because only the view model factory uses it; the cast adapts the application
        // component's setting repository provider for create.
        GetSettingValueInstantFlowUseCase_Factory getSettingValueInstantFlowUseCaseFactory = GetSettingValueInstantFlowUseCase_Factory.create((Provider) appComponent.settingRepositoryImplProvider);
        // Five of the six arguments come straight from the components: observe-default-location
        // and schedule-all-jobs from the dashboard component, and the rest from the application
        // component.
        this.automaticDevicePresentationSwitcherViewModelProvider = AutomaticDevicePresentationSwitcherViewModel_Factory.create(screenComponent.observeDefaultLocationUseCaseProvider, appComponent.provideLocationsRepositoryProvider, getSettingValueInstantFlowUseCaseFactory, screenComponent.scheduleAllJobsUseCaseProvider, appComponent.setCurrentLocationUseCaseProvider, appComponent.loggerProvider);
    }

    @Override
    public final void inject(AutomaticDevicePresentationSwitcherFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, screenComponent.a());
        // The fragment's repository is read from provideRepositoryProvider2 and cast to
        // LocationsRepository. This is a different provider field from the
        // provideLocationsRepositoryProvider given to the view model.
        AutomaticDevicePresentationSwitcherFragment_MembersInjector.injectLocationRepository(fragment, (LocationsRepository) appComponent.provideRepositoryProvider2.get());
        // A new Lazy per inject call defers building the view model until its first get(), after
        // which the same Lazy returns that instance.
        AutomaticDevicePresentationSwitcherFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(automaticDevicePresentationSwitcherViewModelProvider)));
    }
}
