/*
 * Builds HomegridGetControlPlanUseCase objects for dependency injection. The factory keeps two
 * providers, and each get() reads a HomegridRepository and a CoroutineDispatcher from them and
 * passes both to newInstance, which calls the use case constructor. create wraps the providers in
 * a new factory, and newInstance can be called directly when the values are already at hand.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase.dashboard;

import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class HomegridGetControlPlanUseCase_Factory implements Factory<HomegridGetControlPlanUseCase> {
  public final Provider<HomegridRepository> repositoryProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public HomegridGetControlPlanUseCase_Factory(Provider<HomegridRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomegridGetControlPlanUseCase get() {
    // The providers are read on every call, repository first and then dispatcher, and newInstance
    // always uses new, so each get() returns a separate use case and nothing is cached here.
    return newInstance(repositoryProvider.get(), dispatcherProvider.get());
  }

  public static HomegridGetControlPlanUseCase_Factory create(
      Provider<HomegridRepository> repositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HomegridGetControlPlanUseCase_Factory(repositoryProvider, dispatcherProvider);
  }

  public static HomegridGetControlPlanUseCase newInstance(HomegridRepository repository,
      CoroutineDispatcher dispatcher) {
    return new HomegridGetControlPlanUseCase(repository, dispatcher);
  }
}
