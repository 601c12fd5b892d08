/*
 * Builds HomegridSaveSystemSettingsUseCase objects that depend on a HomegridRepository. create
 * stores the repository provider, get asks it for a repository and passes it to newInstance, and
 * newInstance invokes the constructor. The repository is therefore not requested until the first
 * get.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase;

import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomegridSaveSystemSettingsUseCase_Factory implements Factory<HomegridSaveSystemSettingsUseCase> {
  public final Provider<HomegridRepository> repositoryProvider;

  public HomegridSaveSystemSettingsUseCase_Factory(
      Provider<HomegridRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomegridSaveSystemSettingsUseCase get() {
    // The empty scope metadata leaves this binding unscoped, so every injection point receives its
    // own use case instance.
    return newInstance(repositoryProvider.get());
  }

  public static HomegridSaveSystemSettingsUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider) {
    return new HomegridSaveSystemSettingsUseCase_Factory(repositoryProvider);
  }

  public static HomegridSaveSystemSettingsUseCase newInstance(HomegridRepository repository) {
    return new HomegridSaveSystemSettingsUseCase(repository);
  }
}
