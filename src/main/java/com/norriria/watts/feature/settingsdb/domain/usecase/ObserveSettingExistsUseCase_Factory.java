/*
 * Supplies ObserveSettingExistsUseCase objects from a SettingRepository provider. The graph builds
 * the factory with create. Every get() resolves the provider again and hands the result to
 * newInstance, which constructs the use case.
 */
package com.norriria.watts.feature.settingsdb.domain.usecase;

import com.norriria.watts.feature.settingsdb.domain.SettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ObserveSettingExistsUseCase_Factory implements Factory<ObserveSettingExistsUseCase> {
  public final Provider<SettingRepository> repositoryProvider;

  public ObserveSettingExistsUseCase_Factory(Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ObserveSettingExistsUseCase get() {
    // Because there is no scope, each call produces a distinct use case even if the provider keeps
    // returning the same repository.
    return newInstance(repositoryProvider.get());
  }

  public static ObserveSettingExistsUseCase_Factory create(
      Provider<SettingRepository> repositoryProvider) {
    return new ObserveSettingExistsUseCase_Factory(repositoryProvider);
  }

  public static ObserveSettingExistsUseCase newInstance(SettingRepository repository) {
    return new ObserveSettingExistsUseCase(repository);
  }
}
