/*
 * Populates a HomegridOnboardingInverterFragment's injectable fields from three stored providers,
 * implementing Dagger's MembersInjector. The constructor or create captures the providers.
 * injectMembers later pulls one value from each. It hands the android injector and the logger to
 * the shared injectors of DaggerFragment and BaseVelvoNexFragment, then sets the fragment's own
 * viewModelFactory. That factory is typed for HomegridOnboardingInverterSettingsViewModel, whose
 * factory class lives in this same package.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomegridOnboardingInverterFragment_MembersInjector implements MembersInjector<HomegridOnboardingInverterFragment> {
    /**
     * These providers are stored unread and stay unread until injectMembers is called for a
     * fragment.
     */
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<ViewModelFactory<HomegridOnboardingInverterSettingsViewModel>> viewModelFactoryProvider;

    public HomegridOnboardingInverterFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<Logger> provider2, Provider<ViewModelFactory<HomegridOnboardingInverterSettingsViewModel>> provider3) {
        this.androidInjectorProvider = provider;
        this.loggerProvider = provider2;
        this.viewModelFactoryProvider = provider3;
    }

    public static MembersInjector<HomegridOnboardingInverterFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<Logger> provider2, Provider<ViewModelFactory<HomegridOnboardingInverterSettingsViewModel>> provider3) {
        return new HomegridOnboardingInverterFragment_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Assigns the field with no checks, so a null factory from the caller is stored as null. The
     * field must be reachable from this package.
     */
    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.invertersetup.HomegridOnboardingInverterFragment.viewModelFactory")
    public static void injectViewModelFactory(HomegridOnboardingInverterFragment homegridOnboardingInverterFragment, ViewModelFactory<HomegridOnboardingInverterSettingsViewModel> viewModelFactory) {
        homegridOnboardingInverterFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(HomegridOnboardingInverterFragment homegridOnboardingInverterFragment) {
        // Each call fetches a fresh value from all three providers in turn: android injector,
        // logger, view model factory. A provider that throws leaves the fields after it unset.
        DaggerFragment_MembersInjector.injectAndroidInjector(homegridOnboardingInverterFragment, this.androidInjectorProvider.get());
        BaseVelvoNexFragment_MembersInjector.injectLogger(homegridOnboardingInverterFragment, this.loggerProvider.get());
        injectViewModelFactory(homegridOnboardingInverterFragment, this.viewModelFactoryProvider.get());
    }
}
