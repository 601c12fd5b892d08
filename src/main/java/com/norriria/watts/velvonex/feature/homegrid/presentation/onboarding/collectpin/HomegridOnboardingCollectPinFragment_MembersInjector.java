/*
 * Fills the three injectable fields of a HomegridOnboardingCollectPinFragment from providers, as a
 * Dagger MembersInjector. The constructor or create only stores the providers. injectMembers reads
 * one value from each provider and passes it on. The android injector goes through
 * DaggerFragment_MembersInjector, the logger through BaseVelvoNexFragment_MembersInjector, and the
 * view model factory through this class's own static setter. The factory is typed for
 * HomegridCollectPinViewModel, which comes from the commonscreens package rather than the
 * onboarding one.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.collectpin;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.collectpin.HomegridCollectPinViewModel;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HomegridOnboardingCollectPinFragment_MembersInjector implements MembersInjector<HomegridOnboardingCollectPinFragment> {
    /**
     * None of the three providers is called until injectMembers runs, so holding this injector
     * costs nothing until a fragment needs filling.
     */
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<ViewModelFactory<HomegridCollectPinViewModel>> viewModelFactoryProvider;

    public HomegridOnboardingCollectPinFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<Logger> provider2, Provider<ViewModelFactory<HomegridCollectPinViewModel>> provider3) {
        this.androidInjectorProvider = provider;
        this.loggerProvider = provider2;
        this.viewModelFactoryProvider = provider3;
    }

    public static MembersInjector<HomegridOnboardingCollectPinFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<Logger> provider2, Provider<ViewModelFactory<HomegridCollectPinViewModel>> provider3) {
        return new HomegridOnboardingCollectPinFragment_MembersInjector(provider, provider2, provider3);
    }

    /**
     * Writes the field directly, so the fragment's viewModelFactory field must be visible within
     * this package. The annotation names the exact field being written.
     */
    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.collectpin.HomegridOnboardingCollectPinFragment.viewModelFactory")
    public static void injectViewModelFactory(HomegridOnboardingCollectPinFragment homegridOnboardingCollectPinFragment, ViewModelFactory<HomegridCollectPinViewModel> viewModelFactory) {
        homegridOnboardingCollectPinFragment.viewModelFactory = viewModelFactory;
    }

    @Override
    public void injectMembers(HomegridOnboardingCollectPinFragment homegridOnboardingCollectPinFragment) {
        // Every call asks each provider again, so injecting the same fragment twice overwrites all
        // three fields with whatever the providers return the second time.
        DaggerFragment_MembersInjector.injectAndroidInjector(homegridOnboardingCollectPinFragment, this.androidInjectorProvider.get());
        BaseVelvoNexFragment_MembersInjector.injectLogger(homegridOnboardingCollectPinFragment, this.loggerProvider.get());
        injectViewModelFactory(homegridOnboardingCollectPinFragment, this.viewModelFactoryProvider.get());
    }
}
