/*
 * Dagger factory for HomegridPairingViewModel. It holds eight providers, one per constructor
 * parameter: six use cases, a SavedStateHandle and a StringDecoder. get() draws one value from
 * every provider and hands them to newInstance, which calls the constructor, so each get() builds
 * a new view model. create and newInstance are static, so callers can build the factory, or the
 * view model from resolved dependencies, without an existing factory instance.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.feature.authentication.domain.usecase.GetUserUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridInformSupportHomegridNotOnboardedUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridPairDeviceUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridRequestAddressChangeUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridValidateOnboardingCompletedUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireAddressesMatchUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomegridPairingViewModel_Factory implements Factory<HomegridPairingViewModel> {
  // Providers are stored but not read; no dependency is created until get() is called.
  public final Provider<HomegridPairDeviceUseCase> pairDeviceUseCaseProvider;

  public final Provider<HomegridRequestAddressChangeUseCase> requestAddressChangeUseCaseProvider;

  public final Provider<GetUserUseCase> getUserUseCaseProvider;

  public final Provider<HomegridValidateOnboardingCompletedUseCase> validateOnboardingCompletedUseCaseProvider;

  public final Provider<RequireAddressesMatchUseCase> requireAddressesMatchUseCaseProvider;

  public final Provider<HomegridInformSupportHomegridNotOnboardedUseCase> informSupportNotOnboardedUseCaseProvider;

  // Read on every get(), like the other providers, so each new view model receives whatever handle
  // the binding supplies at that moment.
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  // StringDecoder is the last parameter in the constructor, create and newInstance; all three
  // parameter lists must keep the same order.
  public final Provider<StringDecoder> stringDecoderProvider;

  public HomegridPairingViewModel_Factory(
      Provider<HomegridPairDeviceUseCase> pairDeviceUseCaseProvider,
      Provider<HomegridRequestAddressChangeUseCase> requestAddressChangeUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<HomegridValidateOnboardingCompletedUseCase> validateOnboardingCompletedUseCaseProvider,
      Provider<RequireAddressesMatchUseCase> requireAddressesMatchUseCaseProvider,
      Provider<HomegridInformSupportHomegridNotOnboardedUseCase> informSupportNotOnboardedUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    this.pairDeviceUseCaseProvider = pairDeviceUseCaseProvider;
    this.requestAddressChangeUseCaseProvider = requestAddressChangeUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.validateOnboardingCompletedUseCaseProvider = validateOnboardingCompletedUseCaseProvider;
    this.requireAddressesMatchUseCaseProvider = requireAddressesMatchUseCaseProvider;
    this.informSupportNotOnboardedUseCaseProvider = informSupportNotOnboardedUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.stringDecoderProvider = stringDecoderProvider;
  }

  @Override
  public HomegridPairingViewModel get() {
    // Arguments are passed by position, in the constructor's order. All eight types differ, so a
    // misplaced argument fails to compile rather than silently swapping dependencies. A provider
    // that throws stops construction before the view model exists.
    return newInstance(pairDeviceUseCaseProvider.get(), requestAddressChangeUseCaseProvider.get(), getUserUseCaseProvider.get(), validateOnboardingCompletedUseCaseProvider.get(), requireAddressesMatchUseCaseProvider.get(), informSupportNotOnboardedUseCaseProvider.get(), savedStateHandleProvider.get(), stringDecoderProvider.get());
  }

  // Only captures the providers, so a component can build the factory once and call get() whenever
  // it needs a view model.
  public static HomegridPairingViewModel_Factory create(
      Provider<HomegridPairDeviceUseCase> pairDeviceUseCaseProvider,
      Provider<HomegridRequestAddressChangeUseCase> requestAddressChangeUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<HomegridValidateOnboardingCompletedUseCase> validateOnboardingCompletedUseCaseProvider,
      Provider<RequireAddressesMatchUseCase> requireAddressesMatchUseCaseProvider,
      Provider<HomegridInformSupportHomegridNotOnboardedUseCase> informSupportNotOnboardedUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StringDecoder> stringDecoderProvider) {
    return new HomegridPairingViewModel_Factory(pairDeviceUseCaseProvider, requestAddressChangeUseCaseProvider, getUserUseCaseProvider, validateOnboardingCompletedUseCaseProvider, requireAddressesMatchUseCaseProvider, informSupportNotOnboardedUseCaseProvider, savedStateHandleProvider, stringDecoderProvider);
  }

  // Constructs the view model directly from resolved dependencies, bypassing every provider; get()
  // uses it, so both routes construct the view model the same way.
  public static HomegridPairingViewModel newInstance(HomegridPairDeviceUseCase pairDeviceUseCase,
      HomegridRequestAddressChangeUseCase requestAddressChangeUseCase, GetUserUseCase getUserUseCase,
      HomegridValidateOnboardingCompletedUseCase validateOnboardingCompletedUseCase,
      RequireAddressesMatchUseCase requireAddressesMatchUseCase,
      HomegridInformSupportHomegridNotOnboardedUseCase informSupportNotOnboardedUseCase,
      SavedStateHandle savedStateHandle, StringDecoder stringDecoder) {
    return new HomegridPairingViewModel(pairDeviceUseCase, requestAddressChangeUseCase, getUserUseCase, validateOnboardingCompletedUseCase, requireAddressesMatchUseCase, informSupportNotOnboardedUseCase, savedStateHandle, stringDecoder);
  }
}
