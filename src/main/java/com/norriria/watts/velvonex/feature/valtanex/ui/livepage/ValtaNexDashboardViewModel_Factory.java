/*
 * Builds a ValtaNexDashboardViewModel from six dependencies: three observe use cases (current
 * location data, five-minute subscription values and realtime data), a coroutine dispatcher, a
 * Clock and a Logger. Each dependency is held as a Provider. get() asks every provider once, in
 * the constructor's order, and passes the results to newInstance(), which calls the view model
 * constructor directly. create() and the public constructor both just store the providers, and no
 * provider is read until get() runs.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.livepage;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase;
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveRealtimeDataUseCase;
import com.norriria.watts.velvonex.feature.user.domain.ObserveCurrentLocationDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.Clock;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies ValtaNexDashboardViewModel through Dagger. The DefaultDispatcher qualifier picks the
 * dispatcher binding. The Clock is injected rather than read inside the view model, so the time
 * source is set by whatever the graph binds.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class ValtaNexDashboardViewModel_Factory implements Factory<ValtaNexDashboardViewModel> {
  public final Provider<ObserveCurrentLocationDataUseCase> currentLocationDataUseCaseProvider;

  /**
   * Supplies the use case that observes a location subscription's five-minute values. It is
   * separate from the realtime use case below and is passed second to the view model.
   */
  public final Provider<ObserveLocationSubscriptionFiveMinutesValuesUseCase> locationSubscriptionFiveMinutesValuesUseCaseProvider;

  public final Provider<ObserveRealtimeDataUseCase> realtimeDataUseCaseProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * The Clock type comes from the java.time package, so the bound clock must be that type and not
   * java.time.Clock.
   */
  public final Provider<Clock> clockProvider;

  public final Provider<Logger> loggerProvider;

  public ValtaNexDashboardViewModel_Factory(
      Provider<ObserveCurrentLocationDataUseCase> currentLocationDataUseCaseProvider,
      Provider<ObserveLocationSubscriptionFiveMinutesValuesUseCase> locationSubscriptionFiveMinutesValuesUseCaseProvider,
      Provider<ObserveRealtimeDataUseCase> realtimeDataUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Clock> clockProvider,
      Provider<Logger> loggerProvider) {
    this.currentLocationDataUseCaseProvider = currentLocationDataUseCaseProvider;
    this.locationSubscriptionFiveMinutesValuesUseCaseProvider = locationSubscriptionFiveMinutesValuesUseCaseProvider;
    this.realtimeDataUseCaseProvider = realtimeDataUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    // The Clock provider is stored like the others and read again on each get(), so every view
    // model gets whatever Clock the graph supplies at that moment.
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ValtaNexDashboardViewModel get() {
    // All six providers are called on every get(), so each call makes a new view model. The
    // arguments must stay in the same order as newInstance's parameters. Because the six types are
    // all distinct, a mix-up in this list fails to compile rather than wiring the wrong
    // dependency. If any provider throws, no view model is built.
    return newInstance(currentLocationDataUseCaseProvider.get(), locationSubscriptionFiveMinutesValuesUseCaseProvider.get(), realtimeDataUseCaseProvider.get(), dispatcherProvider.get(), clockProvider.get(), loggerProvider.get());
  }

  public static ValtaNexDashboardViewModel_Factory create(
      Provider<ObserveCurrentLocationDataUseCase> currentLocationDataUseCaseProvider,
      Provider<ObserveLocationSubscriptionFiveMinutesValuesUseCase> locationSubscriptionFiveMinutesValuesUseCaseProvider,
      Provider<ObserveRealtimeDataUseCase> realtimeDataUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Clock> clockProvider,
      Provider<Logger> loggerProvider) {
    // Static entry point that only stores the six providers. Nothing is resolved until get().
    return new ValtaNexDashboardViewModel_Factory(currentLocationDataUseCaseProvider, locationSubscriptionFiveMinutesValuesUseCaseProvider, realtimeDataUseCaseProvider, dispatcherProvider, clockProvider, loggerProvider);
  }

  /**
   * Parameter order mirrors ValtaNexDashboardViewModel's constructor. A change to one must be
   * made in the other, and in get() and create() as well.
   */
  public static ValtaNexDashboardViewModel newInstance(
      ObserveCurrentLocationDataUseCase currentLocationDataUseCase,
      ObserveLocationSubscriptionFiveMinutesValuesUseCase locationSubscriptionFiveMinutesValuesUseCase,
      ObserveRealtimeDataUseCase realtimeDataUseCase, CoroutineDispatcher dispatcher, Clock clock,
      Logger logger) {
    return new ValtaNexDashboardViewModel(currentLocationDataUseCase, locationSubscriptionFiveMinutesValuesUseCase, realtimeDataUseCase, dispatcher, clock, logger);
  }
}
