/*
 * Supplies the DeviceConfigurationsApi binding. get() pulls a Retrofit from the held provider and
 * passes it to the module companion's provideDeviceConfigurationsApi, whose result must not be
 * null. The static provide method lets a caller that already holds a Retrofit skip the provider
 * entirely.
 */
package com.norriria.watts.velvonex.feature.devicesettings.di;

import com.norriria.watts.velvonex.feature.devicesettings.priceplan.data.remote.DeviceConfigurationsApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Singleton scope is only recorded here. get() keeps no instance, so single-instance behaviour
 * depends on how the component wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DeviceSettingsModule_Companion_ProvideDeviceConfigurationsApiFactory implements Factory<DeviceConfigurationsApi> {
  public final Provider<Retrofit> retrofitProvider;

  public DeviceSettingsModule_Companion_ProvideDeviceConfigurationsApiFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceConfigurationsApi get() {
    return provideDeviceConfigurationsApi(retrofitProvider.get());
  }

  public static DeviceSettingsModule_Companion_ProvideDeviceConfigurationsApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new DeviceSettingsModule_Companion_ProvideDeviceConfigurationsApiFactory(retrofitProvider);
  }

  public static DeviceConfigurationsApi provideDeviceConfigurationsApi(Retrofit retrofit) {
    // The companion method needs no module instance, unlike the sibling factories.
    // checkNotNullFromProvides throws if it returns null, so null never reaches injected code.
    return Preconditions.checkNotNullFromProvides(DeviceSettingsModule.Companion.provideDeviceConfigurationsApi(retrofit));
  }
}
