/*
 * Builds FeatureToggleRemoteDataSource objects for the dependency graph from three providers: a
 * FeatureToggleService, a SecureStorage and a Logger. The constructor and create() only store the
 * providers, and they are resolved when get() runs, so nothing is looked up until an instance is
 * requested. newInstance is the shared construction step, used by get() and by callers that
 * already hold the three dependencies.
 */
package com.norriria.watts.core.featuretoggle.data.remote;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.common.securestorage.SecureStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class FeatureToggleRemoteDataSource_Factory implements Factory<FeatureToggleRemoteDataSource> {
  public final Provider<FeatureToggleService> serviceProvider;

  public final Provider<SecureStorage> storageProvider;

  public final Provider<Logger> loggerProvider;

  public FeatureToggleRemoteDataSource_Factory(Provider<FeatureToggleService> serviceProvider,
      Provider<SecureStorage> storageProvider, Provider<Logger> loggerProvider) {
    this.serviceProvider = serviceProvider;
    this.storageProvider = storageProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public FeatureToggleRemoteDataSource get() {
    // Arguments are resolved left to right (service, then storage, then logger) on every call.
    // Because newInstance uses new, each get() yields a distinct data source.
    return newInstance(serviceProvider.get(), storageProvider.get(), loggerProvider.get());
  }

  public static FeatureToggleRemoteDataSource_Factory create(
      Provider<FeatureToggleService> serviceProvider, Provider<SecureStorage> storageProvider,
      Provider<Logger> loggerProvider) {
    return new FeatureToggleRemoteDataSource_Factory(serviceProvider, storageProvider, loggerProvider);
  }

  public static FeatureToggleRemoteDataSource newInstance(FeatureToggleService service,
      SecureStorage storage, Logger logger) {
    return new FeatureToggleRemoteDataSource(service, storage, logger);
  }
}
