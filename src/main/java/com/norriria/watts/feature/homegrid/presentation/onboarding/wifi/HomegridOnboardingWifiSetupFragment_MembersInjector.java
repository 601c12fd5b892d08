/*
 * Fills the injectable fields of a HomegridOnboardingWifiSetupFragment from three providers that
 * are stored at construction and read only when injection runs. Dagger calls injectMembers on an
 * already built fragment. It asks each provider once, in a fixed order: the android injector, then
 * the view model factory, then the logger. The android injector goes through DaggerFragment's own
 * injector, and the other two go through the static helpers below, which can also be called alone
 * with ready values.
 */
package com.norriria.watts.feature.homegrid.presentation.onboarding.wifi;

import com.norriria.watts.common.logger.Logger;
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
public final class HomegridOnboardingWifiSetupFragment_MembersInjector implements MembersInjector<HomegridOnboardingWifiSetupFragment> {
    /**
     * These are held as providers, not values, so each injectMembers call looks them up again. One
     * injector can therefore serve many fragments, and each fragment gets whatever its provider
     * returns at that moment.
     */
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<ViewModelFactory<HomegridOnboardingWifiSetupViewModel>> viewModelFactoryProvider;
    public final Provider<Logger> loggerProvider;

    public HomegridOnboardingWifiSetupFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory<HomegridOnboardingWifiSetupViewModel>> viewModelFactoryProvider,
            Provider<Logger> loggerProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.loggerProvider = loggerProvider;
    }

    public static MembersInjector<HomegridOnboardingWifiSetupFragment> create(
            Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
            Provider<ViewModelFactory<HomegridOnboardingWifiSetupViewModel>> viewModelFactoryProvider,
            Provider<Logger> loggerProvider) {
        return new HomegridOnboardingWifiSetupFragment_MembersInjector(androidInjectorProvider, viewModelFactoryProvider, loggerProvider);
    }

    @Override
    public void injectMembers(HomegridOnboardingWifiSetupFragment instance) {
        // DaggerFragment's injector takes this fragment as its argument, so the fragment must be a
        // DaggerFragment. That superclass field is filled before the fragment's own fields.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectLogger(instance, loggerProvider.get());
    }

    /**
     * The annotation string names the field this method writes. If the fragment's field is
     * renamed, this string and the assignment below must change together.
     */
    @InjectedFieldSignature("com.norriria.watts.feature.homegrid.presentation.onboarding.wifi.HomegridOnboardingWifiSetupFragment.viewModelFactory")
    public static void injectViewModelFactory(HomegridOnboardingWifiSetupFragment instance,
            ViewModelFactory<HomegridOnboardingWifiSetupViewModel> viewModelFactory) {
        // The field is assigned directly, so it cannot be private in the fragment and must be
        // visible from this package. A second call overwrites the earlier value.
        instance.viewModelFactory = viewModelFactory;
    }

    @InjectedFieldSignature("com.norriria.watts.feature.homegrid.presentation.onboarding.wifi.HomegridOnboardingWifiSetupFragment.logger")
    public static void injectLogger(HomegridOnboardingWifiSetupFragment instance, Logger logger) {
        instance.logger = logger;
    }
}
