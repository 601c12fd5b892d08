/*
 * Builds PostUtilitiesOnboardingDeviceSubscriptionToLocationUseCase objects for Dagger from a
 * provider of UtilitiesOnboardingRepository. get resolves the repository lazily on each call and
 * passes it to newInstance, which calls the constructor.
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
public final class PostUtilitiesOnboardingDeviceSubscriptionToLocationUseCase_Factory implements Factory<PostUtilitiesOnboardingDeviceSubscriptionToLocationUseCase> {
  public final Provider<UtilitiesOnboardingRepository> repositoryProvider;

  public PostUtilitiesOnboardingDeviceSubscriptionToLocationUseCase_Factory(
      Provider<UtilitiesOnboardingRepository> repositoryProvider) {
    // The provider is only stored here; no repository is requested until get is first called.
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PostUtilitiesOnboardingDeviceSubscriptionToLocationUseCase get() {
    // Calling get twice asks the provider twice and yields two distinct use cases.
    return newInstance(repositoryProvider.get());
  }

  public static PostUtilitiesOnboardingDeviceSubscriptionToLocationUseCase_Factory create(
      Provider<UtilitiesOnboardingRepository> repositoryProvider) {
    return new PostUtilitiesOnboardingDeviceSubscriptionToLocationUseCase_Factory(repositoryProvider);
  }

  // Direct route to the constructor for callers that already hold a repository.
  public static PostUtilitiesOnboardingDeviceSubscriptionToLocationUseCase newInstance(
      UtilitiesOnboardingRepository repository) {
    return new PostUtilitiesOnboardingDeviceSubscriptionToLocationUseCase(repository);
  }
}
