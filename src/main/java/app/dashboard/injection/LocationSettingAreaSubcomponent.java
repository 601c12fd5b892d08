/*
 * Wires and injects the view-model graph for one LocationSettingAreaFragment. The constructor
 * chains several inputs into LocationSettingAreaViewModel_Factory: an observe-location use case
 * over the locations and device repositories, the fragment wrapped as a provider for its
 * saved-state handle, and an update-location use case on the IO dispatcher. inject then gives the
 * fragment its Android injector, its logger and a ViewModelFactory that builds the view model
 * lazily.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.LocationSettingAreaFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.LocationSettingAreaFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindLocationSettingAreaFragment;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase_Factory;
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesIoDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.BaseLocationSettingChangeFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.area.LocationSettingAreaFragment;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.area.LocationSettingAreaViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class LocationSettingAreaSubcomponent implements DashboardActivityModule_BindLocationSettingAreaFragment.LocationSettingAreaFragmentSubcomponent {
  public final ApplicationComponentImpl applicationComponentImpl;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public final ObserveLocationUseCase_Factory observeLocationUseCaseProvider;

  public final dagger.internal.Factory arg0Provider;

  public final LocationSettingAreaFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory provideSavedStateHandleProvider;

  public final LocationSettingAreaViewModel_Factory locationSettingAreaViewModelProvider;

  public LocationSettingAreaSubcomponent(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl,
      LocationSettingAreaFragmentSavedStateHandleModule locationSettingAreaFragmentSavedStateHandleModuleParam,
      LocationSettingAreaFragment arg0Param) {
    this.applicationComponentImpl = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    // Observing a location draws on both the locations repository and the device repository, and
    // the device repository provider is cast to the raw Provider type.
    this.observeLocationUseCaseProvider = ObserveLocationUseCase_Factory.create(applicationComponentImpl.provideLocationsRepositoryProvider, (Provider) applicationComponentImpl.deviceRepositoryImplProvider);
    // InstanceFactory rejects a null fragment. The field must be set before the next line reads
    // it, or the saved-state factory would receive null.
    this.arg0Provider = InstanceFactory.create(arg0Param);
    // The handle is derived from the fragment bound to this subcomponent, so each subcomponent
    // serves exactly one fragment instance.
    this.provideSavedStateHandleProvider = LocationSettingAreaFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(locationSettingAreaFragmentSavedStateHandleModuleParam, arg0Provider);
    // The update use case draws on different application providers than the observe use case,
    // namely provideRepositoryProvider2 and the location repository. It runs on the IO dispatcher
    // rather than the default one.
    this.locationSettingAreaViewModelProvider = LocationSettingAreaViewModel_Factory.create(observeLocationUseCaseProvider, provideSavedStateHandleProvider, UpdateLocationUseCase_Factory.create(applicationComponentImpl.provideRepositoryProvider2, (Provider) applicationComponentImpl.locationRepositoryImplProvider, DispatcherModule_ProvidesIoDispatcherFactory.create()));
  }

  @Override
  public final void inject(LocationSettingAreaFragment fragment) {
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dashboardActivitySubcomponentImpl.a());
    BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) applicationComponentImpl.loggerProvider.get());
    // The factory is set through BaseLocationSettingChangeFragment's members injector. Each inject
    // call wraps the shared provider in a new DoubleCheck lazy, which builds the view model at
    // most once.
    BaseLocationSettingChangeFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(locationSettingAreaViewModelProvider)));
  }
}
