/*
 * Builds GetGreenEnergyUseCase instances, each wrapping a PowerZonesRepository. get resolves the
 * repository from repositoryProvider and passes it to newInstance.
 */
package com.norriria.watts.feature.dashboard.powerzones.domain.usecase;

import com.norriria.watts.feature.dashboard.powerzones.domain.PowerZonesRepository;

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
public final class GetGreenEnergyUseCase_Factory implements Factory<GetGreenEnergyUseCase> {
  public final Provider<PowerZonesRepository> repositoryProvider;

  // Keeps the provider without calling it, so the repository is resolved lazily on the first get.
  public GetGreenEnergyUseCase_Factory(Provider<PowerZonesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetGreenEnergyUseCase get() {
    // Each get resolves the repository again and returns a new use case, with no caching in this
    // factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetGreenEnergyUseCase_Factory create(
      Provider<PowerZonesRepository> repositoryProvider) {
    return new GetGreenEnergyUseCase_Factory(repositoryProvider);
  }

  // For callers that already hold a repository and want the use case built without going through
  // the provider.
  public static GetGreenEnergyUseCase newInstance(PowerZonesRepository repository) {
    return new GetGreenEnergyUseCase(repository);
  }
}
