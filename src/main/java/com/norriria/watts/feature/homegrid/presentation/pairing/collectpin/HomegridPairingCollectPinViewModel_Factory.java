/*
 * Builds HomegridPairingCollectPinViewModel instances from five providers: subscription creation,
 * adding a temporary device (from the meter feature), binding approval, the saved-state handle and
 * a string decoder. The constructor and create only hold the providers. get() asks each provider
 * once and feeds the results to newInstance, which calls the view model constructor. No view model
 * is cached, so every get() produces a fresh one with whatever dependencies the providers return
 * at that moment.
 */
package com.norriria.watts.feature.homegrid.presentation.pairing.collectpin;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridApproveBindingUseCase;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridCreateSubscriptionUseCase;
import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridPairingCollectPinViewModel_Factory implements Factory<HomegridPairingCollectPinViewModel> {
    /**
     * Holding providers instead of values means each get() resolves its dependencies anew, and how
     * each binding is scoped decides whether view models share them.
     */
    public final Provider<HomegridCreateSubscriptionUseCase> createSubscriptionUseCaseProvider;
    /**
     * This dependency comes from the meter feature's domain package, so the view model is built
     * from both homegrid and meter feature code.
     */
    public final Provider<AddTemporaryDeviceUseCase> addTemporaryDeviceUseCaseProvider;
    public final Provider<HomegridApproveBindingUseCase> approveBindingUseCaseProvider;
    /**
     * The view model gets whichever SavedStateHandle this provider returns; the factory adds no
     * selection or defaulting.
     */
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<StringDecoder> stringDecoderProvider;

    public HomegridPairingCollectPinViewModel_Factory(
            Provider<HomegridCreateSubscriptionUseCase> createSubscriptionUseCaseProvider,
            Provider<AddTemporaryDeviceUseCase> addTemporaryDeviceUseCaseProvider,
            Provider<HomegridApproveBindingUseCase> approveBindingUseCaseProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<StringDecoder> stringDecoderProvider) {
        this.createSubscriptionUseCaseProvider = createSubscriptionUseCaseProvider;
        this.addTemporaryDeviceUseCaseProvider = addTemporaryDeviceUseCaseProvider;
        this.approveBindingUseCaseProvider = approveBindingUseCaseProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.stringDecoderProvider = stringDecoderProvider;
    }

    @Override
    public HomegridPairingCollectPinViewModel get() {
        // Java evaluates these arguments left to right, so the providers are called in constructor
        // order. If any one of them throws, the rest are skipped and no view model is returned.
        return newInstance(createSubscriptionUseCaseProvider.get(), addTemporaryDeviceUseCaseProvider.get(), approveBindingUseCaseProvider.get(), savedStateHandleProvider.get(), stringDecoderProvider.get());
    }

    /**
     * create is a static shortcut that wraps the given providers in a new factory and adds nothing
     * else.
     */
    public static HomegridPairingCollectPinViewModel_Factory create(
            Provider<HomegridCreateSubscriptionUseCase> createSubscriptionUseCaseProvider,
            Provider<AddTemporaryDeviceUseCase> addTemporaryDeviceUseCaseProvider,
            Provider<HomegridApproveBindingUseCase> approveBindingUseCaseProvider,
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<StringDecoder> stringDecoderProvider) {
        return new HomegridPairingCollectPinViewModel_Factory(createSubscriptionUseCaseProvider, addTemporaryDeviceUseCaseProvider, approveBindingUseCaseProvider, savedStateHandleProvider, stringDecoderProvider);
    }

    /**
     * This builds the view model from ready objects without providers. The five parameter types
     * are all distinct, so reordering the arguments against the constructor fails to compile
     * rather than silently misassigning them.
     */
    public static HomegridPairingCollectPinViewModel newInstance(
            HomegridCreateSubscriptionUseCase createSubscriptionUseCase,
            AddTemporaryDeviceUseCase addTemporaryDeviceUseCase,
            HomegridApproveBindingUseCase approveBindingUseCase,
            SavedStateHandle savedStateHandle,
            StringDecoder stringDecoder) {
        return new HomegridPairingCollectPinViewModel(createSubscriptionUseCase, addTemporaryDeviceUseCase, approveBindingUseCase, savedStateHandle, stringDecoder);
    }
}
