/*
 * Produces HomegridAutoDiscoverInverterSettingsUseCase for Dagger's object graph. It stores one
 * repository provider at construction and draws from it only when an instance is requested.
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
public final class HomegridAutoDiscoverInverterSettingsUseCase_Factory implements Factory<HomegridAutoDiscoverInverterSettingsUseCase> {
  public final Provider<HomegridRepository> repositoryProvider;

  public HomegridAutoDiscoverInverterSettingsUseCase_Factory(
      Provider<HomegridRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomegridAutoDiscoverInverterSettingsUseCase get() {
    // This factory keeps no instance of its own, so every call creates a new use case. Whether the
    // repository behind it is shared depends on how repositoryProvider is bound, not on this
    // class.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Only wraps the provider; no dependency is resolved until get() is called.
   */
  public static HomegridAutoDiscoverInverterSettingsUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider) {
    return new HomegridAutoDiscoverInverterSettingsUseCase_Factory(repositoryProvider);
  }

  /**
   * Direct construction path that takes a repository the caller already holds.
   */
  public static HomegridAutoDiscoverInverterSettingsUseCase newInstance(
      HomegridRepository repository) {
    return new HomegridAutoDiscoverInverterSettingsUseCase(repository);
  }
}
