/*
 * Provides the InAppMessageRemoteDataSource by passing the InAppMessageService and a Logger to
 * InAppMessageRemoteModule.provideInAppMessageRemoteDataSource. The service type is the one the
 * InAppMessageService factory builds from Retrofit. This sits between that factory and the
 * repository in the chain that runs from Retrofit to InAppMessageRepository.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageRemoteDataSource;
import com.norriria.watts.feature.dashboard.taldezo.data.remote.InAppMessageService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope is recorded only as metadata. This class caches nothing, so each get call runs the module
 * again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InAppMessageRemoteModule_ProvideInAppMessageRemoteDataSourceFactory implements Factory<InAppMessageRemoteDataSource> {
  public final InAppMessageRemoteModule module;

  public final Provider<InAppMessageService> serviceProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Stores the module and the providers without checking them. A null only shows up when get
   * dereferences it.
   */
  public InAppMessageRemoteModule_ProvideInAppMessageRemoteDataSourceFactory(
      InAppMessageRemoteModule module, Provider<InAppMessageService> serviceProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InAppMessageRemoteDataSource get() {
    // The service is resolved before the logger, and both providers are asked again on every get
    // call.
    return provideInAppMessageRemoteDataSource(module, serviceProvider.get(), loggerProvider.get());
  }

  public static InAppMessageRemoteModule_ProvideInAppMessageRemoteDataSourceFactory create(
      InAppMessageRemoteModule module, Provider<InAppMessageService> serviceProvider,
      Provider<Logger> loggerProvider) {
    return new InAppMessageRemoteModule_ProvideInAppMessageRemoteDataSourceFactory(module, serviceProvider, loggerProvider);
  }

  public static InAppMessageRemoteDataSource provideInAppMessageRemoteDataSource(
      InAppMessageRemoteModule instance, InAppMessageService service, Logger logger) {
    // Throws a NullPointerException if the module returns null rather than passing a null data
    // source on to the repository.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppMessageRemoteDataSource(service, logger));
  }
}
