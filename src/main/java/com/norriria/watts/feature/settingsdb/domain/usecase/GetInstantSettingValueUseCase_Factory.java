/*
 * Supplies GetInstantSettingValueUseCase objects wired to a SettingRepository provider. Each get()
 * resolves the provider at that moment and passes the repository to newInstance, which calls the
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
public final class GetInstantSettingValueUseCase_Factory implements Factory<GetInstantSettingValueUseCase> {
  public final Provider<SettingRepository> repositoryProvider;

  public GetInstantSettingValueUseCase_Factory(Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInstantSettingValueUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetInstantSettingValueUseCase_Factory create(
      Provider<SettingRepository> repositoryProvider) {
    return new GetInstantSettingValueUseCase_Factory(repositoryProvider);
  }

  /**
   * Skips the provider entirely, so a caller holding a repository can build the use case without
   * any factory instance.
   */
  public static GetInstantSettingValueUseCase newInstance(SettingRepository repository) {
    return new GetInstantSettingValueUseCase(repository);
  }
}
