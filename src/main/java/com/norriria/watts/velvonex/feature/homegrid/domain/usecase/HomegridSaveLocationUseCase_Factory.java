/*
 * Creates HomegridSaveLocationUseCase objects from a single HomegridRepository dependency. The
 * stored provider stays unresolved until get, which fetches the repository and builds the use case
 * through newInstance.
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
public final class HomegridSaveLocationUseCase_Factory implements Factory<HomegridSaveLocationUseCase> {
  public final Provider<HomegridRepository> repositoryProvider;

  public HomegridSaveLocationUseCase_Factory(Provider<HomegridRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomegridSaveLocationUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static HomegridSaveLocationUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider) {
    return new HomegridSaveLocationUseCase_Factory(repositoryProvider);
  }

  // Static, so code that already holds a repository can build the use case without a provider. get
  // uses this same path, and each call builds a new object.
  public static HomegridSaveLocationUseCase newInstance(HomegridRepository repository) {
    return new HomegridSaveLocationUseCase(repository);
  }
}
