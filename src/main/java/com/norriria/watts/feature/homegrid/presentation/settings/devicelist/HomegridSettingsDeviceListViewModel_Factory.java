/*
 * Builds HomegridSettingsDeviceListViewModel instances for Dagger from three providers: a use case
 * for locations that have homegrid devices, a use case for device network status, and a coroutine
 * dispatcher. get() resolves every provider on each call and hands the values to newInstance.
 * newInstance is the only place here that calls the view model constructor, so a change to that
 * constructor needs matching changes in newInstance, get, create and the fields.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicelist;

import com.norriria.watts.feature.homegrid.domain.usecase.HomegridGetLocationsWithHomegridDevicesOnlyUseCase;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridGetNetworkStatusForDevicesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata lists DefaultDispatcher, the qualifier on the view model's constructor
 * parameters, so the dispatcher comes from that qualified binding rather than any plain
 * CoroutineDispatcher.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomegridSettingsDeviceListViewModel_Factory implements Factory<HomegridSettingsDeviceListViewModel> {
  public final Provider<HomegridGetLocationsWithHomegridDevicesOnlyUseCase> getLocationsWithHomegridDevicesOnlyUseCaseProvider;

  public final Provider<HomegridGetNetworkStatusForDevicesUseCase> getNetworkStatusForDevicesUseCaseProvider;

  // Only CoroutineDispatcher dependency, so it is the one the DefaultDispatcher qualifier applies
  // to.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public HomegridSettingsDeviceListViewModel_Factory(
      Provider<HomegridGetLocationsWithHomegridDevicesOnlyUseCase> getLocationsWithHomegridDevicesOnlyUseCaseProvider,
      Provider<HomegridGetNetworkStatusForDevicesUseCase> getNetworkStatusForDevicesUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.getLocationsWithHomegridDevicesOnlyUseCaseProvider = getLocationsWithHomegridDevicesOnlyUseCaseProvider;
    this.getNetworkStatusForDevicesUseCaseProvider = getNetworkStatusForDevicesUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomegridSettingsDeviceListViewModel get() {
    // Provider order must match the newInstance parameter order; every call requests a fresh set
    // of dependencies, so each view model gets whatever the bindings return at that moment.
    return newInstance(getLocationsWithHomegridDevicesOnlyUseCaseProvider.get(), getNetworkStatusForDevicesUseCaseProvider.get(), dispatcherProvider.get());
  }

  // Holds providers rather than values, so nothing is resolved until get() is called.
  public static HomegridSettingsDeviceListViewModel_Factory create(
      Provider<HomegridGetLocationsWithHomegridDevicesOnlyUseCase> getLocationsWithHomegridDevicesOnlyUseCaseProvider,
      Provider<HomegridGetNetworkStatusForDevicesUseCase> getNetworkStatusForDevicesUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HomegridSettingsDeviceListViewModel_Factory(getLocationsWithHomegridDevicesOnlyUseCaseProvider, getNetworkStatusForDevicesUseCaseProvider, dispatcherProvider);
  }

  // Builds the view model from already resolved values, with no providers involved.
  public static HomegridSettingsDeviceListViewModel newInstance(
      HomegridGetLocationsWithHomegridDevicesOnlyUseCase getLocationsWithHomegridDevicesOnlyUseCase,
      HomegridGetNetworkStatusForDevicesUseCase getNetworkStatusForDevicesUseCase,
      CoroutineDispatcher dispatcher) {
    return new HomegridSettingsDeviceListViewModel(getLocationsWithHomegridDevicesOnlyUseCase, getNetworkStatusForDevicesUseCase, dispatcher);
  }
}
