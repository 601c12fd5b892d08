/*
 * Supplies GetSettingValueUseCase objects around a SettingRepository. Construction runs create,
 * then get(), then newInstance. Only get() touches the provider, and newInstance accepts a ready
 * repository.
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
public final class GetSettingValueUseCase_Factory implements Factory<GetSettingValueUseCase> {
  public final Provider<SettingRepository> repositoryProvider;

  /**
   * Only stores the provider. Nothing is resolved or validated until get() is called.
   */
  public GetSettingValueUseCase_Factory(Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSettingValueUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSettingValueUseCase_Factory create(
      Provider<SettingRepository> repositoryProvider) {
    return new GetSettingValueUseCase_Factory(repositoryProvider);
  }

  public static GetSettingValueUseCase newInstance(SettingRepository repository) {
    return new GetSettingValueUseCase(repository);
  }
}
