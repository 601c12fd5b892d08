/*
 * Supplies HomegridApproveBindingUseCase objects to Dagger from a stored HomegridRepository
 * provider. The repository is resolved only when get() runs, not when the factory is built.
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
public final class HomegridApproveBindingUseCase_Factory implements Factory<HomegridApproveBindingUseCase> {
  /**
   * Kept for the factory's whole lifetime and asked for a repository again on every get() call.
   */
  public final Provider<HomegridRepository> repositoryProvider;

  public HomegridApproveBindingUseCase_Factory(Provider<HomegridRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomegridApproveBindingUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static HomegridApproveBindingUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider) {
    return new HomegridApproveBindingUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from an already resolved repository, without going through any
   * provider.
   */
  public static HomegridApproveBindingUseCase newInstance(HomegridRepository repository) {
    return new HomegridApproveBindingUseCase(repository);
  }
}
