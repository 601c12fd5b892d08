/*
 * Builds GetLocationsWithDevicesUseCase objects for Dagger from a LocationsRepository taken from
 * the location feature's domain package. create stores the Provider, get resolves a repository on
 * every call and newInstance passes it to the constructor, giving a new use case per get.
 */
package com.norriria.watts.feature.notification.domain.usecase;

import com.norriria.watts.feature.location.domain.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetLocationsWithDevicesUseCase_Factory implements Factory<GetLocationsWithDevicesUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public GetLocationsWithDevicesUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public GetLocationsWithDevicesUseCase get() {
    // Unlike the other notification use cases here, this one depends on LocationsRepository rather
    // than DralaVanRepository, so its wiring comes from the location feature's bindings.
    return newInstance(locationsRepositoryProvider.get());
  }

  public static GetLocationsWithDevicesUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new GetLocationsWithDevicesUseCase_Factory(locationsRepositoryProvider);
  }

  public static GetLocationsWithDevicesUseCase newInstance(
      LocationsRepository locationsRepository) {
    return new GetLocationsWithDevicesUseCase(locationsRepository);
  }
}
