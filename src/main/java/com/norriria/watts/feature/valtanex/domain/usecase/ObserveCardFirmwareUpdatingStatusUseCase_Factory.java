/*
 * Supplies ObserveCardFirmwareUpdatingStatusUseCase objects to Dagger from two providers, one for
 * a ValtaNexRepository and one for a CoroutineDispatcher. create holds both, and each get reads
 * one value from each provider and passes the pair to newInstance, which builds a new use case.
 * The only qualifier in the class metadata is DefaultDispatcher, so the component must bind a
 * dispatcher under that qualifier for this factory to be satisfied.
 */
package com.norriria.watts.feature.valtanex.domain.usecase;

import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserveCardFirmwareUpdatingStatusUseCase_Factory implements Factory<ObserveCardFirmwareUpdatingStatusUseCase> {
  public final Provider<ValtaNexRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveCardFirmwareUpdatingStatusUseCase_Factory(
      Provider<ValtaNexRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObserveCardFirmwareUpdatingStatusUseCase get() {
    // Java evaluates arguments left to right, so the repository is obtained before the dispatcher
    // on every call.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ObserveCardFirmwareUpdatingStatusUseCase_Factory create(
      Provider<ValtaNexRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveCardFirmwareUpdatingStatusUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static ObserveCardFirmwareUpdatingStatusUseCase newInstance(
      ValtaNexRepository repository, CoroutineDispatcher dispatcher) {
    return new ObserveCardFirmwareUpdatingStatusUseCase(repository, dispatcher);
  }
}
