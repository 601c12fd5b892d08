/*
 * Builds HomegridSettingsDeviceSettingsViewModel instances for Dagger from four providers: a use
 * case that loads all homegrid settings, a device deletion use case from the meter feature, a
 * SavedStateHandle and a StringDecoder. get() resolves each provider on every call and passes the
 * values to newInstance in constructor order. The SavedStateHandle is resolved like any other
 * dependency, so each view model receives whatever handle that binding supplies when get() runs.
 */
package com.norriria.watts.feature.homegrid.presentation.settings.devicesettings;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridGetAllHomegridSettingsUseCase;
import com.norriria.watts.feature.meter.presentation.editdevice.DeleteDeviceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The scope and qualifier metadata are empty, so the view model is unscoped and none of its
 * constructor parameters carries a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomegridSettingsDeviceSettingsViewModel_Factory implements Factory<HomegridSettingsDeviceSettingsViewModel> {
  public final Provider<HomegridGetAllHomegridSettingsUseCase> getAllHomegridSettingsUseCaseProvider;

  // Comes from the meter feature's edit-device package, so changes to that use case also affect
  // this screen.
  public final Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider;

  // Resolved again for each view model, so the provider must be able to supply a handle at the
  // time get() is called.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public final Provider<StringDecoder> stringDecoderProvider;

  public HomegridSettingsDeviceSettingsViewModel_Factory(
      Provider<HomegridGetAllHomegridSettingsUseCase> getAllHomegridSettingsUseCaseProvider,
      Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    this.getAllHomegridSettingsUseCaseProvider = getAllHomegridSettingsUseCaseProvider;
    this.deleteDeviceUseCaseProvider = deleteDeviceUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stringDecoderProvider = stringDecoderProvider;
  }

  @Override
  public HomegridSettingsDeviceSettingsViewModel get() {
    // Argument order mirrors the constructor: settings use case, delete use case, saved state,
    // then decoder.
    return newInstance(getAllHomegridSettingsUseCaseProvider.get(), deleteDeviceUseCaseProvider.get(), savedStateHandleProvider.get(), stringDecoderProvider.get());
  }

  // Wraps the constructor; no provider is called until get().
  public static HomegridSettingsDeviceSettingsViewModel_Factory create(
      Provider<HomegridGetAllHomegridSettingsUseCase> getAllHomegridSettingsUseCaseProvider,
      Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    return new HomegridSettingsDeviceSettingsViewModel_Factory(getAllHomegridSettingsUseCaseProvider, deleteDeviceUseCaseProvider, savedStateHandleProvider, stringDecoderProvider);
  }

  // Builds the view model from resolved values; it is the only place here that calls its
  // constructor.
  public static HomegridSettingsDeviceSettingsViewModel newInstance(
      HomegridGetAllHomegridSettingsUseCase getAllHomegridSettingsUseCase,
      DeleteDeviceUseCase deleteDeviceUseCase, SavedStateHandle savedStateHandle,
      StringDecoder stringDecoder) {
    return new HomegridSettingsDeviceSettingsViewModel(getAllHomegridSettingsUseCase, deleteDeviceUseCase, savedStateHandle, stringDecoder);
  }
}
