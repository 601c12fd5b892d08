/*
 * Produces HomegridGetInverterSettingsUseCase for Dagger. Construction of the use case is delayed
 * until get(), when the stored HomegridRepository provider is finally queried.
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
public final class HomegridGetInverterSettingsUseCase_Factory implements Factory<HomegridGetInverterSettingsUseCase> {
  /**
   * Final and assigned once, so the provider cannot be swapped after construction.
   */
  public final Provider<HomegridRepository> repositoryProvider;

  public HomegridGetInverterSettingsUseCase_Factory(
      Provider<HomegridRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomegridGetInverterSettingsUseCase get() {
    // Every call yields a new use case built around the repository returned at that moment.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Captures the provider only; resolution is left to get().
   */
  public static HomegridGetInverterSettingsUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider) {
    return new HomegridGetInverterSettingsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a ready repository without any provider.
   */
  public static HomegridGetInverterSettingsUseCase newInstance(HomegridRepository repository) {
    return new HomegridGetInverterSettingsUseCase(repository);
  }
}
