/*
 * Supplies ObserveValtaNexCardsListUseCase instances, each wrapping the ValtaNexRepository the
 * stored provider returns.
 */
package com.norriria.watts.velvonex.feature.valtanex.domain.usecase;

import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Caches nothing. Each get() builds a new ObserveValtaNexCardsListUseCase around whatever
 * repository the provider returns at that moment.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveValtaNexCardsListUseCase_Factory implements Factory<ObserveValtaNexCardsListUseCase> {
  public final Provider<ValtaNexRepository> valtaNexRepositoryProvider;

  public ObserveValtaNexCardsListUseCase_Factory(
      Provider<ValtaNexRepository> valtaNexRepositoryProvider) {
    this.valtaNexRepositoryProvider = valtaNexRepositoryProvider;
  }

  @Override
  public ObserveValtaNexCardsListUseCase get() {
    // The repository is fetched before the use case is constructed, so a provider that throws
    // leaves nothing half-built.
    return newInstance(valtaNexRepositoryProvider.get());
  }

  public static ObserveValtaNexCardsListUseCase_Factory create(
      Provider<ValtaNexRepository> valtaNexRepositoryProvider) {
    return new ObserveValtaNexCardsListUseCase_Factory(valtaNexRepositoryProvider);
  }

  /**
   * This skips the provider entirely, for callers that already hold a repository instance.
   */
  public static ObserveValtaNexCardsListUseCase newInstance(
      ValtaNexRepository valtaNexRepository) {
    return new ObserveValtaNexCardsListUseCase(valtaNexRepository);
  }
}
