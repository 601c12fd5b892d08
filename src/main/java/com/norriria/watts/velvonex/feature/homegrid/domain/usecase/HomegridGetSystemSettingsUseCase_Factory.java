/*
 * Provides HomegridGetSystemSettingsUseCase on demand. It fetches HomegridRepository from the
 * stored provider and wraps it in a new use case per request.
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
public final class HomegridGetSystemSettingsUseCase_Factory implements Factory<HomegridGetSystemSettingsUseCase> {
  /**
   * Held for later; no repository is obtained until get().
   */
  public final Provider<HomegridRepository> repositoryProvider;

  public HomegridGetSystemSettingsUseCase_Factory(Provider<HomegridRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomegridGetSystemSettingsUseCase get() {
    // Each invocation creates a new use case rather than returning a cached one.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Stores the provider only; construction happens later in get().
   */
  public static HomegridGetSystemSettingsUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider) {
    return new HomegridGetSystemSettingsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository that the caller has already resolved.
   */
  public static HomegridGetSystemSettingsUseCase newInstance(
      HomegridRepository homegridRepository) {
    return new HomegridGetSystemSettingsUseCase(homegridRepository);
  }
}
