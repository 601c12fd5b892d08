/*
 * Supplies the UtilitiesOnboardingService binding from a Retrofit instance. get resolves Retrofit
 * from the stored provider and passes it to provideUtilitiesOnboardingService. That method calls
 * the module's method of the same name through MeterModule.INSTANCE. The Named entry in the
 * qualifier metadata marks a name-qualified binding, whose name is not given here.
 */
package com.norriria.watts.feature.meter.di;

import com.norriria.watts.feature.meter.data.remote.utilitiesonboarding.UtilitiesOnboardingService;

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
public final class MeterModule_ProvideUtilitiesOnboardingServiceFactory implements Factory<UtilitiesOnboardingService> {
  public final Provider<Retrofit> retrofitProvider;

  public MeterModule_ProvideUtilitiesOnboardingServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UtilitiesOnboardingService get() {
    return provideUtilitiesOnboardingService(retrofitProvider.get());
  }

  public static MeterModule_ProvideUtilitiesOnboardingServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new MeterModule_ProvideUtilitiesOnboardingServiceFactory(retrofitProvider);
  }

  public static UtilitiesOnboardingService provideUtilitiesOnboardingService(Retrofit retrofit) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MeterModule.INSTANCE.provideUtilitiesOnboardingService(retrofit));
  }
}
