/*
 * Creates a GetUserAggregationStatusUseCase from a UserDataAggregationRepository. get() resolves
 * the repository through its provider and hands it to newInstance, which calls the constructor.
 */
package com.norriria.watts.velvonex.feature.privivio.domain;

import com.norriria.watts.velvonex.feature.privivio.UserDataAggregationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * There is no scope, so every get() builds a new use case rather than reusing an earlier one.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetUserAggregationStatusUseCase_Factory implements Factory<GetUserAggregationStatusUseCase> {
  public final Provider<UserDataAggregationRepository> repositoryProvider;

  public GetUserAggregationStatusUseCase_Factory(
      Provider<UserDataAggregationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetUserAggregationStatusUseCase get() {
    // The repository provider is consulted on each call. Sharing of the repository is decided by
    // that provider, not by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static GetUserAggregationStatusUseCase_Factory create(
      Provider<UserDataAggregationRepository> repositoryProvider) {
    return new GetUserAggregationStatusUseCase_Factory(repositoryProvider);
  }

  /**
   * A direct constructor call that can be used without a provider, for example when a repository
   * is already at hand.
   */
  public static GetUserAggregationStatusUseCase newInstance(
      UserDataAggregationRepository repository) {
    return new GetUserAggregationStatusUseCase(repository);
  }
}
