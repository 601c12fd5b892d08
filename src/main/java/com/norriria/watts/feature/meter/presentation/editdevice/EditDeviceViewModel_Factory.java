/*
 * Builds EditDeviceViewModel instances from six use cases, a device id string and a coroutine
 * dispatcher. The use cases cover observing, pricing, editing and deleting a device, plus
 * observing and deleting its price plans. Providers are stored when this factory is built and
 * resolved only in get. get passes the eight values by position to newInstance, which hands them
 * on to the view-model constructor. The qualifier metadata lists javax.inject.Named and the
 * DefaultDispatcher qualifier among the bindings this class depends on.
 */
package com.norriria.watts.feature.meter.presentation.editdevice;

import com.norriria.watts.feature.meter.domain.usecase.DeleteDevicePricePlanUseCase;
import com.norriria.watts.feature.meter.domain.usecase.DeleteDeviceUseCase;
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase;
import com.norriria.watts.feature.user.domain.usecase.EditDeviceUseCase;
import com.norriria.watts.feature.user.domain.usecase.GetDeviceUnitPriceUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveDeviceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({
    "javax.inject.Named",
    "com.norriria.watts.injection.DefaultDispatcher"
})
@DaggerGenerated
public final class EditDeviceViewModel_Factory implements Factory<EditDeviceViewModel> {
  public final Provider<ObserveDeviceUseCase> observeDeviceUseCaseProvider;

  public final Provider<GetDeviceUnitPriceUseCase> getDeviceUnitPriceUseCaseProvider;

  public final Provider<EditDeviceUseCase> editDeviceUseCaseProvider;

  public final Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider;

  public final Provider<ObserveDevicePricePlansUseCase> observeDevicePricePlansUseCaseProvider;

  public final Provider<DeleteDevicePricePlanUseCase> deleteDevicePricePlanUseCaseProvider;

  // A Provider<String> has no type that sets it apart from any other string provider, so the
  // caller of create must pass the provider for the intended device id binding.
  public final Provider<String> deviceIdProvider;

  // Which dispatcher the view model receives is decided entirely by the provider passed to create;
  // this class only forwards it.
  public final Provider<CoroutineDispatcher> dispatcherProvider;

  // Parameters are positional and must match the order used by get and newInstance; the compiler
  // catches swapped use-case types but not a wrong String provider.
  public EditDeviceViewModel_Factory(Provider<ObserveDeviceUseCase> observeDeviceUseCaseProvider,
      Provider<GetDeviceUnitPriceUseCase> getDeviceUnitPriceUseCaseProvider,
      Provider<EditDeviceUseCase> editDeviceUseCaseProvider,
      Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider,
      Provider<ObserveDevicePricePlansUseCase> observeDevicePricePlansUseCaseProvider,
      Provider<DeleteDevicePricePlanUseCase> deleteDevicePricePlanUseCaseProvider,
      Provider<String> deviceIdProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.observeDeviceUseCaseProvider = observeDeviceUseCaseProvider;
    this.getDeviceUnitPriceUseCaseProvider = getDeviceUnitPriceUseCaseProvider;
    this.editDeviceUseCaseProvider = editDeviceUseCaseProvider;
    this.deleteDeviceUseCaseProvider = deleteDeviceUseCaseProvider;
    this.observeDevicePricePlansUseCaseProvider = observeDevicePricePlansUseCaseProvider;
    this.deleteDevicePricePlanUseCaseProvider = deleteDevicePricePlanUseCaseProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  // Each call pulls a value from all eight providers and builds a new view model; a provider that
  // throws stops construction, and no view model is returned.
  @Override
  public EditDeviceViewModel get() {
    return newInstance(observeDeviceUseCaseProvider.get(), getDeviceUnitPriceUseCaseProvider.get(), editDeviceUseCaseProvider.get(), deleteDeviceUseCaseProvider.get(), observeDevicePricePlansUseCaseProvider.get(), deleteDevicePricePlanUseCaseProvider.get(), deviceIdProvider.get(), dispatcherProvider.get());
  }

  // Static equivalent of the constructor, with the same eight parameters in the same order.
  public static EditDeviceViewModel_Factory create(
      Provider<ObserveDeviceUseCase> observeDeviceUseCaseProvider,
      Provider<GetDeviceUnitPriceUseCase> getDeviceUnitPriceUseCaseProvider,
      Provider<EditDeviceUseCase> editDeviceUseCaseProvider,
      Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider,
      Provider<ObserveDevicePricePlansUseCase> observeDevicePricePlansUseCaseProvider,
      Provider<DeleteDevicePricePlanUseCase> deleteDevicePricePlanUseCaseProvider,
      Provider<String> deviceIdProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new EditDeviceViewModel_Factory(observeDeviceUseCaseProvider, getDeviceUnitPriceUseCaseProvider, editDeviceUseCaseProvider, deleteDeviceUseCaseProvider, observeDevicePricePlansUseCaseProvider, deleteDevicePricePlanUseCaseProvider, deviceIdProvider, dispatcherProvider);
  }

  // Builds the view model directly from resolved values in the constructor's parameter order. The
  // order is the observe, unit-price and edit use cases, device deletion, the two price-plan use
  // cases, then the device id and the dispatcher.
  public static EditDeviceViewModel newInstance(ObserveDeviceUseCase observeDeviceUseCase,
      GetDeviceUnitPriceUseCase getDeviceUnitPriceUseCase, EditDeviceUseCase editDeviceUseCase,
      DeleteDeviceUseCase deleteDeviceUseCase,
      ObserveDevicePricePlansUseCase observeDevicePricePlansUseCase,
      DeleteDevicePricePlanUseCase deleteDevicePricePlanUseCase, String deviceId,
      CoroutineDispatcher dispatcher) {
    return new EditDeviceViewModel(observeDeviceUseCase, getDeviceUnitPriceUseCase, editDeviceUseCase, deleteDeviceUseCase, observeDevicePricePlansUseCase, deleteDevicePricePlanUseCase, deviceId, dispatcher);
  }
}
