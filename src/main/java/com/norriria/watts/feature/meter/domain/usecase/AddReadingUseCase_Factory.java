/*
 * Builds AddReadingUseCase objects for Dagger from a ManualReadingsRepository. get resolves the
 * repository through its provider, and newInstance passes it to the use case constructor.
 */
package com.norriria.watts.feature.meter.domain.usecase;

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddReadingUseCase_Factory implements Factory<AddReadingUseCase> {
  public final Provider<ManualReadingsRepository> repositoryProvider;

  public AddReadingUseCase_Factory(Provider<ManualReadingsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddReadingUseCase get() {
    // No use case is cached, so every get call creates a new one around whatever the provider
    // returns.
    return newInstance(repositoryProvider.get());
  }

  public static AddReadingUseCase_Factory create(
      Provider<ManualReadingsRepository> repositoryProvider) {
    return new AddReadingUseCase_Factory(repositoryProvider);
  }

  /**
   * Can be called directly when a repository is already at hand, bypassing the provider.
   */
  public static AddReadingUseCase newInstance(ManualReadingsRepository repository) {
    return new AddReadingUseCase(repository);
  }
}
