/*
 * Supplies GetSettingValueInstantFlowUseCase objects whose one dependency is a SettingRepository
 * behind a provider. create records the provider, get() turns it into a repository on each
 * request, and newInstance is the single place the constructor is called.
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
public final class GetSettingValueInstantFlowUseCase_Factory implements Factory<GetSettingValueInstantFlowUseCase> {
  public final Provider<SettingRepository> repositoryProvider;

  public GetSettingValueInstantFlowUseCase_Factory(
      Provider<SettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSettingValueInstantFlowUseCase get() {
    // Looking the repository up here, not when the factory is built, lets the factory exist before
    // any repository does.
    return newInstance(repositoryProvider.get());
  }

  public static GetSettingValueInstantFlowUseCase_Factory create(
      Provider<SettingRepository> repositoryProvider) {
    return new GetSettingValueInstantFlowUseCase_Factory(repositoryProvider);
  }

  public static GetSettingValueInstantFlowUseCase newInstance(SettingRepository repository) {
    return new GetSettingValueInstantFlowUseCase(repository);
  }
}
