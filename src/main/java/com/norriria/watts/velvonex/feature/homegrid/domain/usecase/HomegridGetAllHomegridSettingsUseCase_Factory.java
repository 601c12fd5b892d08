/*
 * Creates HomegridGetAllHomegridSettingsUseCase objects for Dagger. Each request routes through
 * the stored repository provider and then the use case constructor.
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
public final class HomegridGetAllHomegridSettingsUseCase_Factory implements Factory<HomegridGetAllHomegridSettingsUseCase> {
  /**
   * Read on every get(), never cached into a repository field.
   */
  public final Provider<HomegridRepository> repositoryProvider;

  public HomegridGetAllHomegridSettingsUseCase_Factory(
      Provider<HomegridRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomegridGetAllHomegridSettingsUseCase get() {
    // Always returns a newly constructed use case; the repository passed in is whatever the
    // provider hands back at that moment.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Wraps the provider for later use; nothing is resolved yet.
   */
  public static HomegridGetAllHomegridSettingsUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider) {
    return new HomegridGetAllHomegridSettingsUseCase_Factory(repositoryProvider);
  }

  /**
   * Skips the provider entirely when a repository is already available.
   */
  public static HomegridGetAllHomegridSettingsUseCase newInstance(HomegridRepository repository) {
    return new HomegridGetAllHomegridSettingsUseCase(repository);
  }
}
