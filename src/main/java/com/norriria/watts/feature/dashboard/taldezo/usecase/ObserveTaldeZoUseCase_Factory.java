/*
 * Builds ObserveTaldeZoUseCase objects, which need both an InAppMessageRepository and a coroutine
 * dispatcher. Both providers are stored at construction and read on each get(), which passes their
 * values to newInstance and from there to the use case constructor, producing a new use case per
 * call. The qualifier metadata ties the dispatcher argument to the binding marked
 * DefaultDispatcher, so an unqualified dispatcher binding is not the one supplied here.
 */
package com.norriria.watts.feature.dashboard.taldezo.usecase;

import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class ObserveTaldeZoUseCase_Factory implements Factory<ObserveTaldeZoUseCase> {
  public final Provider<InAppMessageRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public ObserveTaldeZoUseCase_Factory(Provider<InAppMessageRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ObserveTaldeZoUseCase get() {
    // The repository is fetched before the dispatcher, and both are resolved again on every call.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static ObserveTaldeZoUseCase_Factory create(
      Provider<InAppMessageRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ObserveTaldeZoUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  /**
   * Argument order must match the ObserveTaldeZoUseCase constructor.
   */
  public static ObserveTaldeZoUseCase newInstance(InAppMessageRepository repository,
      CoroutineDispatcher dispatcher) {
    return new ObserveTaldeZoUseCase(repository, dispatcher);
  }
}
