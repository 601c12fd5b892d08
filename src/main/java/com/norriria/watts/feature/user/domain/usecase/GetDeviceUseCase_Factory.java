/*
 * Supplies GetDeviceUseCase objects to Dagger over a DevicesRepository. The repository provider is
 * fixed when create builds the factory. Each get reads one repository from it and passes it to
 * newInstance, so every call yields a separate use case.
 */
package com.norriria.watts.feature.user.domain.usecase;

import com.norriria.watts.feature.user.domain.DevicesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDeviceUseCase_Factory implements Factory<GetDeviceUseCase> {
  // Typed with the user feature's DevicesRepository, unlike GetDeviceUnitPriceUseCase_Factory,
  // which takes the location feature's type of that name.
  public final Provider<DevicesRepository> repositoryProvider;

  public GetDeviceUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDeviceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDeviceUseCase_Factory create(
      Provider<DevicesRepository> repositoryProvider) {
    return new GetDeviceUseCase_Factory(repositoryProvider);
  }

  public static GetDeviceUseCase newInstance(DevicesRepository repository) {
    return new GetDeviceUseCase(repository);
  }
}
