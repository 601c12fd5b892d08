/*
 * Builds a DralaVanRepository from four inputs: a WattsDatabase, a Retrofit, a SecureStorage and a
 * Logger. The constructor only stores their providers. get() calls each provider in turn and hands
 * the results to the static helper, which calls the module's provideNotificationRulesRepository
 * and rejects null. No instance is kept, so each get() repeats the whole chain.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.feature.notification.domain.DralaVanRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The singleton scope and the Named qualifier are metadata only. Neither changes what get() does;
 * caching and qualifier matching happen outside this class.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationsModule_ProvideNotificationRulesRepositoryFactory implements Factory<DralaVanRepository> {
  public final NotificationsModule module;

  public final Provider<WattsDatabase> databaseProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<SecureStorage> storageProvider;

  public final Provider<Logger> loggerProvider;

  public NotificationsModule_ProvideNotificationRulesRepositoryFactory(NotificationsModule module,
      Provider<WattsDatabase> databaseProvider, Provider<Retrofit> retrofitProvider,
      Provider<SecureStorage> storageProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.retrofitProvider = retrofitProvider;
    this.storageProvider = storageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DralaVanRepository get() {
    // Arguments run left to right: database, Retrofit, storage, then logger. For example, if the
    // storage provider throws, the database and Retrofit are already obtained, the logger provider
    // is never called, and no repository is built.
    return provideNotificationRulesRepository(module, databaseProvider.get(), retrofitProvider.get(), storageProvider.get(), loggerProvider.get());
  }

  public static NotificationsModule_ProvideNotificationRulesRepositoryFactory create(
      NotificationsModule module, Provider<WattsDatabase> databaseProvider,
      Provider<Retrofit> retrofitProvider, Provider<SecureStorage> storageProvider,
      Provider<Logger> loggerProvider) {
    return new NotificationsModule_ProvideNotificationRulesRepositoryFactory(module, databaseProvider, retrofitProvider, storageProvider, loggerProvider);
  }

  // This is the path for callers that already hold all four inputs. It skips the providers but
  // still enforces the non-null result.
  public static DralaVanRepository provideNotificationRulesRepository(
      NotificationsModule instance, WattsDatabase database, Retrofit retrofit,
      SecureStorage storage, Logger logger) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationRulesRepository(database, retrofit, storage, logger));
  }
}
