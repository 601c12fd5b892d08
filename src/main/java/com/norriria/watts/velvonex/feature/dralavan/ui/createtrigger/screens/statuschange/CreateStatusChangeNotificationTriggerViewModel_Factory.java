/*
 * Builds CreateStatusChangeNotificationTriggerViewModel instances from five providers: an
 * ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase, a CreatesNotificationTrigger, a
 * SavedStateHandle, a StringDecoder and a CoroutineDispatcher. Unlike the other trigger screens'
 * factories, this one also takes a StringDecoder, and it sits between the handle and the
 * dispatcher in every parameter list. The constructor and create only keep the providers. get
 * reads each provider once and hands the values to newInstance, which calls the view model
 * constructor, so every get produces a new view model. newInstance can also be called directly
 * with existing dependencies.
 */
package com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.statuschange;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.CreatesNotificationTrigger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Lists the DefaultDispatcher qualifier carried by one constructor dependency. The empty
 * ScopeMetadata means no scope applies, and no built instance is cached.
 */
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@ScopeMetadata
@DaggerGenerated
public final class CreateStatusChangeNotificationTriggerViewModel_Factory implements Factory<CreateStatusChangeNotificationTriggerViewModel> {
  public final Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> useCaseProvider;

  public final Provider<CreatesNotificationTrigger> triggerProvider;

  public final Provider<SavedStateHandle> handleProvider;

  /**
   * Supplies the extra StringDecoder that only this screen's view model receives, passed fourth,
   * just before the dispatcher.
   */
  public final Provider<StringDecoder> decoderProvider;

  public final Provider<CoroutineDispatcher> dispatcherProvider;

  public CreateStatusChangeNotificationTriggerViewModel_Factory(
      Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> useCaseProvider,
      Provider<CreatesNotificationTrigger> triggerProvider, Provider<SavedStateHandle> handleProvider,
      Provider<StringDecoder> decoderProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    this.useCaseProvider = useCaseProvider;
    this.triggerProvider = triggerProvider;
    this.handleProvider = handleProvider;
    this.decoderProvider = decoderProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CreateStatusChangeNotificationTriggerViewModel get() {
    // Values are passed in constructor order. Since all five types differ, a misordered argument
    // fails to compile. Each call returns a distinct new view model.
    return newInstance(useCaseProvider.get(), triggerProvider.get(), handleProvider.get(), decoderProvider.get(), dispatcherProvider.get());
  }

  public static CreateStatusChangeNotificationTriggerViewModel_Factory create(
      Provider<ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase> useCaseProvider,
      Provider<CreatesNotificationTrigger> triggerProvider, Provider<SavedStateHandle> handleProvider,
      Provider<StringDecoder> decoderProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
    return new CreateStatusChangeNotificationTriggerViewModel_Factory(useCaseProvider, triggerProvider, handleProvider, decoderProvider, dispatcherProvider);
  }

  /**
   * Passes all five arguments straight through with no null check, so a null dependency reaches
   * the constructor as is.
   */
  public static CreateStatusChangeNotificationTriggerViewModel newInstance(
      ObserveTriggerAvailableLocationsWithFilteredDevicesUseCase useCase,
      CreatesNotificationTrigger trigger, SavedStateHandle handle, StringDecoder decoder,
      CoroutineDispatcher dispatcher) {
    return new CreateStatusChangeNotificationTriggerViewModel(useCase, trigger, handle, decoder, dispatcher);
  }
}
