/*
 * Supplies ObserveDefaultLocationUseCase instances for Dagger from a provider of the user-domain
 * LocationsRepository. Repeated get() calls each construct a separate use case, and whether they
 * share one repository depends on what the provider returns.
 */
package com.norriria.watts.feature.user.domain.usecase;

import com.norriria.watts.feature.user.domain.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveDefaultLocationUseCase_Factory implements Factory<ObserveDefaultLocationUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public ObserveDefaultLocationUseCase_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    // Stored as given without checks, so a null provider fails with NullPointerException only on
    // the first get().
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public ObserveDefaultLocationUseCase get() {
    return newInstance(locationsRepositoryProvider.get());
  }

  public static ObserveDefaultLocationUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new ObserveDefaultLocationUseCase_Factory(locationsRepositoryProvider);
  }

  public static ObserveDefaultLocationUseCase newInstance(LocationsRepository locationsRepository) {
    return new ObserveDefaultLocationUseCase(locationsRepository);
  }
}
