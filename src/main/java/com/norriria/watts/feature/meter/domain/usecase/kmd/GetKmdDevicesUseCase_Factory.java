/*
 * Builds GetKmdDevicesUseCase for Dagger: get takes a KmdDeviceRepository from the stored provider
 * and passes it to newInstance, which invokes the constructor.
 */
package com.norriria.watts.feature.meter.domain.usecase.kmd;

import com.norriria.watts.feature.meter.domain.repository.KmdDeviceRepository;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetKmdDevicesUseCase_Factory implements Factory<GetKmdDevicesUseCase> {
  public final Provider<KmdDeviceRepository> repositoryProvider;

  public GetKmdDevicesUseCase_Factory(Provider<KmdDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetKmdDevicesUseCase get() {
    // No result is cached, so two get calls yield two separate use cases.
    return newInstance(repositoryProvider.get());
  }

  // Equivalent to calling the constructor. The provider is not queried until get runs.
  public static GetKmdDevicesUseCase_Factory create(
      Provider<KmdDeviceRepository> repositoryProvider) {
    return new GetKmdDevicesUseCase_Factory(repositoryProvider);
  }

  public static GetKmdDevicesUseCase newInstance(KmdDeviceRepository repository) {
    return new GetKmdDevicesUseCase(repository);
  }
}
