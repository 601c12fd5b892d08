/*
 * Wires the location name setting fragment to its view model within the dashboard activity's
 * scope. From the application's repository providers, the constructor derives use-case providers
 * for observing a location, updating it and checking name availability. It also builds a
 * SavedStateHandle provider bound to the passed fragment, and joins all of these in one view model
 * provider. inject sets the Android injector, the logger and a view model factory backed by a lazy
 * over that provider. The view model factory goes through the base location-setting fragment's
 * injector rather than one specific to this fragment.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.LocationSettingNameFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.LocationSettingNameFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindLocationSettingNameFragment;
import com.norriria.watts.feature.user.domain.usecase.IsLocationNameAvailableUseCase_Factory;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase_Factory;
import com.norriria.watts.feature.user.domain.usecase.UpdateLocationUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesIoDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.BaseLocationSettingChangeFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.name.LocationSettingNameFragment;
import com.norriria.watts.velvonex.feature.locationsettings.ui.settingchange.name.LocationSettingNameViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LocationSettingNameSubcomponent implements DashboardActivityModule_BindLocationSettingNameFragment.LocationSettingNameFragmentSubcomponent {
  // Source of the repository providers and of the logger, which is read at each inject.
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public final ObserveLocationUseCase_Factory observeLocationUseCaseProvider;

  // Wraps the constructor's fragment argument; the saved-state provider below depends on it.
  public final dagger.internal.Factory fragmentInstanceFactory;

  // Stored as a field, unlike the name-availability use case, which is built inline as the last
  // view model argument.
  public final LocationSettingNameFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory savedStateHandleProvider;

  public final UpdateLocationUseCase_Factory updateLocationUseCaseProvider;

  public final LocationSettingNameViewModel_Factory locationSettingNameViewModelProvider;

  public LocationSettingNameSubcomponent(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl dashboardComponent,
      LocationSettingNameFragmentSavedStateHandleModule locationSettingNameFragmentSavedStateHandleModuleParam,
      LocationSettingNameFragment locationSettingNameFragmentParam) {
    this.appComponent = appComponent;
    this.dashboardComponent = dashboardComponent;
    // Combines the locations repository provider with the device repository provider, the latter
    // passed through a raw Provider cast.
    this.observeLocationUseCaseProvider = ObserveLocationUseCase_Factory.create(appComponent.provideLocationsRepositoryProvider, (Provider) appComponent.deviceRepositoryImplProvider);
    this.fragmentInstanceFactory = InstanceFactory.create(locationSettingNameFragmentParam);
    // Needs the fragment wrapper from the previous line, so these two assignments must stay in
    // this order.
    this.savedStateHandleProvider = LocationSettingNameFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(locationSettingNameFragmentSavedStateHandleModuleParam, fragmentInstanceFactory);
    // Built from a second repository provider, the location repository implementation and the IO
    // dispatcher factory; it is the only use case in this class given a dispatcher.
    this.updateLocationUseCaseProvider = UpdateLocationUseCase_Factory.create(appComponent.provideRepositoryProvider2, (Provider) appComponent.locationRepositoryImplProvider, DispatcherModule_ProvidesIoDispatcherFactory.create());
    // Argument order must match the view model factory's create: observe, saved state, update,
    // then name availability.
    this.locationSettingNameViewModelProvider = LocationSettingNameViewModel_Factory.create(observeLocationUseCaseProvider, savedStateHandleProvider, updateLocationUseCaseProvider, IsLocationNameAvailableUseCase_Factory.create(appComponent.provideLocationsRepositoryProvider));
  }

  @Override
  public void inject(LocationSettingNameFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardComponent.a());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) appComponent.loggerProvider.get());
    // Injected through the base setting-change fragment's members injector; the lazy caches the
    // first view model that the provider returns.
    BaseLocationSettingChangeFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(locationSettingNameViewModelProvider)));
  }
}
