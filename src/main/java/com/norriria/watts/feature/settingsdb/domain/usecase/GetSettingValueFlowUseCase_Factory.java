/*
 * Supplies GetSettingValueFlowUseCase objects built around a SettingRepository. The graph creates
 * the factory through create. Each get() resolves the repository provider, and newInstance
 * performs the construction.
 */
package com.norriria.watts.feature.settingsdb.domain.usecase;

import com.norriria.watts.feature.settingsdb.domain.SettingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Both metadata annotations are empty. With no scope, every get() yields a new use case, and with
 * no qualifier, the plain SettingRepository binding is used.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSettingValueFlowUseCase_Factory implements Factory<GetSettingValueFlowUseCase> {
  public final Provider<SettingRepository> repositoryProvider;

  public GetSettingValueFlowUseCase_Factory(Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSettingValueFlowUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSettingValueFlowUseCase_Factory create(
      Provider<SettingRepository> repositoryProvider) {
    return new GetSettingValueFlowUseCase_Factory(repositoryProvider);
  }

  public static GetSettingValueFlowUseCase newInstance(SettingRepository repository) {
    return new GetSettingValueFlowUseCase(repository);
  }
}
