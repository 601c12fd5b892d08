/*
 * Fills the two injectable fields of a HomegridOnboardingWifiGuidanceFragment: the android
 * injector kept by DaggerFragment and the view model factory. Dagger calls injectMembers with a
 * built fragment. Each stored provider is asked once and the results are written in that order:
 * the first through DaggerFragment's injector, the second through the static helper below.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.wifiguidance;

import com.norriria.watts.core.ViewModelFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class HomegridOnboardingWifiGuidanceFragment_MembersInjector implements MembersInjector<HomegridOnboardingWifiGuidanceFragment> {
    /**
     * Providers are resolved on each injectMembers call, so one injector object can be reused
     * across fragment instances without sharing stale values.
     */
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<ViewModelFactory<HomegridOnboardingWifiGuidanceViewModel>> viewModelFactoryProvider;

    public HomegridOnboardingWifiGuidanceFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory<HomegridOnboardingWifiGuidanceViewModel>> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<HomegridOnboardingWifiGuidanceFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory<HomegridOnboardingWifiGuidanceViewModel>> viewModelFactoryProvider) {
        return new HomegridOnboardingWifiGuidanceFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(HomegridOnboardingWifiGuidanceFragment instance) {
        // Passing this fragment to DaggerFragment's injector requires it to be a DaggerFragment.
        // The inherited field is set before the fragment's own field.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * The string identifies the field written below. Keep it in step with the field's name and
     * with the assignment.
     */
    @InjectedFieldSignature("com.norriria.watts.feature.homegrid.presentation.onboarding.wifiguidance.HomegridOnboardingWifiGuidanceFragment.viewModelFactory")
    public static void injectViewModelFactory(HomegridOnboardingWifiGuidanceFragment instance,
            ViewModelFactory<HomegridOnboardingWifiGuidanceViewModel> viewModelFactory) {
        // This is a plain assignment, so the field must not be private. Calling the helper again
        // replaces the factory already set.
        instance.viewModelFactory = viewModelFactory;
    }
}
