/*
 * Injects the fields of the generic BaseConsumptionGraphFragment, whose view model type T is tied
 * to consumption type C. injectMembers sets the Android injector through the DaggerFragment
 * injector, then the converterFactory field. The static injectConverterFactory is also called from
 * subclass injectors such as the daily graph fragment's. As a result, this base field is assigned
 * by one method whichever fragment is injected.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.base;

import com.norriria.watts.core.consumption.Consumption;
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
public final class BaseConsumptionGraphFragment_MembersInjector<T extends BaseConsumptionGraphViewModel<C>, C extends Consumption> implements MembersInjector<BaseConsumptionGraphFragment<T, C>> {
    public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;
    public final Provider<InstallationConverterFactory> converterFactoryProvider;

    public BaseConsumptionGraphFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> provider, Provider<InstallationConverterFactory> provider2) {
        this.androidInjectorProvider = provider;
        this.converterFactoryProvider = provider2;
    }

    public static <T extends BaseConsumptionGraphViewModel<C>, C extends Consumption> MembersInjector<BaseConsumptionGraphFragment<T, C>> create(Provider<DispatchingAndroidInjector<Object>> provider, Provider<InstallationConverterFactory> provider2) {
        return new BaseConsumptionGraphFragment_MembersInjector<>(provider, provider2);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(BaseConsumptionGraphFragment<T, C> baseConsumptionGraphFragment) {
        // Superclass injection runs first, then the base graph field. The converter factory is
        // fetched anew from its provider on each call.
        DaggerFragment_MembersInjector.injectAndroidInjector(baseConsumptionGraphFragment, this.androidInjectorProvider.get());
        injectConverterFactory(baseConsumptionGraphFragment, this.converterFactoryProvider.get());
    }

    @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.stats.base.BaseConsumptionGraphFragment.converterFactory")
    public static <T extends BaseConsumptionGraphViewModel<C>, C extends Consumption> void injectConverterFactory(BaseConsumptionGraphFragment<T, C> baseConsumptionGraphFragment, InstallationConverterFactory installationConverterFactory) {
        // Direct field write with no null check, so converterFactory must not be private.
        baseConsumptionGraphFragment.converterFactory = installationConverterFactory;
    }
}
