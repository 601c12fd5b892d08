/*
 * Supplies HomegridSaveLocationUseCase objects to Dagger. get() asks the single stored provider
 * for a HomegridRepository and hands it to newInstance, which calls the use case constructor.
 */
package com.norriria.watts.feature.homegrid.domain.usecase;

import com.norriria.watts.feature.homegrid.domain.HomegridRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridSaveLocationUseCase_Factory implements Factory<HomegridSaveLocationUseCase> {
  public final Provider<HomegridRepository> repositoryProvider;

  public HomegridSaveLocationUseCase_Factory(Provider<HomegridRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomegridSaveLocationUseCase get() {
    // Nothing is cached here, so each get() makes one provider call and returns a new use case.
    return newInstance(repositoryProvider.get());
  }

  /**
   * Gives the same result as calling the constructor directly.
   */
  public static HomegridSaveLocationUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider) {
    return new HomegridSaveLocationUseCase_Factory(repositoryProvider);
  }

  public static HomegridSaveLocationUseCase newInstance(HomegridRepository repository) {
    return new HomegridSaveLocationUseCase(repository);
  }
}
