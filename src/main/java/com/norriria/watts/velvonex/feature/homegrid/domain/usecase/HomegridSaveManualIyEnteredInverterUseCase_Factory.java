/*
 * Supplies HomegridSaveManualIyEnteredInverterUseCase instances backed by a HomegridRepository.
 * The factory keeps only the repository provider, and create is the static entry point that builds
 * the factory around it. get resolves the provider on demand and passes the result to newInstance,
 * which calls the use case constructor.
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
public final class HomegridSaveManualIyEnteredInverterUseCase_Factory implements Factory<HomegridSaveManualIyEnteredInverterUseCase> {
  public final Provider<HomegridRepository> repositoryProvider;

  public HomegridSaveManualIyEnteredInverterUseCase_Factory(
      Provider<HomegridRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomegridSaveManualIyEnteredInverterUseCase get() {
    // Each call yields a separate use case object, because the factory holds no instance of its
    // own.
    return newInstance(repositoryProvider.get());
  }

  public static HomegridSaveManualIyEnteredInverterUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider) {
    return new HomegridSaveManualIyEnteredInverterUseCase_Factory(repositoryProvider);
  }

  public static HomegridSaveManualIyEnteredInverterUseCase newInstance(
      HomegridRepository repository) {
    return new HomegridSaveManualIyEnteredInverterUseCase(repository);
  }
}
