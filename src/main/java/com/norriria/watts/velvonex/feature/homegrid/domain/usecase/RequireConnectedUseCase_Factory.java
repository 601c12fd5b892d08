/*
 * Supplies RequireConnectedUseCase instances built around a HomegridRepository. The stored
 * provider is resolved only when get runs. Construction goes through newInstance, which code
 * holding a repository can also call directly.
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
public final class RequireConnectedUseCase_Factory implements Factory<RequireConnectedUseCase> {
  // Set once by the constructor and read on each get.
  public final Provider<HomegridRepository> repositoryProvider;

  public RequireConnectedUseCase_Factory(Provider<HomegridRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RequireConnectedUseCase get() {
    // No instance is kept, so every call returns a new use case object.
    return newInstance(repositoryProvider.get());
  }

  public static RequireConnectedUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider) {
    return new RequireConnectedUseCase_Factory(repositoryProvider);
  }

  public static RequireConnectedUseCase newInstance(HomegridRepository repository) {
    return new RequireConnectedUseCase(repository);
  }
}
