/*
 * Creates a RequestUserDataAggregationUseCase over a UserDataAggregationRepository. get() resolves
 * the repository and passes it to newInstance, which calls the constructor.
 */
package com.norriria.watts.velvonex.feature.privivio.domain;

import com.norriria.watts.velvonex.feature.privivio.UserDataAggregationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The binding is unscoped, so every get() call returns a new use case instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RequestUserDataAggregationUseCase_Factory implements Factory<RequestUserDataAggregationUseCase> {
  public final Provider<UserDataAggregationRepository> repositoryProvider;

  public RequestUserDataAggregationUseCase_Factory(
      Provider<UserDataAggregationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequestUserDataAggregationUseCase get() {
    // The repository is resolved at each call. Two use cases share a repository only if its
    // provider hands back the same object.
    return newInstance(repositoryProvider.get());
  }

  public static RequestUserDataAggregationUseCase_Factory create(
      Provider<UserDataAggregationRepository> repositoryProvider) {
    return new RequestUserDataAggregationUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case directly from a given repository. No null check is needed because the
   * constructor cannot return null.
   */
  public static RequestUserDataAggregationUseCase newInstance(
      UserDataAggregationRepository repository) {
    return new RequestUserDataAggregationUseCase(repository);
  }
}
