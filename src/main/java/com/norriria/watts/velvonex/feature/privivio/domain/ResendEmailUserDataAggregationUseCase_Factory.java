/*
 * Creates a ResendEmailUserDataAggregationUseCase from a UserDataAggregationRepository. get()
 * resolves the repository through its provider and passes it to newInstance, which calls the
 * constructor.
 */
package com.norriria.watts.velvonex.feature.privivio.domain;

import com.norriria.watts.velvonex.feature.privivio.UserDataAggregationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * There is no scope, so each get() creates a separate use case rather than returning a cached one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResendEmailUserDataAggregationUseCase_Factory implements Factory<ResendEmailUserDataAggregationUseCase> {
  public final Provider<UserDataAggregationRepository> repositoryProvider;

  public ResendEmailUserDataAggregationUseCase_Factory(
      Provider<UserDataAggregationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResendEmailUserDataAggregationUseCase get() {
    // The repository is fetched from its provider on every call. Whether instances share it
    // depends on that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static ResendEmailUserDataAggregationUseCase_Factory create(
      Provider<UserDataAggregationRepository> repositoryProvider) {
    return new ResendEmailUserDataAggregationUseCase_Factory(repositoryProvider);
  }

  /**
   * A plain constructor call that bypasses provider lookup. Since constructors never return null,
   * there is no null check.
   */
  public static ResendEmailUserDataAggregationUseCase newInstance(
      UserDataAggregationRepository repository) {
    return new ResendEmailUserDataAggregationUseCase(repository);
  }
}
