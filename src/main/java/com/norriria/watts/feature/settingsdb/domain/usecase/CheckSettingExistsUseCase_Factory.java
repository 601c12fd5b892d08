/*
 * Supplies CheckSettingExistsUseCase objects built around a SettingRepository taken from a
 * provider. The graph enters through create, and get() resolves the repository and defers to
 * newInstance. newInstance can also be used directly when a repository is already at hand.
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
public final class CheckSettingExistsUseCase_Factory implements Factory<CheckSettingExistsUseCase> {
  public final Provider<SettingRepository> repositoryProvider;

  public CheckSettingExistsUseCase_Factory(Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckSettingExistsUseCase get() {
    // The repository is fetched on every call, so two use cases share one repository only if the
    // provider returns the same object each time.
    return newInstance(repositoryProvider.get());
  }

  public static CheckSettingExistsUseCase_Factory create(
      Provider<SettingRepository> repositoryProvider) {
    return new CheckSettingExistsUseCase_Factory(repositoryProvider);
  }

  public static CheckSettingExistsUseCase newInstance(SettingRepository repository) {
    return new CheckSettingExistsUseCase(repository);
  }
}
