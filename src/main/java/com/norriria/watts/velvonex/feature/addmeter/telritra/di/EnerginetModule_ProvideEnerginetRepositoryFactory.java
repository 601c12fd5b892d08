/*
 * Supplies an EnerginetRepository by handing a Retrofit, a SecureStorage and a Logger to
 * EnerginetModule.INSTANCE.provideEnerginetRepository. get() pulls one value from each provider
 * and routes them through the static provideEnerginetRepository, which adds a null check on the
 * result. The class annotations record a Singleton scope and a Named qualifier for the binding.
 * This factory itself keeps no instance, though, so single-instance behaviour has to come from
 * whatever wraps it.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.EnerginetRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EnerginetModule_ProvideEnerginetRepositoryFactory implements Factory<EnerginetRepository> {
  public final Provider<Retrofit> retrofitProvider;

  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<Logger> loggerProvider;

  public EnerginetModule_ProvideEnerginetRepositoryFactory(Provider<Retrofit> retrofitProvider,
      Provider<SecureStorage> secureStorageProvider, Provider<Logger> loggerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Each call reaches the module method again with fresh values from all three providers.
   */
  @Override
  public EnerginetRepository get() {
    return provideEnerginetRepository(retrofitProvider.get(), secureStorageProvider.get(), loggerProvider.get());
  }

  public static EnerginetModule_ProvideEnerginetRepositoryFactory create(
      Provider<Retrofit> retrofitProvider, Provider<SecureStorage> secureStorageProvider,
      Provider<Logger> loggerProvider) {
    return new EnerginetModule_ProvideEnerginetRepositoryFactory(retrofitProvider, secureStorageProvider, loggerProvider);
  }

  /**
   * If the module method returns null, checkNotNullFromProvides throws a NullPointerException
   * instead of passing null on to users of the repository.
   */
  public static EnerginetRepository provideEnerginetRepository(Retrofit retrofit,
      SecureStorage secureStorage, Logger logger) {
    return Preconditions.checkNotNullFromProvides(EnerginetModule.INSTANCE.provideEnerginetRepository(retrofit, secureStorage, logger));
  }
}
