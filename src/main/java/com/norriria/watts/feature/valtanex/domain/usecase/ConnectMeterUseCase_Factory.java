/*
 * Creates ConnectMeterUseCase objects from three providers: a MeterScanner, the ValtaNexRepository
 * and a Logger. The constructor and create() only store the providers; get() resolves all three on
 * each call and forwards them through newInstance to the use case constructor.
 */
package com.norriria.watts.feature.valtanex.domain.usecase;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.valtanex.domain.MeterScanner;
import com.norriria.watts.feature.valtanex.domain.ValtaNexRepository;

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
    "rawtypes"
})
public final class ConnectMeterUseCase_Factory implements Factory<ConnectMeterUseCase> {
  public final Provider<MeterScanner> scannerProvider;

  public final Provider<ValtaNexRepository> repositoryProvider;

  public final Provider<Logger> loggerProvider;

  public ConnectMeterUseCase_Factory(Provider<MeterScanner> scannerProvider,
      Provider<ValtaNexRepository> repositoryProvider, Provider<Logger> loggerProvider) {
    this.scannerProvider = scannerProvider;
    this.repositoryProvider = repositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ConnectMeterUseCase get() {
    // The providers are queried in the order scanner, repository, logger on every call, and a new
    // use case is built each time because the empty @ScopeMetadata marks the binding as unscoped.
    return newInstance(scannerProvider.get(), repositoryProvider.get(), loggerProvider.get());
  }

  public static ConnectMeterUseCase_Factory create(Provider<MeterScanner> scannerProvider,
      Provider<ValtaNexRepository> repositoryProvider, Provider<Logger> loggerProvider) {
    return new ConnectMeterUseCase_Factory(scannerProvider, repositoryProvider, loggerProvider);
  }

  public static ConnectMeterUseCase newInstance(MeterScanner scanner,
      ValtaNexRepository repository, Logger logger) {
    // Lets code that already holds the three dependencies build the use case without going through
    // providers; the argument order must match the constructor.
    return new ConnectMeterUseCase(scanner, repository, logger);
  }
}
