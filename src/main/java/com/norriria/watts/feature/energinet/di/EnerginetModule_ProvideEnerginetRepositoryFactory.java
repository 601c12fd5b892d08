/*
 * Supplies the EnerginetRepository binding by delegating to EnerginetModule's
 * provideEnerginetRepository, passing a Retrofit instance, secure storage and a logger taken from
 * providers. get() resolves all three providers on each call and routes them through the static
 * provideEnerginetRepository, which rejects a null result. The Singleton scope metadata marks the
 * binding for caching by the component. The factory itself holds no cache, so every direct get()
 * asks the module for a repository again.
 */
package com.norriria.watts.feature.energinet.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.energinet.domain.EnerginetRepository;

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
public final class EnerginetModule_ProvideEnerginetRepositoryFactory implements Factory<EnerginetRepository> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<SecureStorage> storageProvider;

  public final Provider<Logger> loggerProvider;

  public EnerginetModule_ProvideEnerginetRepositoryFactory(
      Provider<Retrofit> retrofitProvider, Provider<SecureStorage> storageProvider,
      Provider<Logger> loggerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.storageProvider = storageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public EnerginetRepository get() {
    // Providers are resolved on every call rather than at construction, so a change in what a
    // provider returns shows up in the next repository built here.
    return provideEnerginetRepository(retrofitProvider.get(), storageProvider.get(), loggerProvider.get());
  }

  public static EnerginetModule_ProvideEnerginetRepositoryFactory create(
      Provider<Retrofit> retrofitProvider, Provider<SecureStorage> storageProvider,
      Provider<Logger> loggerProvider) {
    return new EnerginetModule_ProvideEnerginetRepositoryFactory(retrofitProvider, storageProvider, loggerProvider);
  }

  public static EnerginetRepository provideEnerginetRepository(Retrofit retrofit,
      SecureStorage storage, Logger logger) {
    // A null return from the module method makes checkNotNullFromProvides throw a
    // NullPointerException here. This stops null from being injected silently into classes that
    // depend on the repository.
    return Preconditions.checkNotNullFromProvides(EnerginetModule.INSTANCE.provideEnerginetRepository(retrofit, storage, logger));
  }
}
