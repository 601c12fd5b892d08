/*
 * Builds ObserveUserCreatedPricePlansUseCase objects for Dagger. The factory holds a provider for
 * the price plans repository, and each call to get() asks that provider for a repository and
 * passes it to a new use case through newInstance.
 */
package com.norriria.watts.velvonex.feature.locationsettings.domain.usecase;

import com.norriria.watts.feature.user.domain.DevicePricePlansRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ObserveUserCreatedPricePlansUseCase_Factory implements Factory<ObserveUserCreatedPricePlansUseCase> {
  // The repository is looked up only when get() runs, not when the factory is built.
  private final Provider<DevicePricePlansRepository> repositoryProvider;

  public ObserveUserCreatedPricePlansUseCase_Factory(
      Provider<DevicePricePlansRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveUserCreatedPricePlansUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveUserCreatedPricePlansUseCase_Factory create(
      Provider<DevicePricePlansRepository> repositoryProvider) {
    return new ObserveUserCreatedPricePlansUseCase_Factory(repositoryProvider);
  }

  // Static, so callers that already hold a repository can build the use case without a provider.
  public static ObserveUserCreatedPricePlansUseCase newInstance(
      DevicePricePlansRepository repository) {
    return new ObserveUserCreatedPricePlansUseCase(repository);
  }
}
