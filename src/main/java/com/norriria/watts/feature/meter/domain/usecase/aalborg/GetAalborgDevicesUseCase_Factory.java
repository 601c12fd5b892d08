/*
 * Supplies GetAalborgDevicesUseCase objects to Dagger. create wraps a provider of
 * AalborgIntegrationRepository, and each get call asks that provider for a repository and passes
 * it to newInstance, which runs the constructor.
 */
package com.norriria.watts.feature.meter.domain.usecase.aalborg;

import com.norriria.watts.feature.meter.domain.AalborgIntegrationRepository;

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
public final class GetAalborgDevicesUseCase_Factory implements Factory<GetAalborgDevicesUseCase> {
  // Read on every get call. Nothing here caches, so whether repositories are shared is up to this
  // provider.
  public final Provider<AalborgIntegrationRepository> repositoryProvider;

  public GetAalborgDevicesUseCase_Factory(
      Provider<AalborgIntegrationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetAalborgDevicesUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetAalborgDevicesUseCase_Factory create(
      Provider<AalborgIntegrationRepository> repositoryProvider) {
    return new GetAalborgDevicesUseCase_Factory(repositoryProvider);
  }

  // Lets a caller that already holds a repository build the use case without going through a
  // provider.
  public static GetAalborgDevicesUseCase newInstance(AalborgIntegrationRepository repository) {
    return new GetAalborgDevicesUseCase(repository);
  }
}
