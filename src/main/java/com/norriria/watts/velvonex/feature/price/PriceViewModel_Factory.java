/*
 * Creates PriceViewModel instances from nine dependencies: seven use cases covering location,
 * computed prices, price plans and CO2 data, plus a CoroutineDispatcher and a SavedStateHandle.
 * The factory holds a provider for each, and on get it pulls one value from every provider and
 * hands them to newInstance, which calls the constructor with the same nine arguments in the same
 * order. Because every value travels by position, the field list, both constructors, get, create
 * and newInstance must all change together whenever the view model's constructor does.
 */
package com.norriria.watts.velvonex.feature.price;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.feature.dashboard.nortavel.domain.usecase.SyncNortaVelUseCase;
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase;
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase;
import com.norriria.watts.velvonex.feature.co2.domain.ObserveCo2AndOriginUseCase;
import com.norriria.watts.velvonex.feature.co2.domain.SyncCo2AndOriginUseCase;
import com.norriria.watts.velvonex.feature.price.domain.ObserveAllComputedNortaVelUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class PriceViewModel_Factory implements Factory<PriceViewModel> {
  public final Provider<ObserveDefaultLocationUseCase> observeDefaultLocationProvider;

  /**
   * The field name says computed prices, while its type is ObserveAllComputedNortaVelUseCase;
   * newInstance's parameter carries the type's name, and both refer to the same second argument.
   */
  public final Provider<ObserveAllComputedNortaVelUseCase> observeAllComputedPricesProvider;

  public final Provider<SyncNortaVelUseCase> syncNortaVelProvider;

  public final Provider<ObserveDevicePricePlansUseCase> observeDevicePricePlansProvider;

  public final Provider<ObserveCo2AndOriginUseCase> observeCo2AndOriginProvider;

  public final Provider<SyncCo2AndOriginUseCase> syncCo2AndOriginProvider;

  public final Provider<SetCurrentLocationUseCase> setCurrentLocationProvider;

  /**
   * Passed to the view model unchanged; this class never runs anything on it.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * Read fresh on each get like the others, so each view model receives whatever handle the
   * provider returns at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public PriceViewModel_Factory(Provider<ObserveDefaultLocationUseCase> observeDefaultLocationProvider,
      Provider<ObserveAllComputedNortaVelUseCase> observeAllComputedPricesProvider,
      Provider<SyncNortaVelUseCase> syncNortaVelProvider,
      Provider<ObserveDevicePricePlansUseCase> observeDevicePricePlansProvider,
      Provider<ObserveCo2AndOriginUseCase> observeCo2AndOriginProvider,
      Provider<SyncCo2AndOriginUseCase> syncCo2AndOriginProvider,
      Provider<SetCurrentLocationUseCase> setCurrentLocationProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.observeDefaultLocationProvider = observeDefaultLocationProvider;
    this.observeAllComputedPricesProvider = observeAllComputedPricesProvider;
    this.syncNortaVelProvider = syncNortaVelProvider;
    this.observeDevicePricePlansProvider = observeDevicePricePlansProvider;
    this.observeCo2AndOriginProvider = observeCo2AndOriginProvider;
    this.syncCo2AndOriginProvider = syncCo2AndOriginProvider;
    this.setCurrentLocationProvider = setCurrentLocationProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PriceViewModel get() {
    // Java evaluates these arguments left to right, so the providers are called in field order; if
    // one throws, the later ones are not called and no view model is made.
    return newInstance(observeDefaultLocationProvider.get(), observeAllComputedPricesProvider.get(), syncNortaVelProvider.get(), observeDevicePricePlansProvider.get(), observeCo2AndOriginProvider.get(), syncCo2AndOriginProvider.get(), setCurrentLocationProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Stores the nine providers without calling any, so building the factory cannot fail on a
   * dependency; such failures appear only at get.
   */
  public static PriceViewModel_Factory create(
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationProvider,
      Provider<ObserveAllComputedNortaVelUseCase> observeAllComputedPricesProvider,
      Provider<SyncNortaVelUseCase> syncNortaVelProvider,
      Provider<ObserveDevicePricePlansUseCase> observeDevicePricePlansProvider,
      Provider<ObserveCo2AndOriginUseCase> observeCo2AndOriginProvider,
      Provider<SyncCo2AndOriginUseCase> syncCo2AndOriginProvider,
      Provider<SetCurrentLocationUseCase> setCurrentLocationProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PriceViewModel_Factory(observeDefaultLocationProvider, observeAllComputedPricesProvider, syncNortaVelProvider, observeDevicePricePlansProvider, observeCo2AndOriginProvider, syncCo2AndOriginProvider, setCurrentLocationProvider, dispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Bypasses the providers, letting a caller build a PriceViewModel from values already in hand;
   * this method checks none of its arguments.
   */
  public static PriceViewModel newInstance(
      ObserveDefaultLocationUseCase observeDefaultLocationUseCase,
      ObserveAllComputedNortaVelUseCase observeAllComputedNortaVelUseCase,
      SyncNortaVelUseCase syncNortaVelUseCase,
      ObserveDevicePricePlansUseCase observeDevicePricePlansUseCase,
      ObserveCo2AndOriginUseCase observeCo2AndOriginUseCase,
      SyncCo2AndOriginUseCase syncCo2AndOriginUseCase,
      SetCurrentLocationUseCase setCurrentLocationUseCase, CoroutineDispatcher dispatcher,
      SavedStateHandle savedStateHandle) {
    // The only constructor call in this class, reached both from get and from direct newInstance
    // calls.
    return new PriceViewModel(observeDefaultLocationUseCase, observeAllComputedNortaVelUseCase, syncNortaVelUseCase, observeDevicePricePlansUseCase, observeCo2AndOriginUseCase, syncCo2AndOriginUseCase, setCurrentLocationUseCase, dispatcher, savedStateHandle);
  }
}
