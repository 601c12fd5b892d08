/*
 * Supplies SaveSettingValueUseCase objects backed by a SettingRepository from a provider. Each
 * get() resolves the provider and passes the repository to newInstance, which runs the
 * constructor.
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
public final class SaveSettingValueUseCase_Factory implements Factory<SaveSettingValueUseCase> {
  public final Provider<SettingRepository> repositoryProvider;

  public SaveSettingValueUseCase_Factory(Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveSettingValueUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Static entry point the graph uses. It is equivalent to calling the constructor, and it keeps
   * the provider unresolved until get().
   */
  public static SaveSettingValueUseCase_Factory create(
      Provider<SettingRepository> repositoryProvider) {
    return new SaveSettingValueUseCase_Factory(repositoryProvider);
  }

  public static SaveSettingValueUseCase newInstance(SettingRepository repository) {
    return new SaveSettingValueUseCase(repository);
  }
}
