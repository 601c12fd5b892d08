/*
 * Creates HomegridBatteryTestUseCase instances on demand. It pulls a HomegridRepository from its
 * provider at each request and hands it to the use case constructor.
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
public final class HomegridBatteryTestUseCase_Factory implements Factory<HomegridBatteryTestUseCase> {
  /**
   * Never reassigned, since it is final; each get() reads it afresh.
   */
  public final Provider<HomegridRepository> repositoryProvider;

  public HomegridBatteryTestUseCase_Factory(Provider<HomegridRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomegridBatteryTestUseCase get() {
    // Delegates to newInstance, so both paths build the use case the same way; only the source of
    // the repository differs.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point that captures the provider without touching it.
   */
  public static HomegridBatteryTestUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider) {
    return new HomegridBatteryTestUseCase_Factory(repositoryProvider);
  }

  public static HomegridBatteryTestUseCase newInstance(HomegridRepository repository) {
    return new HomegridBatteryTestUseCase(repository);
  }
}
