/*
 * Sets the injectable fields of a HomegridOnboardingSystemSettingsFragment from three providers,
 * acting as a Dagger MembersInjector. The providers are fixed at construction. Each injectMembers
 * call takes one value from each and assigns them in order. The android injector and the logger go
 * through DaggerFragment_MembersInjector and BaseVelvoNexFragment_MembersInjector, and the
 * fragment's own viewModelFactory is set last. That factory is typed for
 * HomegridOnboardingSystemSettingsViewModel, built by the factory class in this same package.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.systemsettings;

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
public final class HomegridOnboardingSystemSettingsFragment_MembersInjector implements MembersInjector<HomegridOnboardingSystemSettingsFragment> {
    /**
     * These fields are final and public; they are set once in the constructor and read only inside
     * injectMembers.
     */
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<ViewModelFactory<HomegridOnboardingSystemSettingsViewModel>> viewModelFactoryProvider;

    public HomegridOnboardingSystemSettingsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<Logger> provider2, Provider<ViewModelFactory<HomegridOnboardingSystemSettingsViewModel>> provider3) {
        this.androidInjectorProvider = provider;
        this.loggerProvider = provider2;
        this.viewModelFactoryProvider = provider3;
    }

    public static MembersInjector<HomegridOnboardingSystemSettingsFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<Logger> provider2, Provider<ViewModelFactory<HomegridOnboardingSystemSettingsViewModel>> provider3) {
        return new HomegridOnboardingSystemSettingsFragment_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Direct field assignment means the fragment's viewModelFactory must not be private. The
     * annotation records the fully qualified field this setter targets.
     */
    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.systemsettings.HomegridOnboardingSystemSettingsFragment.viewModelFactory")
    public static void injectViewModelFactory(HomegridOnboardingSystemSettingsFragment homegridOnboardingSystemSettingsFragment, ViewModelFactory<HomegridOnboardingSystemSettingsViewModel> viewModelFactory) {
        homegridOnboardingSystemSettingsFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(HomegridOnboardingSystemSettingsFragment homegridOnboardingSystemSettingsFragment) {
        // Fields are assigned in a fixed order: android injector, logger, then view model factory.
        // If an earlier provider throws, the later fields stay unset. Repeating the call replaces
        // all three values.
        DaggerFragment_MembersInjector.injectAndroidInjector(homegridOnboardingSystemSettingsFragment, this.androidInjectorProvider.get());
        BaseVelvoNexFragment_MembersInjector.injectLogger(homegridOnboardingSystemSettingsFragment, this.loggerProvider.get());
        injectViewModelFactory(homegridOnboardingSystemSettingsFragment, this.viewModelFactoryProvider.get());
    }
}
