/*
 * Fills the injectable fields of an add-location fragment from three providers. injectMembers
 * takes one value from each provider per call and writes, in order, the Android injector, the
 * logger and the view-model factory. The first two go through the helper injectors of the
 * fragment's parent classes, and the last through the static injectViewModelFactory. create is a
 * static alternative to the constructor.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation;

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
public final class HomegridOnboardingAddLocationFragment_MembersInjector implements MembersInjector<HomegridOnboardingAddLocationFragment> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<Logger> loggerProvider;
    public final Provider<ViewModelFactory<HomegridOnboardingAddLocationViewModel>> viewModelFactoryProvider;

    public HomegridOnboardingAddLocationFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Logger> loggerProvider, Provider<ViewModelFactory<HomegridOnboardingAddLocationViewModel>> viewModelFactoryProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.loggerProvider = loggerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Same as calling the constructor; nothing is cached, so each call returns a new injector.
     */
    public static MembersInjector<HomegridOnboardingAddLocationFragment> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Logger> loggerProvider, Provider<ViewModelFactory<HomegridOnboardingAddLocationViewModel>> viewModelFactoryProvider) {
        return new HomegridOnboardingAddLocationFragment_MembersInjector(androidInjectorProvider, loggerProvider, viewModelFactoryProvider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(HomegridOnboardingAddLocationFragment instance) {
        // Each get() runs at injection time, so a provider that throws stops the method before any
        // later field is set, while fields written earlier stay set.
        DaggerFragment_MembersInjector.injectAndroidInjector(instance, this.androidInjectorProvider.get());
        BaseVelvoNexFragment_MembersInjector.injectLogger(instance, this.loggerProvider.get());
        injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.addlocation.HomegridOnboardingAddLocationFragment.viewModelFactory")
    public static void injectViewModelFactory(HomegridOnboardingAddLocationFragment instance, ViewModelFactory<HomegridOnboardingAddLocationViewModel> viewModelFactory) {
        // Writes the field directly, so viewModelFactory must be reachable from this package; the
        // annotation above names that field.
        instance.viewModelFactory = viewModelFactory;
    }
}
