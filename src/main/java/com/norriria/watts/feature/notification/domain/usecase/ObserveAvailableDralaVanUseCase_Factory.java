/*
 * Builds ObserveAvailableDralaVanUseCase objects for Dagger from a DralaVanRepository, an
 * ObserveDevicesUseCase, an ObserveLocationsUseCase and a CoroutineDispatcher. create stores four
 * providers; get resolves them in that order on every call and newInstance forwards them by
 * position to the constructor. The dispatcher must be the one bound under the DefaultDispatcher
 * qualifier.
 */
package com.norriria.watts.feature.notification.domain.usecase;

import com.norriria.watts.feature.notification.domain.DralaVanRepository;
import com.norriria.watts.feature.user.domain.usecase.ObserveDevicesUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class ObserveAvailableDralaVanUseCase_Factory implements Factory<ObserveAvailableDralaVanUseCase> {
  public final Provider<DralaVanRepository> repositoryProvider;

  public final Provider<ObserveDevicesUseCase> observeDevicesUseCaseProvider;

  public final Provider<ObserveLocationsUseCase> observeLocationsUseCaseProvider;

  /**
   * The field carries no qualifier itself, so the component wiring that calls create decides which
   * dispatcher this provider returns.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveAvailableDralaVanUseCase_Factory(
      Provider<DralaVanRepository> repositoryProvider,
      Provider<ObserveDevicesUseCase> observeDevicesUseCaseProvider,
      Provider<ObserveLocationsUseCase> observeLocationsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.observeDevicesUseCaseProvider = observeDevicesUseCaseProvider;
    this.observeLocationsUseCaseProvider = observeLocationsUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObserveAvailableDralaVanUseCase get() {
    // All four dependencies are resolved afresh per get, so each use case gets whatever the
    // providers return at that moment.
    return newInstance(repositoryProvider.get(), observeDevicesUseCaseProvider.get(), observeLocationsUseCaseProvider.get(), dispatcherProvider.get());
  }

  public static ObserveAvailableDralaVanUseCase_Factory create(
      Provider<DralaVanRepository> repositoryProvider,
      Provider<ObserveDevicesUseCase> observeDevicesUseCaseProvider,
      Provider<ObserveLocationsUseCase> observeLocationsUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveAvailableDralaVanUseCase_Factory(repositoryProvider, observeDevicesUseCaseProvider, observeLocationsUseCaseProvider, dispatcherProvider);
  }

  /**
   * The last parameter is named defaultDispatcher, matching the qualifier, but callers of this
   * static method are not held to it by the type, so any CoroutineDispatcher can be passed.
   */
  public static ObserveAvailableDralaVanUseCase newInstance(
      DralaVanRepository repository,
      ObserveDevicesUseCase observeDevicesUseCase,
      ObserveLocationsUseCase observeLocationsUseCase, CoroutineDispatcher defaultDispatcher) {
    return new ObserveAvailableDralaVanUseCase(repository, observeDevicesUseCase, observeLocationsUseCase, defaultDispatcher);
  }
}
