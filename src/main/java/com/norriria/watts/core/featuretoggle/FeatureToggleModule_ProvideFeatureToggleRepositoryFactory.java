/*
 * Exposes FeatureToggleModule's repository binding to Dagger, wiring in Retrofit, secure storage,
 * a logger and the app database. get() resolves the four providers and passes them to the static
 * provideFeatureToggleRepository, which delegates to the module's INSTANCE and rejects a null
 * result. The constructor and create only store providers, and no work happens until get() is
 * called.
 */
package com.norriria.watts.core.featuretoggle;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.featuretoggle.domain.FeatureToggleRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The Singleton scope here is metadata only: get() keeps no instance and calls the module method
 * again on every invocation.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class FeatureToggleModule_ProvideFeatureToggleRepositoryFactory implements Factory<FeatureToggleRepository> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<Logger> loggerProvider;

  public final Provider<WattsDatabase> wattsDatabaseProvider;

  public FeatureToggleModule_ProvideFeatureToggleRepositoryFactory(
      Provider<Retrofit> retrofitProvider, Provider<SecureStorage> secureStorageProvider,
      Provider<Logger> loggerProvider, Provider<WattsDatabase> wattsDatabaseProvider) {
    this.retrofitProvider = retrofitProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.loggerProvider = loggerProvider;
    this.wattsDatabaseProvider = wattsDatabaseProvider;
  }

  @Override
  public FeatureToggleRepository get() {
    // Each call fetches all four dependencies again, in parameter order, before the module method
    // runs.
    return provideFeatureToggleRepository(retrofitProvider.get(), secureStorageProvider.get(), loggerProvider.get(), wattsDatabaseProvider.get());
  }

  public static FeatureToggleModule_ProvideFeatureToggleRepositoryFactory create(
      Provider<Retrofit> retrofitProvider, Provider<SecureStorage> secureStorageProvider,
      Provider<Logger> loggerProvider, Provider<WattsDatabase> wattsDatabaseProvider) {
    return new FeatureToggleModule_ProvideFeatureToggleRepositoryFactory(retrofitProvider, secureStorageProvider, loggerProvider, wattsDatabaseProvider);
  }

  public static FeatureToggleRepository provideFeatureToggleRepository(Retrofit retrofit,
      SecureStorage secureStorage, Logger logger, WattsDatabase wattsDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null from this binding.
    return Preconditions.checkNotNullFromProvides(FeatureToggleModule.INSTANCE.provideFeatureToggleRepository(retrofit, secureStorage, logger, wattsDatabase));
  }
}
