/*
 * Creates DevicePricePlansUpdatedHandler instances for Dagger. get() resolves a
 * DevicePricePlansRepository and a Logger from the two held providers and passes them to
 * newInstance, which calls the constructor. The static create method builds the factory from
 * providers, while newInstance builds the handler from ready values.
 */
package com.norriria.watts.feature.event.eventhandlers;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.user.domain.DevicePricePlansRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DevicePricePlansUpdatedHandler_Factory implements Factory<DevicePricePlansUpdatedHandler> {
  public final Provider<DevicePricePlansRepository> repositoryProvider;

  public final Provider<Logger> loggerProvider;

  public DevicePricePlansUpdatedHandler_Factory(
      Provider<DevicePricePlansRepository> repositoryProvider,
      Provider<Logger> loggerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public DevicePricePlansUpdatedHandler get() {
    // Both providers are queried on every call, repository first, and each call constructs a new
    // handler. The argument order must match the constructor's parameter order.
    return newInstance(repositoryProvider.get(), loggerProvider.get());
  }

  public static DevicePricePlansUpdatedHandler_Factory create(
      Provider<DevicePricePlansRepository> repositoryProvider,
      Provider<Logger> loggerProvider) {
    return new DevicePricePlansUpdatedHandler_Factory(repositoryProvider, loggerProvider);
  }

  public static DevicePricePlansUpdatedHandler newInstance(
      DevicePricePlansRepository repository, Logger logger) {
    return new DevicePricePlansUpdatedHandler(repository, logger);
  }
}
