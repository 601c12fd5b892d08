/*
 * Supplies GetDeviceUnitPriceUseCase objects to Dagger, built over a DevicesRepository. create
 * stores the repository provider. Each get pulls a repository from it at that moment and builds a
 * new use case through newInstance, so no repository is resolved when the factory is created.
 */
package com.norriria.watts.feature.user.domain.usecase;

import com.norriria.watts.feature.location.domain.DevicesRepository;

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
public final class GetDeviceUnitPriceUseCase_Factory implements Factory<GetDeviceUnitPriceUseCase> {
  // This is the DevicesRepository from the location feature's domain package, not the type of the
  // same name in the user feature.
  public final Provider<DevicesRepository> repositoryProvider;

  public GetDeviceUnitPriceUseCase_Factory(Provider<DevicesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDeviceUnitPriceUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDeviceUnitPriceUseCase_Factory create(
      Provider<DevicesRepository> repositoryProvider) {
    return new GetDeviceUnitPriceUseCase_Factory(repositoryProvider);
  }

  public static GetDeviceUnitPriceUseCase newInstance(DevicesRepository repository) {
    return new GetDeviceUnitPriceUseCase(repository);
  }
}
