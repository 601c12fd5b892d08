/*
 * Builds AddOrEditDevicePricePlanScreenViewModel instances for Dagger from seven dependency
 * providers: device lookup, price-plan observing, add-or-edit and delete use cases, a
 * SavedStateHandle, a StringDecoder and a Logger. The constructor only stores the providers. get
 * resolves every provider on each call and passes the results, in constructor order, to
 * newInstance, the one place the view model's constructor is called. create is the static entry a
 * component uses to build this factory, and newInstance serves callers that already hold the
 * dependencies.
 */
package com.norriria.watts.feature.meter.presentation.editdevice.editdeviceplan;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.feature.meter.domain.usecase.AddOrEditDevicePricePlanUseCase;
import com.norriria.watts.feature.meter.domain.usecase.DeleteDevicePricePlanUseCase;
import com.norriria.watts.feature.meter.domain.usecase.ObserveDevicePricePlansUseCase;
import com.norriria.watts.feature.user.domain.usecase.GetDeviceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddOrEditDevicePricePlanScreenViewModel_Factory implements Factory<AddOrEditDevicePricePlanScreenViewModel> {
  /**
   * Each field below is read only in get, so a provider is not asked for its value until a view
   * model is actually requested.
   */
  public final Provider<GetDeviceUseCase> getDeviceUseCaseProvider;

  public final Provider<ObserveDevicePricePlansUseCase> observeDevicePricePlansUseCaseProvider;

  public final Provider<AddOrEditDevicePricePlanUseCase> addOrEditDevicePricePlanUseCaseProvider;

  public final Provider<DeleteDevicePricePlanUseCase> deleteDevicePricePlanUseCaseProvider;

  /**
   * Because get asks for the handle on every call, each new view model receives whatever
   * SavedStateHandle the provider returns at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<StringDecoder> stringDecoderProvider;

  public final Provider<Logger> loggerProvider;

  public AddOrEditDevicePricePlanScreenViewModel_Factory(
      Provider<GetDeviceUseCase> getDeviceUseCaseProvider,
      Provider<ObserveDevicePricePlansUseCase> observeDevicePricePlansUseCaseProvider,
      Provider<AddOrEditDevicePricePlanUseCase> addOrEditDevicePricePlanUseCaseProvider,
      Provider<DeleteDevicePricePlanUseCase> deleteDevicePricePlanUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider, Provider<Logger> loggerProvider) {
    this.getDeviceUseCaseProvider = getDeviceUseCaseProvider;
    this.observeDevicePricePlansUseCaseProvider = observeDevicePricePlansUseCaseProvider;
    this.addOrEditDevicePricePlanUseCaseProvider = addOrEditDevicePricePlanUseCaseProvider;
    this.deleteDevicePricePlanUseCaseProvider = deleteDevicePricePlanUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stringDecoderProvider = stringDecoderProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Nothing is cached here, so two calls produce two distinct view models, each with freshly
   * resolved dependencies, unless a provider itself hands out a shared instance.
   */
  @Override
  public AddOrEditDevicePricePlanScreenViewModel get() {
    // The arguments are positional, so their order must track newInstance's parameter list, which
    // in turn tracks the view model constructor.
    return newInstance(getDeviceUseCaseProvider.get(), observeDevicePricePlansUseCaseProvider.get(), addOrEditDevicePricePlanUseCaseProvider.get(), deleteDevicePricePlanUseCaseProvider.get(), savedStateHandleProvider.get(), stringDecoderProvider.get(), loggerProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it gives callers a static way to build the factory from
   * the same seven providers.
   */
  public static AddOrEditDevicePricePlanScreenViewModel_Factory create(
      Provider<GetDeviceUseCase> getDeviceUseCaseProvider,
      Provider<ObserveDevicePricePlansUseCase> observeDevicePricePlansUseCaseProvider,
      Provider<AddOrEditDevicePricePlanUseCase> addOrEditDevicePricePlanUseCaseProvider,
      Provider<DeleteDevicePricePlanUseCase> deleteDevicePricePlanUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider, Provider<Logger> loggerProvider) {
    return new AddOrEditDevicePricePlanScreenViewModel_Factory(getDeviceUseCaseProvider, observeDevicePricePlansUseCaseProvider, addOrEditDevicePricePlanUseCaseProvider, deleteDevicePricePlanUseCaseProvider, savedStateHandleProvider, stringDecoderProvider, loggerProvider);
  }

  /**
   * Passes the seven dependencies through unchanged, so any change to the view model's constructor
   * parameters means this signature, get and create must all change in step.
   */
  public static AddOrEditDevicePricePlanScreenViewModel newInstance(
      GetDeviceUseCase getDeviceUseCase,
      ObserveDevicePricePlansUseCase observeDevicePricePlansUseCase,
      AddOrEditDevicePricePlanUseCase addOrEditDevicePricePlanUseCase,
      DeleteDevicePricePlanUseCase deleteDevicePricePlanUseCase, SavedStateHandle savedStateHandle,
      StringDecoder stringDecoder, Logger logger) {
    return new AddOrEditDevicePricePlanScreenViewModel(getDeviceUseCase, observeDevicePricePlansUseCase, addOrEditDevicePricePlanUseCase, deleteDevicePricePlanUseCase, savedStateHandle, stringDecoder, logger);
  }
}
