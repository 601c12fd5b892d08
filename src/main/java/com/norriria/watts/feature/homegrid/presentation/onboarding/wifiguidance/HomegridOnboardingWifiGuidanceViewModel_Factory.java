/*
 * Builds HomegridOnboardingWifiGuidanceViewModel instances from five providers: connectivity
 * check, binding start, saved-state handle, string decoder and logger. The constructor and create
 * only keep the providers. get() takes one value from each and hands them to newInstance, which
 * invokes the view model constructor. No instance is cached, so each get() returns a new view
 * model. Unlike the Wi-Fi setup factory, this one has no device-connection dependency and passes
 * the logger straight to the view model.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.wifiguidance;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridCheckConnectivityUseCase;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridOnboardingWifiGuidanceViewModel_Factory implements Factory<HomegridOnboardingWifiGuidanceViewModel> {
    /**
     * Storing providers defers every lookup to get(), so the objects a view model receives depend
     * on each binding's scope at the time it is built.
     */
    public final Provider<HomegridCheckConnectivityUseCase> checkConnectivityUseCaseProvider;
    public final Provider<HomegridInitiateBindingUseCase> initiateBindingUseCaseProvider;
    /**
     * Whichever SavedStateHandle this provider returns is the one the view model is built with;
     * the factory itself does not choose or create one.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<StringDecoder> stringDecoderProvider;
    public final Provider<Logger> loggerProvider;

    public HomegridOnboardingWifiGuidanceViewModel_Factory(
            Provider<HomegridCheckConnectivityUseCase> checkConnectivityUseCaseProvider,
            Provider<HomegridInitiateBindingUseCase> initiateBindingUseCaseProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<StringDecoder> stringDecoderProvider,
            Provider<Logger> loggerProvider) {
        this.checkConnectivityUseCaseProvider = checkConnectivityUseCaseProvider;
        this.initiateBindingUseCaseProvider = initiateBindingUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.stringDecoderProvider = stringDecoderProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public HomegridOnboardingWifiGuidanceViewModel get() {
        // Arguments are evaluated left to right, so the providers are asked in constructor order.
        // An exception from any one of them stops construction before the later providers are
        // asked.
        return newInstance(checkConnectivityUseCaseProvider.get(), initiateBindingUseCaseProvider.get(), savedStateHandleProvider.get(), stringDecoderProvider.get(), loggerProvider.get());
    }

    public static HomegridOnboardingWifiGuidanceViewModel_Factory create(
            Provider<HomegridCheckConnectivityUseCase> checkConnectivityUseCaseProvider,
            Provider<HomegridInitiateBindingUseCase> initiateBindingUseCaseProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<StringDecoder> stringDecoderProvider,
            Provider<Logger> loggerProvider) {
        return new HomegridOnboardingWifiGuidanceViewModel_Factory(checkConnectivityUseCaseProvider, initiateBindingUseCaseProvider, savedStateHandleProvider, stringDecoderProvider, loggerProvider);
    }

    /**
     * This lets callers build the view model from ready objects without providers. The five
     * parameter types all differ, so an argument-order mismatch with the constructor fails to
     * compile.
     */
    public static HomegridOnboardingWifiGuidanceViewModel newInstance(
            HomegridCheckConnectivityUseCase checkConnectivityUseCase,
            HomegridInitiateBindingUseCase initiateBindingUseCase,
            SavedStateHandle savedStateHandle,
            StringDecoder stringDecoder,
            Logger logger) {
        return new HomegridOnboardingWifiGuidanceViewModel(checkConnectivityUseCase, initiateBindingUseCase, savedStateHandle, stringDecoder, logger);
    }
}
