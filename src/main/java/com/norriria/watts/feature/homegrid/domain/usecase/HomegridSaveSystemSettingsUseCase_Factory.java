/*
 * Supplies HomegridSaveSystemSettingsUseCase objects to Dagger. Each get() takes a
 * HomegridRepository from the stored provider and builds the use case with it through newInstance.
 */
package com.norriria.watts.feature.homegrid.domain.usecase;

import com.norriria.watts.feature.homegrid.domain.HomegridRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridSaveSystemSettingsUseCase_Factory implements Factory<HomegridSaveSystemSettingsUseCase> {
  public final Provider<HomegridRepository> repositoryProvider;

  public HomegridSaveSystemSettingsUseCase_Factory(Provider<HomegridRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomegridSaveSystemSettingsUseCase get() {
    // Each call builds a new use case. If the provider throws, nothing is built and the exception
    // reaches the caller.
    return newInstance(repositoryProvider.get());
  }

  public static HomegridSaveSystemSettingsUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider) {
    return new HomegridSaveSystemSettingsUseCase_Factory(repositoryProvider);
  }

  /**
   * Can be used without a provider when a repository is already available.
   */
  public static HomegridSaveSystemSettingsUseCase newInstance(HomegridRepository repository) {
    return new HomegridSaveSystemSettingsUseCase(repository);
  }
}
