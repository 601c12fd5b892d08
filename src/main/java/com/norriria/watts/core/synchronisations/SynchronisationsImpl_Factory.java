/*
 * Builds SynchronisationsImpl for Dagger by pairing an application object with a logger, both
 * taken from providers held in final fields. get() resolves the application and then the logger
 * and hands them to newInstance(), which can also be used on its own when both values are already
 * at hand; create() only wraps the constructor.
 */
package com.norriria.watts.core.synchronisations;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.static.field.uninitialized"
})
public final class SynchronisationsImpl_Factory implements Factory<SynchronisationsImpl> {
  public final Provider<WattsApplication> applicationProvider;

  public final Provider<Logger> loggerProvider;

  public SynchronisationsImpl_Factory(Provider<WattsApplication> applicationProvider,
      Provider<Logger> loggerProvider) {
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SynchronisationsImpl get() {
    // A new SynchronisationsImpl is constructed on every call; instances share an application or
    // logger only if the providers themselves return shared objects.
    return newInstance(applicationProvider.get(), loggerProvider.get());
  }

  public static SynchronisationsImpl_Factory create(Provider<WattsApplication> applicationProvider,
      Provider<Logger> loggerProvider) {
    return new SynchronisationsImpl_Factory(applicationProvider, loggerProvider);
  }

  public static SynchronisationsImpl newInstance(WattsApplication application, Logger logger) {
    return new SynchronisationsImpl(application, logger);
  }
}
