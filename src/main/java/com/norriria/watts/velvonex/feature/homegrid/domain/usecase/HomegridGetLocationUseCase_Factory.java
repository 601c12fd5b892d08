/*
 * Creates HomegridGetLocationUseCase instances. Each instance receives a HomegridRepository drawn
 * from the stored provider at request time.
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
public final class HomegridGetLocationUseCase_Factory implements Factory<HomegridGetLocationUseCase> {
  /**
   * Queried anew each time an instance is requested.
   */
  public final Provider<HomegridRepository> repositoryProvider;

  public HomegridGetLocationUseCase_Factory(Provider<HomegridRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomegridGetLocationUseCase get() {
    // Routes through newInstance, so the provider path and the direct path share one constructor
    // call.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static wrapper around the constructor; no repository is touched here.
   */
  public static HomegridGetLocationUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider) {
    return new HomegridGetLocationUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes an already resolved repository and passes it straight to the use case.
   */
  public static HomegridGetLocationUseCase newInstance(HomegridRepository homegridRepository) {
    return new HomegridGetLocationUseCase(homegridRepository);
  }
}
