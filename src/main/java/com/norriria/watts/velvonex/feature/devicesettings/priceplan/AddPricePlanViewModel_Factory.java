/*
 * Builds AddPricePlanViewModel objects from five providers: a device observer, a use case that
 * observes the device's price plans, a use case that adds a price plan, a SavedStateHandle and a
 * CoroutineDispatcher. The constructor and create only keep the providers. Each get pulls one
 * value from every provider in constructor order and passes them to newInstance, which runs the
 * view model constructor.
 */
package com.norriria.watts.velvonex.feature.devicesettings.priceplan;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase;
import com.norriria.watts.velvonex.feature.devicesettings.priceplan.domain.AddDevicePricePlanUseCase;
import com.norriria.watts.velvonex.feature.user.domain.ObserveDeviceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * With no recorded scope the factory caches nothing, so each get produces a new view model. The
 * DefaultDispatcher qualifier picks which dispatcher binding fills the last argument.
 */
@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class AddPricePlanViewModel_Factory implements Factory<AddPricePlanViewModel> {
  /**
   * This ObserveDeviceUseCase comes from velvonex.feature.user.domain. It is a different type from
   * the one with the same simple name under feature.user.domain.usecase, which the meter-name view
   * model uses.
   */
  public final Provider<ObserveDeviceUseCase> observeDeviceUseCaseProvider;

  /**
   * Comes from the meter feature's use case package, while the add use case below comes from this
   * feature's own priceplan.domain package.
   */
  public final Provider<ObserveDevicePricePlansUseCase> observeDevicePricePlansUseCaseProvider;

  public final Provider<AddDevicePricePlanUseCase> addDevicePricePlanUseCaseProvider;

  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public AddPricePlanViewModel_Factory(Provider<ObserveDeviceUseCase> observeDeviceUseCaseProvider,
      Provider<ObserveDevicePricePlansUseCase> observeDevicePricePlansUseCaseProvider,
      Provider<AddDevicePricePlanUseCase> addDevicePricePlanUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.observeDeviceUseCaseProvider = observeDeviceUseCaseProvider;
    this.observeDevicePricePlansUseCaseProvider = observeDevicePricePlansUseCaseProvider;
    this.addDevicePricePlanUseCaseProvider = addDevicePricePlanUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  @Override
  public AddPricePlanViewModel get() {
    return newInstance(observeDeviceUseCaseProvider.get(), observeDevicePricePlansUseCaseProvider.get(), addDevicePricePlanUseCaseProvider.get(), savedStateHandleProvider.get(), coroutineDispatcherProvider.get());
  }

  /**
   * Static entry point that wraps the providers in a new factory. No provider is read until get is
   * called.
   */
  public static AddPricePlanViewModel_Factory create(
      Provider<ObserveDeviceUseCase> observeDeviceUseCaseProvider,
      Provider<ObserveDevicePricePlansUseCase> observeDevicePricePlansUseCaseProvider,
      Provider<AddDevicePricePlanUseCase> addDevicePricePlanUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new AddPricePlanViewModel_Factory(observeDeviceUseCaseProvider, observeDevicePricePlansUseCaseProvider, addDevicePricePlanUseCaseProvider, savedStateHandleProvider, coroutineDispatcherProvider);
  }

  /**
   * Construction path for a caller that already holds the five dependencies. It only calls the
   * constructor, with the arguments in the same order.
   */
  public static AddPricePlanViewModel newInstance(ObserveDeviceUseCase observeDeviceUseCase,
      ObserveDevicePricePlansUseCase observeDevicePricePlansUseCase,
      AddDevicePricePlanUseCase addDevicePricePlanUseCase, SavedStateHandle savedStateHandle,
      CoroutineDispatcher coroutineDispatcher) {
    return new AddPricePlanViewModel(observeDeviceUseCase, observeDevicePricePlansUseCase, addDevicePricePlanUseCase, savedStateHandle, coroutineDispatcher);
  }
}
