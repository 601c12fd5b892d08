/*
 * Creates Prices15minViewModel instances from seven dependencies: use cases for the default
 * location, the latest electricity price, 15-minute price fetching and device price plans, plus a
 * CoroutineDispatcher, a SavedStateHandle and a StringDecoder. Each get reads every provider once
 * and passes the values, in constructor order, to newInstance. All values travel by position, so
 * the fields, constructors, get, create and newInstance must change in step with the view model's
 * constructor.
 */
package com.norriria.watts.velvonex.feature.price;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase;
import com.norriria.watts.velvonex.feature.co2.domain.ObserveLatestElectricityPriceUseCase;
import com.norriria.watts.velvonex.feature.price.domain.FetchNortaVel15minUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class Prices15minViewModel_Factory implements Factory<Prices15minViewModel> {
  /**
   * Read once per get, so each new view model receives whatever instance this provider returns at
   * that call.
   */
  public final Provider<ObserveDefaultLocationUseCase> observeDefaultLocationProvider;

  public final Provider<ObserveLatestElectricityPriceUseCase> observeLatestElectricityPriceProvider;

  public final Provider<FetchNortaVel15minUseCase> fetchNortaVel15minProvider;

  public final Provider<ObserveDevicePricePlansUseCase> observeDevicePricePlansProvider;

  /**
   * Handed to the view model as is; nothing in this class runs on it.
   */
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The StringDecoder is the one dependency PriceViewModel_Factory does not take; it comes last,
   * after the SavedStateHandle, in every argument list here.
   */
  public final Provider<StringDecoder> stringDecoderProvider;

  public Prices15minViewModel_Factory(
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationProvider,
      Provider<ObserveLatestElectricityPriceUseCase> observeLatestElectricityPriceProvider,
      Provider<FetchNortaVel15minUseCase> fetchNortaVel15minProvider,
      Provider<ObserveDevicePricePlansUseCase> observeDevicePricePlansProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    this.observeDefaultLocationProvider = observeDefaultLocationProvider;
    this.observeLatestElectricityPriceProvider = observeLatestElectricityPriceProvider;
    this.fetchNortaVel15minProvider = fetchNortaVel15minProvider;
    this.observeDevicePricePlansProvider = observeDevicePricePlansProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stringDecoderProvider = stringDecoderProvider;
  }

  @Override
  public Prices15minViewModel get() {
    // The seven get calls run left to right; an exception from one leaves the later providers
    // unread and no view model created.
    return newInstance(observeDefaultLocationProvider.get(), observeLatestElectricityPriceProvider.get(), fetchNortaVel15minProvider.get(), observeDevicePricePlansProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get(), stringDecoderProvider.get());
  }

  /**
   * Builds the factory without calling any provider, so missing bindings show up only when get
   * runs.
   */
  public static Prices15minViewModel_Factory create(
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationProvider,
      Provider<ObserveLatestElectricityPriceUseCase> observeLatestElectricityPriceProvider,
      Provider<FetchNortaVel15minUseCase> fetchNortaVel15minProvider,
      Provider<ObserveDevicePricePlansUseCase> observeDevicePricePlansProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    return new Prices15minViewModel_Factory(observeDefaultLocationProvider, observeLatestElectricityPriceProvider, fetchNortaVel15minProvider, observeDevicePricePlansProvider, dispatcherProvider, savedStateHandleProvider, stringDecoderProvider);
  }

  /**
   * Skips the providers, so a caller holding the seven values can build the view model directly;
   * this method checks none of its arguments.
   */
  public static Prices15minViewModel newInstance(
      ObserveDefaultLocationUseCase observeDefaultLocationUseCase,
      ObserveLatestElectricityPriceUseCase observeLatestElectricityPriceUseCase,
      FetchNortaVel15minUseCase fetchNortaVel15minUseCase,
      ObserveDevicePricePlansUseCase observeDevicePricePlansUseCase,
      CoroutineDispatcher dispatcher, SavedStateHandle savedStateHandle,
      StringDecoder stringDecoder) {
    // The only constructor call in this class, reached both from get and from direct newInstance
    // calls.
    return new Prices15minViewModel(observeDefaultLocationUseCase, observeLatestElectricityPriceUseCase, fetchNortaVel15minUseCase, observeDevicePricePlansUseCase, dispatcher, savedStateHandle, stringDecoder);
  }
}
