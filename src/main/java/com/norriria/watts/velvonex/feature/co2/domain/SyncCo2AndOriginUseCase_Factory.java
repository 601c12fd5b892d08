/*
 * Supplies SyncCo2AndOriginUseCase objects by combining a LocationRepository and a
 * Co2AndOriginRepository taken from two providers. get resolves both and forwards them to
 * newInstance, which constructs the use case. create wraps the providers into a factory, and
 * newInstance alone serves callers that already hold both repositories.
 */
package com.norriria.watts.velvonex.feature.co2.domain;

import com.norriria.watts.velvonex.feature.user.domain.LocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SyncCo2AndOriginUseCase_Factory implements Factory<SyncCo2AndOriginUseCase> {
  public final Provider<LocationRepository> locationRepositoryProvider;

  public final Provider<Co2AndOriginRepository> co2AndOriginRepositoryProvider;

  public SyncCo2AndOriginUseCase_Factory(Provider<LocationRepository> locationRepositoryProvider,
      Provider<Co2AndOriginRepository> co2AndOriginRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.co2AndOriginRepositoryProvider = co2AndOriginRepositoryProvider;
  }

  @Override
  public SyncCo2AndOriginUseCase get() {
    // The location repository goes first and the CO2 repository second, matching the use case
    // constructor; both providers are queried on every call.
    return newInstance(locationRepositoryProvider.get(), co2AndOriginRepositoryProvider.get());
  }

  public static SyncCo2AndOriginUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<Co2AndOriginRepository> co2AndOriginRepositoryProvider) {
    return new SyncCo2AndOriginUseCase_Factory(locationRepositoryProvider, co2AndOriginRepositoryProvider);
  }

  public static SyncCo2AndOriginUseCase newInstance(LocationRepository locationRepository,
      Co2AndOriginRepository co2AndOriginRepository) {
    return new SyncCo2AndOriginUseCase(locationRepository, co2AndOriginRepository);
  }
}
