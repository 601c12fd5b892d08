/*
 * Supplies a HomegridBleDeviceRepository from the application object, a Logger and a coroutine
 * dispatcher. get() resolves the three providers in that order and hands the values to
 * HomegridModule.INSTANCE.providesHomegridDeviceRepository. A null result is rejected with an
 * exception. The binding is declared Singleton, but the factory itself keeps no instance and
 * builds a new repository on every get().
 */
package com.norriria.watts.velvonex.feature.homegrid.di;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.util.WattsApplication;
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridBleDeviceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Singleton entry only records the binding's scope; no field here stores a built repository.
 * The IoDispatcher entry records the qualifier that picks which dispatcher is injected.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.norriria.watts.injection.IoDispatcher")
@DaggerGenerated
public final class HomegridModule_ProvidesHomegridDeviceRepositoryFactory implements Factory<HomegridBleDeviceRepository> {
  public final Provider<WattsApplication> applicationProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Holds the dispatcher bound under the IoDispatcher qualifier recorded above, the only
   * dispatcher input here.
   */
  public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  public HomegridModule_ProvidesHomegridDeviceRepositoryFactory(
      Provider<WattsApplication> applicationProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
  }

  /**
   * Calls the module on every invocation. Two direct get() calls on this factory give two module
   * results, whatever the Singleton metadata says.
   */
  @Override
  public HomegridBleDeviceRepository get() {
    return providesHomegridDeviceRepository(applicationProvider.get(), loggerProvider.get(), coroutineDispatcherProvider.get());
  }

  public static HomegridModule_ProvidesHomegridDeviceRepositoryFactory create(
      Provider<WattsApplication> applicationProvider, Provider<Logger> loggerProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider) {
    return new HomegridModule_ProvidesHomegridDeviceRepositoryFactory(applicationProvider, loggerProvider, coroutineDispatcherProvider);
  }

  /**
   * Passes the application, logger and dispatcher to the module unchanged.
   * checkNotNullFromProvides throws a NullPointerException if the module returns null.
   */
  public static HomegridBleDeviceRepository providesHomegridDeviceRepository(
      WattsApplication application, Logger logger, CoroutineDispatcher coroutineDispatcher) {
    return Preconditions.checkNotNullFromProvides(HomegridModule.INSTANCE.providesHomegridDeviceRepository(application, logger, coroutineDispatcher));
  }
}
