/*
 * Builds HomegridSettingsDeviceSettingsViewModel objects from a settings use case, a device
 * deletion use case, a SavedStateHandle and a StringDecoder. get takes one value from each of the
 * four providers and passes them, in constructor order, to newInstance. The empty scope and
 * qualifier metadata mean no scope and no qualifiers are recorded, and nothing is cached, so every
 * get returns a new view model.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.settings.devicesettings;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.feature.meter.domain.usecase.DeleteDeviceUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetAllHomegridSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridSettingsDeviceSettingsViewModel_Factory implements Factory<HomegridSettingsDeviceSettingsViewModel> {
  public final Provider<HomegridGetAllHomegridSettingsUseCase> settingsUseCaseProvider;

  /**
   * The deletion use case comes from the meter feature's domain package, not the homegrid one.
   */
  public final Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider;

  /**
   * Fetched on each get, so every new view model receives whatever handle the provider returns at
   * that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Decoder from the core navigation package, passed to the view model along with the saved state
   * handle.
   */
  public final Provider<StringDecoder> stringDecoderProvider;

  public HomegridSettingsDeviceSettingsViewModel_Factory(
      Provider<HomegridGetAllHomegridSettingsUseCase> settingsUseCaseProvider,
      Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.deleteDeviceUseCaseProvider = deleteDeviceUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stringDecoderProvider = stringDecoderProvider;
  }

  @Override
  public HomegridSettingsDeviceSettingsViewModel get() {
    // Arguments must follow newInstance's parameter order: settings use case, delete use case,
    // saved state handle, decoder.
    return newInstance(settingsUseCaseProvider.get(), deleteDeviceUseCaseProvider.get(), savedStateHandleProvider.get(), stringDecoderProvider.get());
  }

  public static HomegridSettingsDeviceSettingsViewModel_Factory create(
      Provider<HomegridGetAllHomegridSettingsUseCase> settingsUseCaseProvider,
      Provider<DeleteDeviceUseCase> deleteDeviceUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    return new HomegridSettingsDeviceSettingsViewModel_Factory(settingsUseCaseProvider, deleteDeviceUseCaseProvider, savedStateHandleProvider, stringDecoderProvider);
  }

  /**
   * Lets code that already holds all four dependencies build the view model without providers.
   */
  public static HomegridSettingsDeviceSettingsViewModel newInstance(
      HomegridGetAllHomegridSettingsUseCase settingsUseCase, DeleteDeviceUseCase deleteDeviceUseCase,
      SavedStateHandle savedStateHandle, StringDecoder stringDecoder) {
    return new HomegridSettingsDeviceSettingsViewModel(settingsUseCase, deleteDeviceUseCase, savedStateHandle, stringDecoder);
  }
}
