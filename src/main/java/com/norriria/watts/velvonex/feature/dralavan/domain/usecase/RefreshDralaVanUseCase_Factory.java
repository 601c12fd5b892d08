/*
 * Supplies RefreshDralaVanUseCase to Dagger by wiring a single DralaVanRepository provider into
 * the use case's constructor.
 */
package com.norriria.watts.velvonex.feature.dralavan.domain.usecase;

import com.norriria.watts.velvonex.feature.dralavan.domain.DralaVanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dagger factory for RefreshDralaVanUseCase. It is unscoped, so each get() returns a
 * fresh use case.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RefreshDralaVanUseCase_Factory implements Factory<RefreshDralaVanUseCase> {
  public final Provider<DralaVanRepository> repositoryProvider;

  public RefreshDralaVanUseCase_Factory(
      Provider<DralaVanRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RefreshDralaVanUseCase get() {
    // The repository is resolved when get() is called, not when the factory is built, so the
    // provider is asked again on every call.
    return newInstance(repositoryProvider.get());
  }

  public static RefreshDralaVanUseCase_Factory create(
      Provider<DralaVanRepository> repositoryProvider) {
    return new RefreshDralaVanUseCase_Factory(repositoryProvider);
  }

  /**
   * This construction path takes no providers. get() routes through it, so both ways build the use
   * case the same way.
   */
  public static RefreshDralaVanUseCase newInstance(
      DralaVanRepository repository) {
    return new RefreshDralaVanUseCase(repository);
  }
}
