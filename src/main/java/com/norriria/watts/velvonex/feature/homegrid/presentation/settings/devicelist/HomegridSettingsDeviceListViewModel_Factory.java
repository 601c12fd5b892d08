/*
 * Builds HomegridSettingsDeviceListViewModel objects from a locations use case, a network status
 * use case and a coroutine dispatcher. The constructor and create only store the three providers;
 * get pulls one value from each and passes them to newInstance, which calls the view model
 * constructor. The qualifier metadata records DefaultDispatcher as a qualifier among these
 * dependencies. No scope is recorded and get keeps nothing, so every call builds a new view model.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicelist;

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetLocationsWithHomegridDevicesOnlyUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetNetworkStatusForDevicesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class HomegridSettingsDeviceListViewModel_Factory implements Factory<HomegridSettingsDeviceListViewModel> {
  public final Provider<HomegridGetLocationsWithHomegridDevicesOnlyUseCase> locationsUseCaseProvider;

  public final Provider<HomegridGetNetworkStatusForDevicesUseCase> networkStatusUseCaseProvider;

  /**
   * The dispatcher is passed to the view model unchanged; which threads it runs on is decided
   * wherever it is bound.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public HomegridSettingsDeviceListViewModel_Factory(
      Provider<HomegridGetLocationsWithHomegridDevicesOnlyUseCase> locationsUseCaseProvider,
      Provider<HomegridGetNetworkStatusForDevicesUseCase> networkStatusUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.locationsUseCaseProvider = locationsUseCaseProvider;
    this.networkStatusUseCaseProvider = networkStatusUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomegridSettingsDeviceListViewModel get() {
    // Arguments must stay in newInstance's parameter order: locations use case, network status use
    // case, dispatcher.
    return newInstance(locationsUseCaseProvider.get(), networkStatusUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static HomegridSettingsDeviceListViewModel_Factory create(
      Provider<HomegridGetLocationsWithHomegridDevicesOnlyUseCase> locationsUseCaseProvider,
      Provider<HomegridGetNetworkStatusForDevicesUseCase> networkStatusUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HomegridSettingsDeviceListViewModel_Factory(locationsUseCaseProvider, networkStatusUseCaseProvider, dispatcherProvider);
  }

  /**
   * Lets code that already holds the three dependencies build the view model without any
   * providers.
   */
  public static HomegridSettingsDeviceListViewModel newInstance(
      HomegridGetLocationsWithHomegridDevicesOnlyUseCase locationsUseCase,
      HomegridGetNetworkStatusForDevicesUseCase networkStatusUseCase, CoroutineDispatcher dispatcher) {
    return new HomegridSettingsDeviceListViewModel(locationsUseCase, networkStatusUseCase, dispatcher);
  }
}
