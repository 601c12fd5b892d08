/*
 * Creates HomegridGetNetworkStatusForDevicesUseCase objects for Dagger. One HomegridRepository
 * provider is held, and it is resolved each time an instance is requested.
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
public final class HomegridGetNetworkStatusForDevicesUseCase_Factory implements Factory<HomegridGetNetworkStatusForDevicesUseCase> {
  /**
   * Assigned once in the constructor and read on every get().
   */
  public final Provider<HomegridRepository> repositoryProvider;

  public HomegridGetNetworkStatusForDevicesUseCase_Factory(
      Provider<HomegridRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomegridGetNetworkStatusForDevicesUseCase get() {
    // Produces a distinct use case per call. The repository it wraps is whatever the provider
    // returns at that time, shared or not depending on its binding.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Captures the provider without resolving it.
   */
  public static HomegridGetNetworkStatusForDevicesUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider) {
    return new HomegridGetNetworkStatusForDevicesUseCase_Factory(repositoryProvider);
  }

  /**
   * Accepts a repository directly and builds the use case around it.
   */
  public static HomegridGetNetworkStatusForDevicesUseCase newInstance(
      HomegridRepository homegridRepository) {
    return new HomegridGetNetworkStatusForDevicesUseCase(homegridRepository);
  }
}
