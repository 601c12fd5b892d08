/*
 * Supplies GetUtilitiesOnboardingDevicesUseCase instances to Dagger from a provider of
 * UtilitiesOnboardingRepository. create wraps the provider, and get resolves a repository and
 * passes it to newInstance, where the constructor runs.
 */
package com.norriria.watts.feature.meter.domain.usecase.utilitiesonboarding;

import com.norriria.watts.feature.meter.domain.repository.UtilitiesOnboardingRepository;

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
public final class GetUtilitiesOnboardingDevicesUseCase_Factory implements Factory<GetUtilitiesOnboardingDevicesUseCase> {
  // Held for the factory's lifetime and asked for a repository each time get is called, so the
  // provider controls any sharing.
  public final Provider<UtilitiesOnboardingRepository> repositoryProvider;

  public GetUtilitiesOnboardingDevicesUseCase_Factory(
      Provider<UtilitiesOnboardingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUtilitiesOnboardingDevicesUseCase get() {
    // A new use case comes back on every call because this class keeps no instance.
    return newInstance(repositoryProvider.get());
  }

  public static GetUtilitiesOnboardingDevicesUseCase_Factory create(
      Provider<UtilitiesOnboardingRepository> repositoryProvider) {
    return new GetUtilitiesOnboardingDevicesUseCase_Factory(repositoryProvider);
  }

  public static GetUtilitiesOnboardingDevicesUseCase newInstance(
      UtilitiesOnboardingRepository repository) {
    return new GetUtilitiesOnboardingDevicesUseCase(repository);
  }
}
