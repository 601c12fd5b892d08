/*
 * Builds the manual serial-number view model from a connectivity-check use case and a
 * binding-initiation use case. get draws one use case from each provider and hands them to
 * newInstance, which calls the view model constructor, so every get returns a fresh view model.
 * create wraps two providers into a factory.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.manual;

import com.norriria.watts.feature.homegrid.domain.usecase.HomegridCheckConnectivityUseCase;
import com.norriria.watts.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class HomegridOnboardingSerialNoManualViewModel_Factory implements Factory<HomegridOnboardingSerialNoManualViewModel> {
    public final Provider checkConnectivityUseCaseProvider;
    public final Provider initiateBindingUseCaseProvider;

    public HomegridOnboardingSerialNoManualViewModel_Factory(Provider<HomegridCheckConnectivityUseCase> provider, Provider<HomegridInitiateBindingUseCase> provider2) {
        this.checkConnectivityUseCaseProvider = provider;
        this.initiateBindingUseCaseProvider = provider2;
    }

    @Override
    public HomegridOnboardingSerialNoManualViewModel get() {
        // Arguments go in the order the view model constructor declares, connectivity check first,
        // then binding; the casts recover the types lost by the raw Provider fields.
        return newInstance((HomegridCheckConnectivityUseCase) this.checkConnectivityUseCaseProvider.get(), (HomegridInitiateBindingUseCase) this.initiateBindingUseCaseProvider.get());
    }

    public static HomegridOnboardingSerialNoManualViewModel_Factory create(Provider<HomegridCheckConnectivityUseCase> provider, Provider<HomegridInitiateBindingUseCase> provider2) {
        return new HomegridOnboardingSerialNoManualViewModel_Factory(provider, provider2);
    }

    /**
     * Needs no providers, for callers that already hold both use cases.
     */
    public static HomegridOnboardingSerialNoManualViewModel newInstance(HomegridCheckConnectivityUseCase homegridCheckConnectivityUseCase, HomegridInitiateBindingUseCase homegridInitiateBindingUseCase) {
        return new HomegridOnboardingSerialNoManualViewModel(homegridCheckConnectivityUseCase, homegridInitiateBindingUseCase);
    }
}
