/*
 * Supplies HomegridSaveAutoDiscoveredInverterUseCase objects to Dagger. Each get() reads a
 * HomegridRepository from the stored provider and passes it through newInstance to the use case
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
public final class HomegridSaveAutoDiscoveredInverterUseCase_Factory implements Factory<HomegridSaveAutoDiscoveredInverterUseCase> {
  public final Provider<HomegridRepository> repositoryProvider;

  public HomegridSaveAutoDiscoveredInverterUseCase_Factory(Provider<HomegridRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomegridSaveAutoDiscoveredInverterUseCase get() {
    // Every call builds a new use case. Whether those use cases share one repository depends on
    // what the provider returns.
    return newInstance(repositoryProvider.get());
  }

  public static HomegridSaveAutoDiscoveredInverterUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider) {
    return new HomegridSaveAutoDiscoveredInverterUseCase_Factory(repositoryProvider);
  }

  /**
   * Lets code that already holds a repository build the use case without going through a provider.
   */
  public static HomegridSaveAutoDiscoveredInverterUseCase newInstance(
      HomegridRepository repository) {
    return new HomegridSaveAutoDiscoveredInverterUseCase(repository);
  }
}
