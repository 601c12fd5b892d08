/*
 * Creates GetConsentUrlsUseCase objects from a single EnerginetRepository provider. The repository
 * is resolved only when get() is called and is passed to the constructor through newInstance.
 */
package com.norriria.watts.feature.energinet.domain.usecase;

import com.norriria.watts.feature.energinet.domain.EnerginetRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConsentUrlsUseCase_Factory implements Factory<GetConsentUrlsUseCase> {
  public final Provider<EnerginetRepository> repositoryProvider;

  public GetConsentUrlsUseCase_Factory(Provider<EnerginetRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetConsentUrlsUseCase get() {
    // Each call builds a new use case. Whether successive use cases share one repository depends
    // entirely on the provider handed to this factory's constructor.
    return newInstance(repositoryProvider.get());
  }

  public static GetConsentUrlsUseCase_Factory create(
      Provider<EnerginetRepository> repositoryProvider) {
    return new GetConsentUrlsUseCase_Factory(repositoryProvider);
  }

  public static GetConsentUrlsUseCase newInstance(EnerginetRepository repository) {
    return new GetConsentUrlsUseCase(repository);
  }
}
