/*
 * Supplies the InAppReviewRepository from SecureStorage, Retrofit and a Logger. Unlike the other
 * factories in this package, it holds no module field. Both get and the static method call
 * provideInAppReviewRepository on InAppReviewModule.INSTANCE, a single shared module object, so
 * the constructor and create take only the three providers.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.feature.inappreview.domain.InAppReviewRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

/**
 * Scope and qualifier are recorded only as metadata. This class caches nothing, so each get call
 * builds a new repository.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InAppReviewModule_ProvideInAppReviewRepositoryFactory implements Factory<InAppReviewRepository> {
  public final Provider<SecureStorage> secureStorageProvider;

  public final Provider<Retrofit> retrofitProvider;

  public final Provider<Logger> loggerProvider;

  public InAppReviewModule_ProvideInAppReviewRepositoryFactory(
      Provider<SecureStorage> secureStorageProvider, Provider<Retrofit> retrofitProvider,
      Provider<Logger> loggerProvider) {
    this.secureStorageProvider = secureStorageProvider;
    this.retrofitProvider = retrofitProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InAppReviewRepository get() {
    // Providers are asked left to right: secure storage, then Retrofit, then the logger. The first
    // one that throws stops the call.
    return provideInAppReviewRepository(secureStorageProvider.get(), retrofitProvider.get(), loggerProvider.get());
  }

  public static InAppReviewModule_ProvideInAppReviewRepositoryFactory create(
      Provider<SecureStorage> secureStorageProvider, Provider<Retrofit> retrofitProvider,
      Provider<Logger> loggerProvider) {
    return new InAppReviewModule_ProvideInAppReviewRepositoryFactory(secureStorageProvider, retrofitProvider, loggerProvider);
  }

  public static InAppReviewRepository provideInAppReviewRepository(SecureStorage secureStorage,
      Retrofit retrofit, Logger logger) {
    // The module is reached through its static INSTANCE, not through a stored reference. A null
    // result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(InAppReviewModule.INSTANCE.provideInAppReviewRepository(secureStorage, retrofit, logger));
  }
}
