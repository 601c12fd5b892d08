/*
 * Supplies RefreshValtaNexCardsUseCase objects, building a new one around the ValtaNexRepository
 * provider's result on every get().
 */
package com.norriria.watts.velvonex.feature.valtanex.domain.usecase;

import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshValtaNexCardsUseCase_Factory implements Factory<RefreshValtaNexCardsUseCase> {
  /**
   * Assigned once in the constructor and read on every get(). Whether successive use cases share
   * one repository depends on the binding behind this provider, not on this class.
   */
  public final Provider<ValtaNexRepository> valtaNexRepositoryProvider;

  public RefreshValtaNexCardsUseCase_Factory(
      Provider<ValtaNexRepository> valtaNexRepositoryProvider) {
    this.valtaNexRepositoryProvider = valtaNexRepositoryProvider;
  }

  @Override
  public RefreshValtaNexCardsUseCase get() {
    // A provider that throws here propagates the exception, and no use case is created.
    return newInstance(valtaNexRepositoryProvider.get());
  }

  public static RefreshValtaNexCardsUseCase_Factory create(
      Provider<ValtaNexRepository> valtaNexRepositoryProvider) {
    return new RefreshValtaNexCardsUseCase_Factory(valtaNexRepositoryProvider);
  }

  /**
   * The constructor is called directly, bypassing the stored provider.
   */
  public static RefreshValtaNexCardsUseCase newInstance(ValtaNexRepository valtaNexRepository) {
    return new RefreshValtaNexCardsUseCase(valtaNexRepository);
  }
}
