/*
 * Wires one LocationSettingResidentCountFragment. The constructor builds location observe and
 * update use case providers and a saved-state handle provider bound to the given fragment, and
 * combines them into a view model provider. inject() sets the fragment's android injector, logger
 * and a ViewModelFactory wrapping that provider. The observe side uses the application component's
 * locations and device repository providers. The update side uses another repository provider, the
 * location repository and an IO dispatcher.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.LocationSettingResidentCountFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.LocationSettingResidentCountFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindLocationSettingResidentCountFragment;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase_Factory;
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesIoDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.BaseLocationSettingChangeFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.residents.LocationSettingResidentCountFragment;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.residents.LocationSettingResidentCountViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class LocationSettingResidentCountSubcomponent
        implements DashboardActivityModule_BindLocationSettingResidentCountFragment.LocationSettingResidentCountFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;
    public final ObserveLocationUseCase_Factory observeLocationUseCaseProvider;
    public final dagger.internal.Factory fragmentProvider;
    /**
     * Connects the module passed to the constructor with fragmentProvider, so the saved state
     * comes from the same fragment this subcomponent was made for.
     */
    public final LocationSettingResidentCountFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory provideSavedStateHandleProvider;
    public final LocationSettingResidentCountViewModel_Factory locationSettingResidentCountViewModelProvider;

    public LocationSettingResidentCountSubcomponent(ApplicationComponentImpl applicationComponentImpl,
            DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl,
            LocationSettingResidentCountFragmentSavedStateHandleModule module,
            LocationSettingResidentCountFragment fragment) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        // Must exist before the view model factory is created at the end of the constructor,
        // because it is passed in as that factory's first argument.
        observeLocationUseCaseProvider = ObserveLocationUseCase_Factory.create(
                applicationComponentImpl.provideLocationsRepositoryProvider,
                (Provider) applicationComponentImpl.deviceRepositoryImplProvider);
        // Assigned before the saved-state factory on the next line, which takes it as input;
        // swapping the two lines would not compile, since a final field cannot be read before it
        // is assigned.
        fragmentProvider = InstanceFactory.create(fragment);
        provideSavedStateHandleProvider = LocationSettingResidentCountFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(module, fragmentProvider);
        // The update use case factory is created inline and only the view model factory holds it.
        // Argument order is observe, saved state, then update.
        locationSettingResidentCountViewModelProvider = LocationSettingResidentCountViewModel_Factory.create(
                observeLocationUseCaseProvider, provideSavedStateHandleProvider,
                UpdateLocationUseCase_Factory.create(applicationComponentImpl.provideRepositoryProvider2,
                (Provider) applicationComponentImpl.locationRepositoryImplProvider,
                DispatcherModule_ProvidesIoDispatcherFactory.create()));
    }

    /**
     * Sets the members in a fixed order: the android injector from the activity subcomponent, then
     * the logger, then the view model factory.
     */
    @Override
    public final void inject(LocationSettingResidentCountFragment fragment) {
        // Passes the value the activity subcomponent's a() returns at inject time.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dashboardActivitySubcomponentImpl.a());
        // The logger provider is read once per inject() call, and its raw result is cast to
        // Logger.
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) applicationComponentImpl.loggerProvider.get());
        // Each call wraps the view model provider in a new DoubleCheck.lazy, which calls get at
        // most once and caches the result for that ViewModelFactory only.
        BaseLocationSettingChangeFragment_MembersInjector.injectViewModelFactory(fragment,
                new ViewModelFactory<>(DoubleCheck.lazy(locationSettingResidentCountViewModelProvider)));
    }
}
