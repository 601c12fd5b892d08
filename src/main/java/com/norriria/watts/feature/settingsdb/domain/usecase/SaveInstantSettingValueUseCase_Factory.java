/*
 * Supplies SaveInstantSettingValueUseCase objects that depend only on a SettingRepository reached
 * through a provider. create builds the factory for the graph, get() resolves the repository per
 * request, and newInstance calls the constructor.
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
public final class SaveInstantSettingValueUseCase_Factory implements Factory<SaveInstantSettingValueUseCase> {
  /**
   * Which repository each use case receives is decided by this provider's own binding, not by the
   * factory.
   */
  public final Provider<SettingRepository> repositoryProvider;

  public SaveInstantSettingValueUseCase_Factory(Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveInstantSettingValueUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SaveInstantSettingValueUseCase_Factory create(
      Provider<SettingRepository> repositoryProvider) {
    return new SaveInstantSettingValueUseCase_Factory(repositoryProvider);
  }

  public static SaveInstantSettingValueUseCase newInstance(SettingRepository repository) {
    return new SaveInstantSettingValueUseCase(repository);
  }
}
