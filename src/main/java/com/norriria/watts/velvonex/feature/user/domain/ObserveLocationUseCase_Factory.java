/*
 * Turns a LocationRepository provider into ObserveLocationUseCase instances. get() resolves the
 * repository and delegates to newInstance, which is a plain constructor call. The empty scope
 * metadata means no result is reused between calls.
 */
package com.norriria.watts.velvonex.feature.user.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveLocationUseCase_Factory implements Factory<ObserveLocationUseCase> {
  public final Provider<LocationRepository> locationRepositoryProvider;

  public ObserveLocationUseCase_Factory(Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public ObserveLocationUseCase get() {
    // If the provider fails or returns null, that outcome passes straight into the constructor,
    // because nothing is checked here.
    return newInstance(locationRepositoryProvider.get());
  }

  public static ObserveLocationUseCase_Factory create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new ObserveLocationUseCase_Factory(locationRepositoryProvider);
  }

  public static ObserveLocationUseCase newInstance(LocationRepository locationRepository) {
    return new ObserveLocationUseCase(locationRepository);
  }
}
