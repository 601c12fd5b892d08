/*
 * Wires one LocationSettingPrimaryHeatingFragment. The constructor assembles providers for
 * observing and updating a location and a saved-state handle drawn from the fragment. inject()
 * then gives the fragment its injector, logger and a view model factory over those providers.
 * Observing draws on the application component's locations and device repository providers.
 * Updating uses a separate repository provider, the location repository and an IO dispatcher.
 * inject() relies only on fields the constructor has already filled.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.LocationSettingPrimaryHeatingFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.LocationSettingPrimaryHeatingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindLocationSettingPrimaryHeatingFragment;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase_Factory;
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesIoDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.BaseLocationSettingChangeFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.primaryheating.LocationSettingPrimaryHeatingFragment;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.primaryheating.LocationSettingPrimaryHeatingViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class LocationSettingPrimaryHeatingSubcomponent
        implements DashboardActivityModule_BindLocationSettingPrimaryHeatingFragment.LocationSettingPrimaryHeatingFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;
    public final ObserveLocationUseCase_Factory observeLocationUseCaseProvider;
    public final dagger.internal.Factory fragmentProvider;
    /**
     * Kept as a field; it ties the module given to the constructor to fragmentProvider, and the
     * view model provider reads saved state through it.
     */
    public final LocationSettingPrimaryHeatingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory provideSavedStateHandleProvider;
    public final LocationSettingPrimaryHeatingViewModel_Factory locationSettingPrimaryHeatingViewModelProvider;

    public LocationSettingPrimaryHeatingSubcomponent(ApplicationComponentImpl applicationComponentImpl,
            DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl,
            LocationSettingPrimaryHeatingFragmentSavedStateHandleModule module,
            LocationSettingPrimaryHeatingFragment fragment) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        // Built before the view model factory because it is that factory's first input. It takes
        // the locations repository provider and the device repository provider.
        observeLocationUseCaseProvider = ObserveLocationUseCase_Factory.create(
                applicationComponentImpl.provideLocationsRepositoryProvider,
                (Provider) applicationComponentImpl.deviceRepositoryImplProvider);
        // The saved-state factory on the next line takes this provider, so it has to be assigned
        // first.
        fragmentProvider = InstanceFactory.create(fragment);
        provideSavedStateHandleProvider = LocationSettingPrimaryHeatingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(module, fragmentProvider);
        // The update use case factory is built inline and not stored. Arguments must follow the
        // view model factory's create order: observe, saved state, update. The update factory gets
        // its own IO dispatcher factory from DispatcherModule.
        locationSettingPrimaryHeatingViewModelProvider = LocationSettingPrimaryHeatingViewModel_Factory.create(
                observeLocationUseCaseProvider, provideSavedStateHandleProvider,
                UpdateLocationUseCase_Factory.create(applicationComponentImpl.provideRepositoryProvider2,
                (Provider) applicationComponentImpl.locationRepositoryImplProvider,
                DispatcherModule_ProvidesIoDispatcherFactory.create()));
    }

    /**
     * This sets three members in turn: the android injector, the logger and the view model factory.
     */
    @Override
    public final void inject(LocationSettingPrimaryHeatingFragment fragment) {
        // The android injector argument is whatever the activity subcomponent's a() returns when
        // inject() runs.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dashboardActivitySubcomponentImpl.a());
        // Resolved during inject() rather than in the constructor. The raw provider result is cast
        // to Logger, so any other type throws ClassCastException.
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) applicationComponentImpl.loggerProvider.get());
        // A new DoubleCheck.lazy is made on each inject() call. It calls the view model provider's
        // get at most once and reuses that result, so the view model is fixed per ViewModelFactory
        // rather than per subcomponent.
        BaseLocationSettingChangeFragment_MembersInjector.injectViewModelFactory(fragment,
                new ViewModelFactory<>(DoubleCheck.lazy(locationSettingPrimaryHeatingViewModelProvider)));
    }
}
