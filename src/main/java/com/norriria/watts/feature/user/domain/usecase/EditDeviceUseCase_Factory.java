/*
 * Supplies EditDeviceUseCase instances for Dagger from a LocationsRepository imported from the
 * location feature package, not the user-domain package the neighbouring factories use. Each get()
 * call asks the provider for a repository and constructs a new use case with it.
 */
package com.norriria.watts.feature.user.domain.usecase;

import com.norriria.watts.feature.location.domain.LocationsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditDeviceUseCase_Factory implements Factory<EditDeviceUseCase> {
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public EditDeviceUseCase_Factory(Provider<LocationsRepository> locationsRepositoryProvider) {
    // There is no null check here, so a null provider is only noticed when get() dereferences it.
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public EditDeviceUseCase get() {
    return newInstance(locationsRepositoryProvider.get());
  }

  public static EditDeviceUseCase_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new EditDeviceUseCase_Factory(locationsRepositoryProvider);
  }

  public static EditDeviceUseCase newInstance(LocationsRepository locationsRepository) {
    return new EditDeviceUseCase(locationsRepository);
  }
}
