/*
 * Connects a LocationSettingObbeLiaFragment to its view model. The constructor chains providers in
 * dependency order: the location-observing use case, a provider for the fragment itself, a
 * saved-state handle derived from that fragment, and finally the view model factory that also
 * takes an update-location use case. inject() sets the fragment's android injector, logger and
 * view model factory. The view model itself is not created until the fragment first asks its
 * ViewModelFactory for it.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.LocationSettingObbeLiaFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.LocationSettingObbeLiaFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindLocationSettingObbeLiaFragment;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase_Factory;
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesIoDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.BaseLocationSettingChangeFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.obbelia.LocationSettingObbeLiaFragment;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.obbelia.LocationSettingObbeLiaViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * Injector for one LocationSettingObbeLiaFragment. It wires the observe and update
 * location use cases and the fragment's saved-state handle into the view model factory.
 */
public final class LocationSettingObbeLiaSubcomponent implements DashboardActivityModule_BindLocationSettingObbeLiaFragment.LocationSettingObbeLiaFragmentSubcomponent {
    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    /**
     * Always yields the fragment passed to the constructor; only the saved-state provider consumes
     * it.
     */
    public final dagger.internal.Factory instanceProvider;
    /**
     * Combines the locations repository provider with deviceRepositoryImplProvider; the view model
     * factory receives it first.
     */
    public final ObserveLocationUseCase_Factory observeLocationUseCaseProvider;
    /**
     * Kept as a field and read by the view model factory assignment, so it must be assigned before
     * that line.
     */
    public final LocationSettingObbeLiaFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory provideSavedStateHandleProvider;
    public final LocationSettingObbeLiaViewModel_Factory viewModelProvider;

    
    public LocationSettingObbeLiaSubcomponent(ApplicationComponentImpl appComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl, LocationSettingObbeLiaFragmentSavedStateHandleModule locationSettingObbeLiaFragmentSavedStateHandleModule, LocationSettingObbeLiaFragment locationSettingObbeLiaFragment) {
      this.appComponent = appComponentImpl;
      this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
      // The cast only widens deviceRepositoryImplProvider to Provider for the create signature.
      this.observeLocationUseCaseProvider = ObserveLocationUseCase_Factory.create(appComponentImpl.provideLocationsRepositoryProvider, (Provider) appComponentImpl.deviceRepositoryImplProvider);
      this.instanceProvider = InstanceFactory.create(locationSettingObbeLiaFragment);
      // Depends on the instance provider above; if that assignment moved below this one, the
      // provider would be unset at this point.
      this.provideSavedStateHandleProvider = LocationSettingObbeLiaFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(locationSettingObbeLiaFragmentSavedStateHandleModule, this.instanceProvider);
      // Argument order must match LocationSettingObbeLiaViewModel_Factory.create. The
      // update use case is given the IO dispatcher from DispatcherModule.
      this.viewModelProvider = LocationSettingObbeLiaViewModel_Factory.create(this.observeLocationUseCaseProvider, this.provideSavedStateHandleProvider, UpdateLocationUseCase_Factory.create(appComponentImpl.provideRepositoryProvider2, (Provider) appComponentImpl.locationRepositoryImplProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
    }

    @Override
    public void inject(LocationSettingObbeLiaFragment locationSettingObbeLiaFragment) {
      // Sets DaggerFragment's injector from the dashboard subcomponent so the fragment can inject
      // its own children.
      DaggerFragment_MembersInjector.injectAndroidInjector(locationSettingObbeLiaFragment, this.dashboardActivitySubcomponentImpl.a());
      // The logger is resolved now from the application provider instead of lazily.
      BaseVelvoNexFragment_MembersInjector.injectLogger(locationSettingObbeLiaFragment, (Logger) this.appComponent.loggerProvider.get());
      // Injected through BaseLocationSettingChangeFragment's injector, so the field lives on the
      // base class; each inject wraps the provider in a new Lazy, which builds one view model at
      // most.
      BaseLocationSettingChangeFragment_MembersInjector.injectViewModelFactory(locationSettingObbeLiaFragment, new ViewModelFactory(DoubleCheck.lazy(this.viewModelProvider)));
    }
}
