/*
 * Builds DashboardViewModel objects for Dagger from eight providers: a SavedStateHandle, a
 * StringDecoder, four use cases, a CoroutineDispatcher and a Clock. create stores the providers,
 * and each get reads one value from every provider and passes them all to newInstance, which calls
 * the constructor, so each get yields a new view model. The constructor, create, newInstance and
 * get all list the dependencies in the same order, and a new dependency has to be added to each of
 * them in that order.
 */
package com.norriria.watts.feature.valtanex.ui.dashboard;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.feature.user.domain.usecase.ObserveLocationUseCase;
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveCardFirmwareUpdatingStatusUseCase;
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationSubscriptionFiveMinutesValuesUseCase;
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveRealtimeDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.Clock;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  // A handle is taken from this provider at every get, so each view model receives whatever handle
  // the provider returns at that moment.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<StringDecoder> decoderProvider;

  public final Provider<ObserveLocationUseCase> observeLocationUseCaseProvider;

  // The field name leaves out the FiveMinutesValues part of its type, so search by the type when
  // tracing where this dependency is bound.
  public final Provider<ObserveLocationSubscriptionFiveMinutesValuesUseCase> observeLocationSubscriptionUseCaseProvider;

  public final Provider<ObserveRealtimeDataUseCase> realtimeDataUseCaseProvider;

  public final Provider<ObserveCardFirmwareUpdatingStatusUseCase> cardFirmwareUpdatingStatusUseCaseProvider;

  // The class metadata lists DefaultDispatcher as its only qualifier, the same one
  // ObserveCardFirmwareUpdatingStatusUseCase_Factory uses, so the component must bind a dispatcher
  // under that qualifier and both consumers draw from that one binding.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // The Clock is the java.time type, not java.time, so the bound Clock must be of the j$ type.
  public final Provider<Clock> clockProvider;

  public DashboardViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> decoderProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<ObserveLocationSubscriptionFiveMinutesValuesUseCase> observeLocationSubscriptionUseCaseProvider,
      Provider<ObserveRealtimeDataUseCase> realtimeDataUseCaseProvider,
      Provider<ObserveCardFirmwareUpdatingStatusUseCase> cardFirmwareUpdatingStatusUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Clock> clockProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.decoderProvider = decoderProvider;
    this.observeLocationUseCaseProvider = observeLocationUseCaseProvider;
    this.observeLocationSubscriptionUseCaseProvider = observeLocationSubscriptionUseCaseProvider;
    this.realtimeDataUseCaseProvider = realtimeDataUseCaseProvider;
    this.cardFirmwareUpdatingStatusUseCaseProvider = cardFirmwareUpdatingStatusUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Arguments are evaluated left to right, so the providers are queried in declaration order,
    // handle first and clock last; a provider that throws stops the rest, and no view model is
    // built.
    return newInstance(savedStateHandleProvider.get(), decoderProvider.get(), observeLocationUseCaseProvider.get(), observeLocationSubscriptionUseCaseProvider.get(), realtimeDataUseCaseProvider.get(), cardFirmwareUpdatingStatusUseCaseProvider.get(), dispatcherProvider.get(), clockProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> decoderProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<ObserveLocationSubscriptionFiveMinutesValuesUseCase> observeLocationSubscriptionUseCaseProvider,
      Provider<ObserveRealtimeDataUseCase> realtimeDataUseCaseProvider,
      Provider<ObserveCardFirmwareUpdatingStatusUseCase> cardFirmwareUpdatingStatusUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<Clock> clockProvider) {
    return new DashboardViewModel_Factory(savedStateHandleProvider, decoderProvider, observeLocationUseCaseProvider, observeLocationSubscriptionUseCaseProvider, realtimeDataUseCaseProvider, cardFirmwareUpdatingStatusUseCaseProvider, dispatcherProvider, clockProvider);
  }

  // Each of the eight parameters has a distinct declared type, and all are passed to the
  // constructor unchanged and in this order.
  public static DashboardViewModel newInstance(SavedStateHandle savedStateHandle,
      StringDecoder decoder, ObserveLocationUseCase observeLocationUseCase,
      ObserveLocationSubscriptionFiveMinutesValuesUseCase observeLocationSubscriptionUseCase,
      ObserveRealtimeDataUseCase realtimeDataUseCase,
      ObserveCardFirmwareUpdatingStatusUseCase cardFirmwareUpdatingStatusUseCase,
      CoroutineDispatcher dispatcher, Clock clock) {
    return new DashboardViewModel(savedStateHandle, decoder, observeLocationUseCase, observeLocationSubscriptionUseCase, realtimeDataUseCase, cardFirmwareUpdatingStatusUseCase, dispatcher, clock);
  }
}
