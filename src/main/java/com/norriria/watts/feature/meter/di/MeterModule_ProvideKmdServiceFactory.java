/*
 * Supplies the KmdDevicesService binding. get takes a Retrofit from its provider and passes it to
 * provideKmdService, which delegates to MeterModule's provideKmdService through INSTANCE. The
 * Named entry in the qualifier metadata shows that a name-qualified binding is involved, though
 * the name is not stated here.
 */
package com.norriria.watts.feature.meter.di;

import com.norriria.watts.feature.meter.data.remote.kmddevice.KmdDevicesService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class MeterModule_ProvideKmdServiceFactory implements Factory<KmdDevicesService> {
  public final Provider<Retrofit> retrofitProvider;

  public MeterModule_ProvideKmdServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KmdDevicesService get() {
    return provideKmdService(retrofitProvider.get());
  }

  public static MeterModule_ProvideKmdServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new MeterModule_ProvideKmdServiceFactory(retrofitProvider);
  }

  public static KmdDevicesService provideKmdService(Retrofit retrofit) {
    // A null from the module method makes this throw a NullPointerException instead of returning.
    return Preconditions.checkNotNullFromProvides(MeterModule.INSTANCE.provideKmdService(retrofit));
  }
}
