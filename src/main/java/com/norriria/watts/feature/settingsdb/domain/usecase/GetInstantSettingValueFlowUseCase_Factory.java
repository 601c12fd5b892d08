/*
 * Supplies GetInstantSettingValueFlowUseCase objects whose single dependency is a
 * SettingRepository. create wraps the repository provider, get() resolves it on demand, and
 * newInstance runs the constructor, whether called from get() or directly.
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
public final class GetInstantSettingValueFlowUseCase_Factory implements Factory<GetInstantSettingValueFlowUseCase> {
  /**
   * Held for the factory's whole lifetime and never replaced. A null provider goes unnoticed until
   * the first get() call throws.
   */
  public final Provider<SettingRepository> repositoryProvider;

  public GetInstantSettingValueFlowUseCase_Factory(
      Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetInstantSettingValueFlowUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetInstantSettingValueFlowUseCase_Factory create(
      Provider<SettingRepository> repositoryProvider) {
    return new GetInstantSettingValueFlowUseCase_Factory(repositoryProvider);
  }

  public static GetInstantSettingValueFlowUseCase newInstance(SettingRepository repository) {
    return new GetInstantSettingValueFlowUseCase(repository);
  }
}
