/*
 * Supplies MsalClientApplicationFactory objects to the dependency graph: create stores a
 * WattsApplication provider and a Logger provider, and each get call reads one value from each and
 * passes both to newInstance, which calls the constructor. Nothing is cached here, so every get
 * call builds a new object.
 */
package com.norriria.watts.core.authorization;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.util.WattsApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MsalClientApplicationFactory_Factory implements Factory<MsalClientApplicationFactory> {
  public final Provider<WattsApplication> applicationProvider;

  public final Provider<Logger> loggerProvider;

  public MsalClientApplicationFactory_Factory(Provider<WattsApplication> applicationProvider,
      Provider<Logger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MsalClientApplicationFactory get() {
    // Neither provider is read until get runs, so both dependencies are looked up again on every
    // call rather than once when the factory is created.
    return newInstance(applicationProvider.get(), loggerProvider.get());
  }

  public static MsalClientApplicationFactory_Factory create(
      Provider<WattsApplication> applicationProvider, Provider<Logger> loggerProvider) {
    return new MsalClientApplicationFactory_Factory(applicationProvider, loggerProvider);
  }

  public static MsalClientApplicationFactory newInstance(WattsApplication application,
      Logger logger) {
    return new MsalClientApplicationFactory(application, logger);
  }
}
