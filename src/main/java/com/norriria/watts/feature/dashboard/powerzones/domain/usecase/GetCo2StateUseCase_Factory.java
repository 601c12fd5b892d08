/*
 * Builds GetCo2StateUseCase instances, each wrapping a PowerZonesRepository. get resolves the
 * repository from repositoryProvider and hands it to newInstance.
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
public final class GetCo2StateUseCase_Factory implements Factory<GetCo2StateUseCase> {
  public final Provider<PowerZonesRepository> repositoryProvider;

  // Only stores the provider, so no repository is created before the first get.
  public GetCo2StateUseCase_Factory(Provider<PowerZonesRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetCo2StateUseCase get() {
    // Asks the provider again on every get, so separate use cases share a repository only if that
    // provider returns the same one.
    return newInstance(repositoryProvider.get());
  }

  public static GetCo2StateUseCase_Factory create(
      Provider<PowerZonesRepository> repositoryProvider) {
    return new GetCo2StateUseCase_Factory(repositoryProvider);
  }

  // Used directly when a repository is already at hand, bypassing the provider.
  public static GetCo2StateUseCase newInstance(PowerZonesRepository repository) {
    return new GetCo2StateUseCase(repository);
  }
}
