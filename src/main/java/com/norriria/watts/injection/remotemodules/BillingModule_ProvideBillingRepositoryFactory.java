/*
 * Builds a BillingRepository from four collaborators: a BillingService, a SecureStorage, a
 * NetworkErrorFormatter and a Logger. Each is held as a Provider and resolved only inside get().
 * get() passes them in that order to BillingModule.provideBillingRepository and checks the result
 * for null. The static create and provideBillingRepository methods let a component either hold
 * this factory or call the module directly with dependencies it has already resolved.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.NetworkErrorFormatter;
import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.energy.onboard.data.remote.billing.BillingService;
import com.norriria.watts.feature.energy.onboard.domain.BillingRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class BillingModule_ProvideBillingRepositoryFactory implements Factory<BillingRepository> {
  public final BillingModule module;

  /**
   * All four providers are stored without being resolved, so constructing this factory triggers no
   * service, storage or logging setup.
   */
  public final Provider<BillingService> billingServiceProvider;

  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<NetworkErrorFormatter> networkErrorFormatterProvider;

  public final Provider<Logger> loggerProvider;

  public BillingModule_ProvideBillingRepositoryFactory(BillingModule module,
      Provider<BillingService> billingServiceProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<NetworkErrorFormatter> networkErrorFormatterProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.billingServiceProvider = billingServiceProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.networkErrorFormatterProvider = networkErrorFormatterProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BillingRepository get() {
    // Arguments are evaluated left to right, so the billing service is fetched first, then
    // storage, then the formatter, then the logger; if one lookup throws, the later ones do not
    // run and the module method is not called.
    return provideBillingRepository(module, billingServiceProvider.get(), secureStorageProvider.get(), networkErrorFormatterProvider.get(), loggerProvider.get());
  }

  public static BillingModule_ProvideBillingRepositoryFactory create(BillingModule module,
      Provider<BillingService> billingServiceProvider,
      Provider<SecureStorage> secureStorageProvider,
      Provider<NetworkErrorFormatter> networkErrorFormatterProvider,
      Provider<Logger> loggerProvider) {
    return new BillingModule_ProvideBillingRepositoryFactory(module, billingServiceProvider, secureStorageProvider, networkErrorFormatterProvider, loggerProvider);
  }

  /**
   * Parameter order must match the module method's order, because the call below passes the
   * arguments positionally.
   */
  public static BillingRepository provideBillingRepository(BillingModule instance,
      BillingService billingService, SecureStorage secureStorage,
      NetworkErrorFormatter networkErrorFormatter, Logger logger) {
    // Throws NullPointerException if the module returns null, so a null repository never reaches
    // an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideBillingRepository(billingService, secureStorage, networkErrorFormatter, logger));
  }
}
