/*
 * Fills the two injectable fields of the inverter onboarding fragment, whose view model factory is
 * typed to the inverter settings view model. The constructor or create captures one provider for
 * the dispatching Android injector and one for that factory. Each injectMembers call reads one
 * value from each provider and writes both into the given fragment, the DaggerFragment base field
 * first.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.invertersetup;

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
public final class HomegridOnboardingInverterFragment_MembersInjector implements MembersInjector<HomegridOnboardingInverterFragment> {
    public final Provider androidInjectorProvider;
    public final Provider viewModelFactoryProvider;

    public HomegridOnboardingInverterFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelFactory<HomegridOnboardingInverterSettingsViewModel>> provider2) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    @Override
    public void injectMembers(HomegridOnboardingInverterFragment homegridOnboardingInverterFragment) {
        // The androidInjector field belongs to the DaggerFragment base, so its own injector sets
        // it; this class writes only viewModelFactory.
        DaggerFragment_MembersInjector.injectAndroidInjector(homegridOnboardingInverterFragment, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectViewModelFactory(homegridOnboardingInverterFragment, (ViewModelFactory) this.viewModelFactoryProvider.get());
    }

    public static MembersInjector<HomegridOnboardingInverterFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelFactory<HomegridOnboardingInverterSettingsViewModel>> provider2) {
        return new HomegridOnboardingInverterFragment_MembersInjector(provider, provider2);
    }

    @InjectedFieldSignature("com.norriria.watts.feature.homegrid.presentation.onboarding.invertersetup.HomegridOnboardingInverterFragment.viewModelFactory")
    public static void injectViewModelFactory(HomegridOnboardingInverterFragment homegridOnboardingInverterFragment, ViewModelFactory<HomegridOnboardingInverterSettingsViewModel> viewModelFactory) {
        // Plain assignment, so the fragment's viewModelFactory field must be reachable from this
        // package; the annotation names that exact field.
        homegridOnboardingInverterFragment.viewModelFactory = viewModelFactory;
    }
}
