/*
 * Supplies ObserveWelmeRenWithReadingsUseCase instances: create() wraps a ManualReadingsRepository
 * provider, and each get() resolves that provider and hands the result to newInstance, which
 * invokes the constructor.
 */
package com.norriria.watts.velvonex.feature.meters.domain;

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped: every call to get() builds a new ObserveWelmeRenWithReadingsUseCase, so callers
 * must not expect to share one instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveWelmeRenWithReadingsUseCase_Factory implements Factory<ObserveWelmeRenWithReadingsUseCase> {
  /**
   * Resolved once per get() call; whether the repository itself is shared depends on how that
   * provider is bound.
   */
  public final Provider<ManualReadingsRepository> manualReadingsRepositoryProvider;

  public ObserveWelmeRenWithReadingsUseCase_Factory(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider) {
    this.manualReadingsRepositoryProvider = manualReadingsRepositoryProvider;
  }

  @Override
  public ObserveWelmeRenWithReadingsUseCase get() {
    return newInstance(manualReadingsRepositoryProvider.get());
  }

  public static ObserveWelmeRenWithReadingsUseCase_Factory create(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider) {
    return new ObserveWelmeRenWithReadingsUseCase_Factory(manualReadingsRepositoryProvider);
  }

  /**
   * Constructs the use case from a ready repository with no provider lookup or null check, the
   * same path get() takes after resolving its dependency.
   */
  public static ObserveWelmeRenWithReadingsUseCase newInstance(
      ManualReadingsRepository manualReadingsRepository) {
    return new ObserveWelmeRenWithReadingsUseCase(manualReadingsRepository);
  }
}
