/*
 * Creates UpdateLocationUseCase objects for Dagger from two repository providers and a coroutine
 * dispatcher provider. get() reads the three providers left to right and passes the values to
 * newInstance, which calls the constructor in the same order. The QualifierMetadata names
 * IoDispatcher, the qualifier on the dispatcher this factory is wired to. Nothing is scoped or
 * cached, so every get() yields a new use case built from fresh provider reads.
 */
package com.norriria.watts.feature.user.domain.usecase;

import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.velvonex.feature.user.domain.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.IoDispatcher")
@DaggerGenerated
public final class UpdateLocationUseCase_Factory implements Factory<UpdateLocationUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * Third constructor argument; the dispatcher comes from the binding marked with the IoDispatcher
   * qualifier named in QualifierMetadata.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public UpdateLocationUseCase_Factory(Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UpdateLocationUseCase get() {
    return newInstance(locationsRepositoryProvider.get(), locationRepositoryProvider.get(), dispatcherProvider.get());
  }

  public static UpdateLocationUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UpdateLocationUseCase_Factory(locationsRepositoryProvider, locationRepositoryProvider, dispatcherProvider);
  }

  /**
   * The feature.location.domain LocationsRepository arrives here as legacyLocationsRepository; the
   * first two parameter types differ, so swapping them fails to compile.
   */
  public static UpdateLocationUseCase newInstance(LocationsRepository legacyLocationsRepository,
      LocationRepository locationRepository, CoroutineDispatcher ioDispatcher) {
    return new UpdateLocationUseCase(legacyLocationsRepository, locationRepository, ioDispatcher);
  }
}
