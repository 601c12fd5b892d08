/*
 * Supplies HomegridSaveManualIyEnteredInverterUseCase objects to Dagger. On each get() it fetches
 * a HomegridRepository from the stored provider and passes it through newInstance to the use case
 * constructor.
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
public final class HomegridSaveManualIyEnteredInverterUseCase_Factory implements Factory<HomegridSaveManualIyEnteredInverterUseCase> {
  /**
   * Stored as a Provider, so the repository is fetched at each get() call and not once when the
   * factory is created.
   */
  public final Provider<HomegridRepository> repositoryProvider;

  public HomegridSaveManualIyEnteredInverterUseCase_Factory(
      Provider<HomegridRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomegridSaveManualIyEnteredInverterUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static HomegridSaveManualIyEnteredInverterUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider) {
    return new HomegridSaveManualIyEnteredInverterUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, without using the provider.
   */
  public static HomegridSaveManualIyEnteredInverterUseCase newInstance(
      HomegridRepository repository) {
    return new HomegridSaveManualIyEnteredInverterUseCase(repository);
  }
}
