/*
 * Injects the two dependencies that the base production graph fragment declares: the Android
 * injector and an InstallationConverterFactory. A caller builds the injector through create,
 * passing one Provider per dependency. injectMembers then asks each provider for a value and
 * writes it into the fragment, Android injector first and converter factory second. The static
 * injectConverterFactory is public so that the daily, monthly and quarterly fragment injectors in
 * other packages can set this base-class field themselves.
 */
package com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.base;

import com.norriria.watts.core.consumption.Consumption;
import com.norriria.watts.feature.meter.domain.InstallationConverterFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseAutomaticDeviceProductionGraphFragment_MembersInjector<T extends BaseAutomaticDeviceProductionGraphViewModel<C>, C extends Consumption> implements MembersInjector<BaseAutomaticDeviceProductionGraphFragment<T, C>> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<InstallationConverterFactory> converterFactoryProvider;

  public BaseAutomaticDeviceProductionGraphFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InstallationConverterFactory> converterFactoryProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  // T and C are inferred from the assignment target. Because of erasure, nothing checks them at
  // runtime.
  public static <T extends BaseAutomaticDeviceProductionGraphViewModel<C>, C extends Consumption> MembersInjector<BaseAutomaticDeviceProductionGraphFragment<T, C>> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<InstallationConverterFactory> converterFactoryProvider) {
    return new BaseAutomaticDeviceProductionGraphFragment_MembersInjector<T, C>(androidInjectorProvider, converterFactoryProvider);
  }

  @Override
  public void injectMembers(BaseAutomaticDeviceProductionGraphFragment<T, C> instance) {
    dagger.android.support.DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the Android injector is set. The converter factory is fetched from its provider
    // on every call, not cached here.
    injectConverterFactory(instance, converterFactoryProvider.get());
  }

  @InjectedFieldSignature("com.norriria.watts.feature.dashboard.automaticdevice.stats.solar.base.BaseAutomaticDeviceProductionGraphFragment.converterFactory")
  public static <T extends BaseAutomaticDeviceProductionGraphViewModel<C>, C extends Consumption> void injectConverterFactory(
      BaseAutomaticDeviceProductionGraphFragment<T, C> instance,
      InstallationConverterFactory converterFactory) {
    instance.converterFactory = converterFactory;
  }
}
