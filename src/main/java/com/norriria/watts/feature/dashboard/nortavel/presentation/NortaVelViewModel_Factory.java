/*
 * Creates NortaVelViewModel instances from six providers: an electricity price repository, a
 * location lookup use case, a default-location observer, a coroutine Mutex, a logger and a
 * coroutine dispatcher. get() resolves every provider once and passes the values in that fixed
 * order to newInstance, which forwards them unchanged to the view model's constructor. The factory
 * carries no scope, so each get() builds a separate view model; the Mutex and dispatcher it
 * receives are shared with other objects only if their own bindings make them so.
 */
package com.norriria.watts.feature.dashboard.nortavel.presentation;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.nortavel.domain.ElectricityPriceRepository;
import com.norriria.watts.feature.location.domain.usecase.GetLocationUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.sync.Mutex;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NortaVelViewModel_Factory implements Factory<NortaVelViewModel> {
  public final Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider;

  public final Provider<GetLocationUseCase> getLocationUseCaseProvider;

  public final Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider;

  public final Provider<Mutex> mutexProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public NortaVelViewModel_Factory(
      Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider,
      Provider<Mutex> mutexProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.electricityPriceRepositoryProvider = electricityPriceRepositoryProvider;
    this.getLocationUseCaseProvider = getLocationUseCaseProvider;
    this.observeDefaultLocationUseCaseProvider = observeDefaultLocationUseCaseProvider;
    this.mutexProvider = mutexProvider;
    this.loggerProvider = loggerProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NortaVelViewModel get() {
    // Argument order matches newInstance and the constructor; Mutex, Logger and
    // CoroutineDispatcher all differ in type, so reordering them would fail to compile rather than
    // silently swap values.
    return newInstance(electricityPriceRepositoryProvider.get(), getLocationUseCaseProvider.get(), observeDefaultLocationUseCaseProvider.get(), mutexProvider.get(), loggerProvider.get(), dispatcherProvider.get());
  }

  public static NortaVelViewModel_Factory create(
      Provider<ElectricityPriceRepository> electricityPriceRepositoryProvider,
      Provider<GetLocationUseCase> getLocationUseCaseProvider,
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider,
      Provider<Mutex> mutexProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new NortaVelViewModel_Factory(electricityPriceRepositoryProvider, getLocationUseCaseProvider, observeDefaultLocationUseCaseProvider, mutexProvider, loggerProvider, dispatcherProvider);
  }

  // Callable without any providers, so other wiring or tests can build the view model from values
  // they already hold.
  public static NortaVelViewModel newInstance(
      ElectricityPriceRepository electricityPriceRepository, GetLocationUseCase getLocationUseCase,
      ObserveDefaultLocationUseCase observeDefaultLocationUseCase, Mutex mutex, Logger logger,
      CoroutineDispatcher dispatcher) {
    return new NortaVelViewModel(electricityPriceRepository, getLocationUseCase, observeDefaultLocationUseCase, mutex, logger, dispatcher);
  }
}
