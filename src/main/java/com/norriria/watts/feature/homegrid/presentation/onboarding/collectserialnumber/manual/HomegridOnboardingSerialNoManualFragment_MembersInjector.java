/*
 * Fills the two injectable fields of the manual serial-number fragment: the dispatching Android
 * injector held by its DaggerFragment base, and the view model factory it declares itself. The
 * providers are captured through the constructor or create. Each injectMembers call reads one
 * value from each provider and writes both into the given fragment, base-class field first.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.manual;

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
public final class HomegridOnboardingSerialNoManualFragment_MembersInjector implements MembersInjector<HomegridOnboardingSerialNoManualFragment> {
    /**
     * Stored as raw Provider, so the values read in injectMembers are cast back to the types the
     * constructor parameters declare.
     */
    public final Provider androidInjectorProvider;
    public final Provider viewModelFactoryProvider;

    public HomegridOnboardingSerialNoManualFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelFactory<HomegridOnboardingSerialNoManualViewModel>> provider2) {
        this.androidInjectorProvider = provider;
        this.viewModelFactoryProvider = provider2;
    }

    @Override
    public void injectMembers(HomegridOnboardingSerialNoManualFragment homegridOnboardingSerialNoManualFragment) {
        // The androidInjector field belongs to the DaggerFragment base, so the base's own injector
        // sets it; this class writes only the field the fragment itself declares.
        DaggerFragment_MembersInjector.injectAndroidInjector(homegridOnboardingSerialNoManualFragment, (DispatchingAndroidInjector) this.androidInjectorProvider.get());
        injectViewModelFactory(homegridOnboardingSerialNoManualFragment, (ViewModelFactory) this.viewModelFactoryProvider.get());
    }

    public static MembersInjector<HomegridOnboardingSerialNoManualFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<ViewModelFactory<HomegridOnboardingSerialNoManualViewModel>> provider2) {
        return new HomegridOnboardingSerialNoManualFragment_MembersInjector(provider, provider2);
    }

    @InjectedFieldSignature("com.norriria.watts.feature.homegrid.presentation.onboarding.collectserialnumber.manual.HomegridOnboardingSerialNoManualFragment.viewModelFactory")
    public static void injectViewModelFactory(HomegridOnboardingSerialNoManualFragment homegridOnboardingSerialNoManualFragment, ViewModelFactory<HomegridOnboardingSerialNoManualViewModel> viewModelFactory) {
        // A direct field write, so viewModelFactory must stay visible to this package; the
        // annotation above names the exact field this method fills.
        homegridOnboardingSerialNoManualFragment.viewModelFactory = viewModelFactory;
    }
}
