/*
 * Builds HomegridOnboardingWifiSetupViewModel instances on demand from five providers: device
 * connection, connectivity check, binding start, the saved-state handle and a string decoder. The
 * constructor and create only store the providers. get() pulls one value from each provider and
 * passes them to newInstance, which calls the view model constructor. Nothing is cached here, so
 * every get() yields a new view model, and its dependencies are whatever the providers return at
 * that call.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.wifi;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridCheckConnectivityUseCase;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridConnectToDeviceUseCase;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridOnboardingWifiSetupViewModel_Factory implements Factory<HomegridOnboardingWifiSetupViewModel> {
    /**
     * These are kept as providers rather than resolved objects, so each lookup happens inside
     * get(). Two view models built by the same factory may therefore receive different dependency
     * instances, depending on how each binding is scoped.
     */
    public final Provider<HomegridConnectToDeviceUseCase> connectToDeviceUseCaseProvider;
    public final Provider<HomegridCheckConnectivityUseCase> checkConnectivityUseCaseProvider;
    public final Provider<HomegridInitiateBindingUseCase> initiateBindingUseCaseProvider;
    /**
     * This provider decides which SavedStateHandle each view model receives; the factory passes on
     * whatever it returns and does no selection of its own.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<StringDecoder> stringDecoderProvider;

    public HomegridOnboardingWifiSetupViewModel_Factory(
            Provider<HomegridConnectToDeviceUseCase> connectToDeviceUseCaseProvider,
            Provider<HomegridCheckConnectivityUseCase> checkConnectivityUseCaseProvider,
            Provider<HomegridInitiateBindingUseCase> initiateBindingUseCaseProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<StringDecoder> stringDecoderProvider) {
        this.connectToDeviceUseCaseProvider = connectToDeviceUseCaseProvider;
        this.checkConnectivityUseCaseProvider = checkConnectivityUseCaseProvider;
        this.initiateBindingUseCaseProvider = initiateBindingUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.stringDecoderProvider = stringDecoderProvider;
    }

    @Override
    public HomegridOnboardingWifiSetupViewModel get() {
        // Java evaluates these arguments left to right, so the providers are queried in
        // constructor order. If one of them throws, the later ones are never asked and no view
        // model is built.
        return newInstance(connectToDeviceUseCaseProvider.get(), checkConnectivityUseCaseProvider.get(), initiateBindingUseCaseProvider.get(), savedStateHandleProvider.get(), stringDecoderProvider.get());
    }

    /**
     * create returns a new factory around the same five providers and adds no logic beyond the
     * constructor.
     */
    public static HomegridOnboardingWifiSetupViewModel_Factory create(
            Provider<HomegridConnectToDeviceUseCase> connectToDeviceUseCaseProvider,
            Provider<HomegridCheckConnectivityUseCase> checkConnectivityUseCaseProvider,
            Provider<HomegridInitiateBindingUseCase> initiateBindingUseCaseProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<StringDecoder> stringDecoderProvider) {
        return new HomegridOnboardingWifiSetupViewModel_Factory(connectToDeviceUseCaseProvider, checkConnectivityUseCaseProvider, initiateBindingUseCaseProvider, savedStateHandleProvider, stringDecoderProvider);
    }

    /**
     * The view model can also be built from ready objects here, without providers. All five
     * parameter types are distinct, so passing them in the wrong order fails to compile instead of
     * silently swapping values.
     */
    public static HomegridOnboardingWifiSetupViewModel newInstance(
            HomegridConnectToDeviceUseCase connectToDeviceUseCase,
            HomegridCheckConnectivityUseCase checkConnectivityUseCase,
            HomegridInitiateBindingUseCase initiateBindingUseCase,
            SavedStateHandle savedStateHandle,
            StringDecoder stringDecoder) {
        return new HomegridOnboardingWifiSetupViewModel(connectToDeviceUseCase, checkConnectivityUseCase, initiateBindingUseCase, savedStateHandle, stringDecoder);
    }
}
