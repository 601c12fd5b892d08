/*
 * Builds the system settings view model from a get-settings use case, a save-settings use case, a
 * SavedStateHandle and a StringDecoder. The constructor, or create, keeps one provider for each.
 * get reads all four once and passes them to newInstance, which invokes the view model
 * constructor, so every get returns a new view model.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.systemsettings;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridGetSystemSettingsUseCase;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridSaveSystemSettingsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class HomegridOnboardingSystemSettingsViewModel_Factory implements Factory<HomegridOnboardingSystemSettingsViewModel> {
    /**
     * Raw Provider fields. The constructor pairs provider with getting, provider2 with saving,
     * provider3 with the SavedStateHandle and provider4 with the StringDecoder; a wrong pairing
     * would compile but throw ClassCastException in get.
     */
    public final Provider getSystemSettingsUseCaseProvider;
    public final Provider saveSystemSettingsUseCaseProvider;
    public final Provider savedStateHandleProvider;
    public final Provider stringDecoderProvider;

    public HomegridOnboardingSystemSettingsViewModel_Factory(Provider<HomegridGetSystemSettingsUseCase> provider, Provider<HomegridSaveSystemSettingsUseCase> provider2, Provider<SavedStateHandle> provider3, Provider<StringDecoder> provider4) {
        this.getSystemSettingsUseCaseProvider = provider;
        this.saveSystemSettingsUseCaseProvider = provider2;
        this.savedStateHandleProvider = provider3;
        this.stringDecoderProvider = provider4;
    }

    @Override
    public HomegridOnboardingSystemSettingsViewModel get() {
        // Argument order follows the view model constructor: the two use cases, then the
        // SavedStateHandle, then the StringDecoder.
        return newInstance((HomegridGetSystemSettingsUseCase) this.getSystemSettingsUseCaseProvider.get(), (HomegridSaveSystemSettingsUseCase) this.saveSystemSettingsUseCaseProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get(), (StringDecoder) this.stringDecoderProvider.get());
    }

    public static HomegridOnboardingSystemSettingsViewModel_Factory create(Provider<HomegridGetSystemSettingsUseCase> provider, Provider<HomegridSaveSystemSettingsUseCase> provider2, Provider<SavedStateHandle> provider3, Provider<StringDecoder> provider4) {
        return new HomegridOnboardingSystemSettingsViewModel_Factory(provider, provider2, provider3, provider4);
    }

    /**
     * Skips the providers for callers that already hold all four values.
     */
    public static HomegridOnboardingSystemSettingsViewModel newInstance(HomegridGetSystemSettingsUseCase homegridGetSystemSettingsUseCase, HomegridSaveSystemSettingsUseCase homegridSaveSystemSettingsUseCase, SavedStateHandle savedStateHandle, StringDecoder stringDecoder) {
        return new HomegridOnboardingSystemSettingsViewModel(homegridGetSystemSettingsUseCase, homegridSaveSystemSettingsUseCase, savedStateHandle, stringDecoder);
    }
}
