/*
 * Builds ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase from four dependencies: the
 * DralaVan repository, an all-locations use case, a device repository and a coroutine dispatcher.
 * The providers are kept unresolved until get(). get() reads all four in turn and passes them to
 * newInstance, which calls the constructor with the same ordering.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain;

import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase;
import com.norriria.watts.velvonex.feature.user.domain.DeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier marks the dispatcher dependency as the DefaultDispatcher binding. Changing or
 * removing that qualifier would change which dispatcher the use case receives.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase_Factory implements Factory<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> {
  public final Provider<DralaVanRepository> repositoryProvider;

  public final Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider;

  public final Provider<DeviceRepository> deviceRepositoryProvider;

  /**
   * Provider for the qualified dispatcher. It is read last in get(), after the two repositories
   * and the location use case.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase_Factory(
      Provider<DralaVanRepository> repositoryProvider,
      Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.observeAllLocationsUseCaseProvider = observeAllLocationsUseCaseProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase get() {
    // Resolution order is repository, all-locations use case, device repository, then dispatcher.
    // The two repository arguments are of different types, so a swapped pair would fail to compile
    // rather than mix them silently.
    return newInstance(repositoryProvider.get(), observeAllLocationsUseCaseProvider.get(), deviceRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase_Factory create(
      Provider<DralaVanRepository> repositoryProvider,
      Provider<ObserveAllLocationsUseCase> observeAllLocationsUseCaseProvider,
      Provider<DeviceRepository> deviceRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase_Factory(repositoryProvider, observeAllLocationsUseCaseProvider, deviceRepositoryProvider, dispatcherProvider);
  }

  /**
   * Positional constructor call with the four values as received. Nothing here checks any of them
   * for null.
   */
  public static ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase newInstance(
      DralaVanRepository repository, ObserveAllLocationsUseCase oaluc,
      DeviceRepository deviceRepository, CoroutineDispatcher dispatcher) {
    return new ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase(repository, oaluc, deviceRepository, dispatcher);
  }
}
