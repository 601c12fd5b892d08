/*
 * Builds a DralaVanRepository from four dependencies. get() resolves a WattsDatabase, a Retrofit,
 * a SecureStorage and a Logger from their providers and passes all of them, with the stored
 * DralaVanModule, to provideNotificationRulesRepository. The module combines them into the
 * repository, and a null result is turned into a NullPointerException. Because each dependency
 * sits behind its own Provider, nothing is resolved until get() is called.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.velvonex.feature.dralavan.domain.DralaVanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * The scope is recorded as singleton and a Named qualifier is involved, but this class stores no
 * built repository. Each get() asks the module for a new one.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DralaVanModule_ProvideNotificationRulesRepositoryFactory implements Factory<DralaVanRepository> {
  public final DralaVanModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<SecureStorage> storageProvider;

  public final Provider<Logger> loggerProvider;

  public DralaVanModule_ProvideNotificationRulesRepositoryFactory(
      DralaVanModule module, Provider<WattsDatabase> databaseProvider,
      Provider<Retrofit> retrofitProvider, Provider<SecureStorage> storageProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.retrofitProvider = retrofitProvider;
    this.storageProvider = storageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DralaVanRepository get() {
    // Java evaluates arguments left to right, so the providers are resolved in the order database,
    // Retrofit, storage, logger. If one throws, the later ones are never asked.
    return provideNotificationRulesRepository(module, databaseProvider.get(), retrofitProvider.get(), storageProvider.get(), loggerProvider.get());
  }

  public static DralaVanModule_ProvideNotificationRulesRepositoryFactory create(
      DralaVanModule module, Provider<WattsDatabase> databaseProvider,
      Provider<Retrofit> retrofitProvider, Provider<SecureStorage> storageProvider,
      Provider<Logger> loggerProvider) {
    // Argument order must match the constructor exactly. Swapping two providers would compile only
    // where their types coincide, and here all four types differ.
    return new DralaVanModule_ProvideNotificationRulesRepositoryFactory(module, databaseProvider, retrofitProvider, storageProvider, loggerProvider);
  }

  public static DralaVanRepository provideNotificationRulesRepository(
      DralaVanModule instance, WattsDatabase database, Retrofit retrofit,
      SecureStorage storage, Logger logger) {
    // Null from the module fails here with a NullPointerException rather than yielding a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRulesRepository(database, retrofit, storage, logger));
  }
}
