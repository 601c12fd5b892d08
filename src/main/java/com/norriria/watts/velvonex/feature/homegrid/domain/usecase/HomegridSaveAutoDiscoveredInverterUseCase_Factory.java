/*
 * Supplies HomegridSaveAutoDiscoveredInverterUseCase instances whose only dependency is a
 * HomegridRepository reached through a stored provider. create wraps the provider, get resolves it
 * and hands the repository to newInstance, and newInstance runs the constructor.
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
public final class HomegridSaveAutoDiscoveredInverterUseCase_Factory implements Factory<HomegridSaveAutoDiscoveredInverterUseCase> {
  public final Provider<HomegridRepository> repositoryProvider;

  public HomegridSaveAutoDiscoveredInverterUseCase_Factory(
      Provider<HomegridRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomegridSaveAutoDiscoveredInverterUseCase get() {
    // Called each time the use case is injected. The repository provider is resolved per call and
    // a fresh use case object is returned each time, since this factory caches nothing.
    return newInstance(repositoryProvider.get());
  }

  public static HomegridSaveAutoDiscoveredInverterUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider) {
    return new HomegridSaveAutoDiscoveredInverterUseCase_Factory(repositoryProvider);
  }

  public static HomegridSaveAutoDiscoveredInverterUseCase newInstance(
      HomegridRepository repository) {
    return new HomegridSaveAutoDiscoveredInverterUseCase(repository);
  }
}
