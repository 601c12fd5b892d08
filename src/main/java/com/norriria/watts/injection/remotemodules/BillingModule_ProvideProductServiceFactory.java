/*
 * Supplies a BillingService by resolving a Retrofit instance from its provider and passing it to
 * BillingModule.provideProductService. The result is checked for null and is not kept, so the
 * module is called again on every get().
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.feature.energy.onboard.data.remote.billing.BillingService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class BillingModule_ProvideProductServiceFactory implements Factory<BillingService> {
  public final BillingModule module;

  public final Provider<Retrofit> retrofitProvider;

  public BillingModule_ProvideProductServiceFactory(BillingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillingService get() {
    // The binding is for BillingService, but the module method it reaches is named
    // provideProductService, so searching by type name alone will not find the module method.
    return provideProductService(module, retrofitProvider.get());
  }

  public static BillingModule_ProvideProductServiceFactory create(BillingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BillingModule_ProvideProductServiceFactory(module, retrofitProvider);
  }

  public static BillingService provideProductService(BillingModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideProductService(retrofit));
  }
}
