/*
 * Gives Dagger a way to build GetDefaultNovafosSubProviderForAddressUseCase from a
 * KmdDeviceRepository provider. create stores the provider in a new factory, and get resolves a
 * repository from it and routes it through newInstance into the constructor.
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
public final class GetDefaultNovafosSubProviderForAddressUseCase_Factory implements Factory<GetDefaultNovafosSubProviderForAddressUseCase> {
  // Final and set once in the constructor, then queried anew on each get call.
  public final Provider<KmdDeviceRepository> repositoryProvider;

  public GetDefaultNovafosSubProviderForAddressUseCase_Factory(
      Provider<KmdDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetDefaultNovafosSubProviderForAddressUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetDefaultNovafosSubProviderForAddressUseCase_Factory create(
      Provider<KmdDeviceRepository> repositoryProvider) {
    return new GetDefaultNovafosSubProviderForAddressUseCase_Factory(repositoryProvider);
  }

  // Static, so code that already holds a repository can construct the use case directly with no
  // provider or factory object.
  public static GetDefaultNovafosSubProviderForAddressUseCase newInstance(
      KmdDeviceRepository repository) {
    return new GetDefaultNovafosSubProviderForAddressUseCase(repository);
  }
}
