/*
 * Supplies AddKmdDeviceToLocationUseCase objects to Dagger from a provider of KmdDeviceRepository.
 * get pulls one repository from the provider and hands it to newInstance, which calls the
 * constructor.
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
public final class AddKmdDeviceToLocationUseCase_Factory implements Factory<AddKmdDeviceToLocationUseCase> {
  public final Provider<KmdDeviceRepository> repositoryProvider;

  public AddKmdDeviceToLocationUseCase_Factory(Provider<KmdDeviceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddKmdDeviceToLocationUseCase get() {
    // Each call builds a fresh use case because no instance is kept here. Only the provider
    // decides whether the repository behind it is shared.
    return newInstance(repositoryProvider.get());
  }

  public static AddKmdDeviceToLocationUseCase_Factory create(
      Provider<KmdDeviceRepository> repositoryProvider) {
    return new AddKmdDeviceToLocationUseCase_Factory(repositoryProvider);
  }

  // Bypasses the provider when the repository is already at hand.
  public static AddKmdDeviceToLocationUseCase newInstance(KmdDeviceRepository repository) {
    return new AddKmdDeviceToLocationUseCase(repository);
  }
}
