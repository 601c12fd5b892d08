/*
 * Gives Dagger a way to create HomegridCreateSubscriptionUseCase. It defers the HomegridRepository
 * lookup to the moment get() is invoked.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase;

import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridCreateSubscriptionUseCase_Factory implements Factory<HomegridCreateSubscriptionUseCase> {
  /**
   * The only dependency source; set once in the constructor.
   */
  public final Provider<HomegridRepository> repositoryProvider;

  public HomegridCreateSubscriptionUseCase_Factory(
      Provider<HomegridRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomegridCreateSubscriptionUseCase get() {
    // Resolves the repository and builds a new use case per call; the factory caches neither
    // object.
    return newInstance(repositoryProvider.get());
  }

  /**
   * No work beyond storing the provider happens here.
   */
  public static HomegridCreateSubscriptionUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider) {
    return new HomegridCreateSubscriptionUseCase_Factory(repositoryProvider);
  }

  /**
   * Constructs the use case from a repository supplied directly by the caller.
   */
  public static HomegridCreateSubscriptionUseCase newInstance(HomegridRepository repository) {
    return new HomegridCreateSubscriptionUseCase(repository);
  }
}
