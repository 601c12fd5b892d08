/*
 * Builds EditAutomaticMeterViewModel instances from ten dependencies. These cover price plan
 * observation, device and price plan deletion, location and subscription observation, logo and
 * invoice URL lookup, plus a Clock, a SavedStateHandle and a coroutine dispatcher. get() asks each
 * provider for a value and passes the values straight to newInstance, which calls the view model
 * constructor in the same order. Unlike the module factories, the object is created here with new,
 * not by a module method, so there is no null check and every get() yields a distinct view model.
 */
package com.norriria.watts.velvonex.feature.devicesettings.editdevice;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.feature.meter.domain.usecase.DeleteDeviceUseCase;
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.DeleteDevicePricePlanUseCase;
import com.norriria.watts.velvonex.feature.user.domain.ObserveDeviceWithSubscriptionsUseCase;
import com.norriria.watts.velvonex.feature.user.domain.ObserveLocationUseCase;
import com.norriria.watts.velvonex.feature.utility.domain.FetchInvoiceUrlUseCase;
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderBottomLogoUrl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.Clock;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata marks this binding as unscoped, which matches newInstance constructing a
 * new object on every call. The DefaultDispatcher qualifier listed here is resolved by the
 * component, not by this class.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class EditAutomaticMeterViewModel_Factory implements Factory<EditAutomaticMeterViewModel> {
  public final Provider<ObserveDevicePricePlansUseCase> observeDevicePricePlansUseCaseProvider;

  public final Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider;

  public final Provider<DeleteDevicePricePlanUseCase> deleteDevicePricePlanUseCaseProvider;

  public final Provider<ObserveLocationUseCase> observeLocationUseCaseProvider;

  public final Provider<ObserveDeviceWithSubscriptionsUseCase> observeDeviceWithSubscriptionsUseCaseProvider;

  public final Provider<FetchProviderBottomLogoUrl> fetchProviderBottomLogoUrlProvider;

  public final Provider<FetchInvoiceUrlUseCase> fetchInvoiceUrlUseCaseProvider;

  // The Clock arrives as a dependency rather than being read from the system, so the time the view
  // model works with comes from whatever Clock is bound.
  public final Provider<Clock> clockProvider;

  // Each view model receives whatever handle this provider returns at get() time, so the provider
  // must be able to supply one for the view model being built.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // Passed last. The view model gets it as a plain value, so the threads it uses follow from the
  // bound dispatcher.
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public EditAutomaticMeterViewModel_Factory(
      Provider<ObserveDevicePricePlansUseCase> observeDevicePricePlansUseCaseProvider,
      Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider,
      Provider<DeleteDevicePricePlanUseCase> deleteDevicePricePlanUseCaseProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<ObserveDeviceWithSubscriptionsUseCase> observeDeviceWithSubscriptionsUseCaseProvider,
      Provider<FetchProviderBottomLogoUrl> fetchProviderBottomLogoUrlProvider,
      Provider<FetchInvoiceUrlUseCase> fetchInvoiceUrlUseCaseProvider, Provider<Clock> clockProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.observeDevicePricePlansUseCaseProvider = observeDevicePricePlansUseCaseProvider;
    this.deleteDeviceUseCaseProvider = deleteDeviceUseCaseProvider;
    this.deleteDevicePricePlanUseCaseProvider = deleteDevicePricePlanUseCaseProvider;
    this.observeLocationUseCaseProvider = observeLocationUseCaseProvider;
    this.observeDeviceWithSubscriptionsUseCaseProvider = observeDeviceWithSubscriptionsUseCaseProvider;
    this.fetchProviderBottomLogoUrlProvider = fetchProviderBottomLogoUrlProvider;
    this.fetchInvoiceUrlUseCaseProvider = fetchInvoiceUrlUseCaseProvider;
    this.clockProvider = clockProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public EditAutomaticMeterViewModel get() {
    // All ten providers are called on each get(), in parameter order. A provider that throws stops
    // the build before the constructor runs, and no partially built view model is returned.
    return newInstance(observeDevicePricePlansUseCaseProvider.get(), deleteDeviceUseCaseProvider.get(), deleteDevicePricePlanUseCaseProvider.get(), observeLocationUseCaseProvider.get(), observeDeviceWithSubscriptionsUseCaseProvider.get(), fetchProviderBottomLogoUrlProvider.get(), fetchInvoiceUrlUseCaseProvider.get(), clockProvider.get(), savedStateHandleProvider.get(), coroutineDispatcherProvider.get());
  }

  public static EditAutomaticMeterViewModel_Factory create(
      Provider<ObserveDevicePricePlansUseCase> observeDevicePricePlansUseCaseProvider,
      Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider,
      Provider<DeleteDevicePricePlanUseCase> deleteDevicePricePlanUseCaseProvider,
      Provider<ObserveLocationUseCase> observeLocationUseCaseProvider,
      Provider<ObserveDeviceWithSubscriptionsUseCase> observeDeviceWithSubscriptionsUseCaseProvider,
      Provider<FetchProviderBottomLogoUrl> fetchProviderBottomLogoUrlProvider,
      Provider<FetchInvoiceUrlUseCase> fetchInvoiceUrlUseCaseProvider, Provider<Clock> clockProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new EditAutomaticMeterViewModel_Factory(observeDevicePricePlansUseCaseProvider, deleteDeviceUseCaseProvider, deleteDevicePricePlanUseCaseProvider, observeLocationUseCaseProvider, observeDeviceWithSubscriptionsUseCaseProvider, fetchProviderBottomLogoUrlProvider, fetchInvoiceUrlUseCaseProvider, clockProvider, savedStateHandleProvider, coroutineDispatcherProvider);
  }

  // Constructor wrapper usable without providers. Its parameter list mirrors the view model
  // constructor exactly, so adding, removing or reordering a constructor parameter needs the same
  // change here, in get(), in create() and in the fields.
  public static EditAutomaticMeterViewModel newInstance(
      ObserveDevicePricePlansUseCase observeDevicePricePlansUseCase,
      DeleteDeviceUseCase deleteDeviceUseCase,
      DeleteDevicePricePlanUseCase deleteDevicePricePlanUseCase,
      ObserveLocationUseCase observeLocationUseCase,
      ObserveDeviceWithSubscriptionsUseCase observeDeviceWithSubscriptionsUseCase,
      FetchProviderBottomLogoUrl fetchProviderBottomLogoUrl,
      FetchInvoiceUrlUseCase fetchInvoiceUrlUseCase, Clock clock, SavedStateHandle savedStateHandle,
      CoroutineDispatcher coroutineDispatcher) {
    // No null check is needed, because a constructor call cannot yield null.
    return new EditAutomaticMeterViewModel(observeDevicePricePlansUseCase, deleteDeviceUseCase, deleteDevicePricePlanUseCase, observeLocationUseCase, observeDeviceWithSubscriptionsUseCase, fetchProviderBottomLogoUrl, fetchInvoiceUrlUseCase, clock, savedStateHandle, coroutineDispatcher);
  }
}
