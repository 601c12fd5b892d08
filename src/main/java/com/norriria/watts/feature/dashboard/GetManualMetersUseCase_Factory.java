/*
 * Builds GetManualMetersUseCase objects from two providers, one for the manual readings repository
 * and one for the locations repository. create wraps the two providers, and each get call pulls a
 * value from both and hands them to newInstance, which calls the use case's constructor.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository;
import com.norriria.watts.feature.user.domain.LocationsRepository;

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
public final class GetManualMetersUseCase_Factory implements Factory<GetManualMetersUseCase> {
  public final Provider<ManualReadingsRepository> repositoryProvider;

  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public GetManualMetersUseCase_Factory(Provider<ManualReadingsRepository> repositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.locationsRepositoryProvider = locationsRepositoryProvider;
  }

  @Override
  public GetManualMetersUseCase get() {
    // Each call constructs a new use case and keeps no instance here, so any reuse depends on what
    // the two providers return.
    return newInstance(repositoryProvider.get(), locationsRepositoryProvider.get());
  }

  public static GetManualMetersUseCase_Factory create(
      Provider<ManualReadingsRepository> repositoryProvider,
      Provider<LocationsRepository> locationsRepositoryProvider) {
    return new GetManualMetersUseCase_Factory(repositoryProvider, locationsRepositoryProvider);
  }

  // Static entry point that needs no providers, so a caller that already holds both repositories
  // can build the use case directly.
  public static GetManualMetersUseCase newInstance(ManualReadingsRepository repository,
      LocationsRepository locationsRepository) {
    return new GetManualMetersUseCase(repository, locationsRepository);
  }
}
