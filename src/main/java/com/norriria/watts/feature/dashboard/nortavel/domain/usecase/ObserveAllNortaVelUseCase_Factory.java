/*
 * Builds ObserveAllNortaVelUseCase for Dagger from a single ElectricityPriceRepository provider;
 * get() resolves the repository, and newInstance passes it to the use case constructor.
 */
package com.norriria.watts.feature.dashboard.nortavel.domain.usecase;

import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped factory that builds a new ObserveAllNortaVelUseCase on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveAllNortaVelUseCase_Factory implements Factory<ObserveAllNortaVelUseCase> {
  /**
   * Read once per get(), so the repository's own binding decides whether successive use cases
   * share it.
   */
  public final Provider<ElectricityPriceRepository> repositoryProvider;

  public ObserveAllNortaVelUseCase_Factory(
      Provider<ElectricityPriceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveAllNortaVelUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ObserveAllNortaVelUseCase_Factory create(
      Provider<ElectricityPriceRepository> repositoryProvider) {
    return new ObserveAllNortaVelUseCase_Factory(repositoryProvider);
  }

  /**
   * Static path that takes the repository directly and skips the provider.
   */
  public static ObserveAllNortaVelUseCase newInstance(
      ElectricityPriceRepository repository) {
    return new ObserveAllNortaVelUseCase(repository);
  }
}
