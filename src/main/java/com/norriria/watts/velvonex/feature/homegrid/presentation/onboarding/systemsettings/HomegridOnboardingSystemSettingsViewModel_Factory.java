/*
 * Creates HomegridOnboardingSystemSettingsViewModel objects from four providers: a use case that
 * reads system settings, one that saves them, a SavedStateHandle and a StringDecoder. create or
 * the constructor stores the providers. get reads each one once and forwards the values to the
 * static newInstance, which calls the view model constructor directly. Each get call therefore
 * yields a separate view model object. newInstance can also be used alone when the four
 * dependencies are already at hand.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.systemsettings;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetSystemSettingsUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveSystemSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridOnboardingSystemSettingsViewModel_Factory implements Factory<HomegridOnboardingSystemSettingsViewModel> {
    /**
     * The fields are listed alphabetically, which here happens to match the constructor's argument
     * order. The view model's constructor order is what the other methods must follow.
     */
    public final Provider<HomegridGetSystemSettingsUseCase> getSystemSettingsUseCaseProvider;
    public final Provider<HomegridSaveSystemSettingsUseCase> saveSystemSettingsUseCaseProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<StringDecoder> stringDecoderProvider;

    public HomegridOnboardingSystemSettingsViewModel_Factory(Provider<HomegridGetSystemSettingsUseCase> provider, Provider<HomegridSaveSystemSettingsUseCase> provider2, Provider<SavedStateHandle> provider3, Provider<StringDecoder> provider4) {
        this.getSystemSettingsUseCaseProvider = provider;
        this.saveSystemSettingsUseCaseProvider = provider2;
        this.savedStateHandleProvider = provider3;
        this.stringDecoderProvider = provider4;
    }

    public static HomegridOnboardingSystemSettingsViewModel_Factory create(Provider<HomegridGetSystemSettingsUseCase> provider, Provider<HomegridSaveSystemSettingsUseCase> provider2, Provider<SavedStateHandle> provider3, Provider<StringDecoder> provider4) {
        return new HomegridOnboardingSystemSettingsViewModel_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Arguments pass to the constructor untouched, so nulls are not rejected here.
     */
    public static HomegridOnboardingSystemSettingsViewModel newInstance(HomegridGetSystemSettingsUseCase homegridGetSystemSettingsUseCase, HomegridSaveSystemSettingsUseCase homegridSaveSystemSettingsUseCase, SavedStateHandle savedStateHandle, StringDecoder stringDecoder) {
        return new HomegridOnboardingSystemSettingsViewModel(homegridGetSystemSettingsUseCase, homegridSaveSystemSettingsUseCase, savedStateHandle, stringDecoder);
    }

    @Override
    public HomegridOnboardingSystemSettingsViewModel get() {
        // The providers are read left to right: get-settings, save-settings, saved state, then
        // decoder. A throwing provider prevents the view model from being built.
        return newInstance(this.getSystemSettingsUseCaseProvider.get(), this.saveSystemSettingsUseCaseProvider.get(), this.savedStateHandleProvider.get(), this.stringDecoderProvider.get());
    }
}
