/*
 * Fills the two injectable fields of the system settings onboarding fragment: the dispatching
 * Android injector owned by its DaggerFragment base and a view model factory typed to the system
 * settings view model. Providers arrive through the constructor or create. injectMembers reads one
 * value from each provider per call and writes both into the given fragment, base-class field
 * first.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.systemsettings;

import com.norriria.watts.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class HomegridOnboardingSystemSettingsFragment_MembersInjector implements MembersInjector<HomegridOnboardingSystemSettingsFragment> {
    /**
     * Raw Provider fields; injectMembers casts their values back to the types the constructor
     * declares.
     */
    public final Provider androidInjectorProvider;
    public final Provider viewModelFactoryProvider;

    public HomegridOnboardingSystemSettingsFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelFactory<HomegridOnboardingSystemSettingsViewModel>> provider2) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    @Override
    public void injectMembers(HomegridOnboardingSystemSettingsFragment homegridOnboardingSystemSettingsFragment) {
        // The base-class field is set through DaggerFragment's own injector; this class only
        // writes the field its fragment declares.
        DaggerFragment_MembersInjector.injectAndroidInjector(homegridOnboardingSystemSettingsFragment, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectViewModelFactory(homegridOnboardingSystemSettingsFragment, (ViewModelFactory) this.viewModelFactoryProvider.get());
    }

    public static MembersInjector<HomegridOnboardingSystemSettingsFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelFactory<HomegridOnboardingSystemSettingsViewModel>> provider2) {
        return new HomegridOnboardingSystemSettingsFragment_MembersInjector(provider, provider2);
    }

    @InjectedFieldSignature("com.norriria.watts.feature.homegrid.presentation.onboarding.systemsettings.HomegridOnboardingSystemSettingsFragment.viewModelFactory")
    public static void injectViewModelFactory(HomegridOnboardingSystemSettingsFragment homegridOnboardingSystemSettingsFragment, ViewModelFactory<HomegridOnboardingSystemSettingsViewModel> viewModelFactory) {
        // A direct write, so the fragment's viewModelFactory must not be private; the annotation
        // identifies it by full name.
        homegridOnboardingSystemSettingsFragment.viewModelFactory = viewModelFactory;
    }
}
