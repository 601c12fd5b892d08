/*
 * Fills the three injectable fields of an AutomaticDeviceDailyGraphFragment. These are the Android
 * injector from DaggerFragment, the converterFactory declared in BaseConsumptionGraphFragment, and
 * the fragment's own viewModelFactory. injectMembers works from the top superclass down and hands
 * each inherited field to the static setter of the injector for the class that declares it. The
 * static injectViewModelFactory covers the only field declared by this fragment class.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.daily;

import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.automaticdevice.stats.base.BaseConsumptionGraphFragment_MembersInjector;
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class AutomaticDeviceDailyGraphFragment_MembersInjector implements MembersInjector<AutomaticDeviceDailyGraphFragment> {
    /**
     * The first two providers serve fields inherited from superclasses. Only
     * viewModelFactoryProvider targets a field declared by this fragment.
     */
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<InstallationConverterFactory> converterFactoryProvider;
    public final Provider<ViewModelFactory<AutomaticDeviceDailyGraphViewModel>> viewModelFactoryProvider;

    public AutomaticDeviceDailyGraphFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<InstallationConverterFactory> provider2, Provider<ViewModelFactory<AutomaticDeviceDailyGraphViewModel>> provider3) {
        this.androidInjectorProvider = provider;
        this.converterFactoryProvider = provider2;
        this.viewModelFactoryProvider = provider3;
    }

    public static MembersInjector<AutomaticDeviceDailyGraphFragment> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<InstallationConverterFactory> provider2, Provider<ViewModelFactory<AutomaticDeviceDailyGraphViewModel>> provider3) {
        return new AutomaticDeviceDailyGraphFragment_MembersInjector(provider, provider2, provider3);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AutomaticDeviceDailyGraphFragment automaticDeviceDailyGraphFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(automaticDeviceDailyGraphFragment, this.androidInjectorProvider.get());
        // Reuses the base injector's static setter, so the base field is still assigned in one
        // place. The value comes from this class's own provider, not from a base injector
        // instance.
        BaseConsumptionGraphFragment_MembersInjector.injectConverterFactory(automaticDeviceDailyGraphFragment, this.converterFactoryProvider.get());
        injectViewModelFactory(automaticDeviceDailyGraphFragment, this.viewModelFactoryProvider.get());
    }

    @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.stats.daily.AutomaticDeviceDailyGraphFragment.viewModelFactory")
    public static void injectViewModelFactory(AutomaticDeviceDailyGraphFragment automaticDeviceDailyGraphFragment, ViewModelFactory<AutomaticDeviceDailyGraphViewModel> viewModelFactory) {
        // Direct write with no null check, so viewModelFactory must be visible within this
        // package.
        automaticDeviceDailyGraphFragment.viewModelFactory = viewModelFactory;
    }
}
