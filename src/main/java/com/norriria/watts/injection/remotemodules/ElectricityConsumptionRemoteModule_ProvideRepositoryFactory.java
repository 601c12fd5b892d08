/*
 * Supplies an ElectricityConsumptionUpdateRepository by resolving four collaborators from their
 * providers and handing them, with the module, to the module's provideRepository method. get() is
 * the entry point: it pulls each dependency in parameter order and delegates to the static
 * provideRepository, which rejects a null result. The scope annotation only records singleton
 * scope. get() itself keeps no instance, so every call builds the repository again through the
 * module.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.NetworkErrorFormatter;
import com.norriria.watts.feature.location.data.local.consumption.electricity.ElectricityConsumptionDataSource;
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.consumption.ElectricityConsumptionUpdateService;
import com.norriria.watts.feature.location.data.local.consumption.electricity.update.consumption.synchronisation.ElectricityConsumptionUpdateSynchronisationDateLocalDataSource;
import com.norriria.watts.feature.location.domain.consumption.electricity.update.consumption.ElectricityConsumptionUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ElectricityConsumptionRemoteModule_ProvideRepositoryFactory implements Factory<ElectricityConsumptionUpdateRepository> {
  /**
   * Module instance whose provideRepository does the actual construction; it is held so that get()
   * can call it any number of times.
   */
  public final ElectricityConsumptionRemoteModule module;

  public final Provider<ElectricityConsumptionUpdateSynchronisationDateLocalDataSource> synchronisationDateLocalDataSourceProvider;

  public final Provider<ElectricityConsumptionUpdateService> updateServiceProvider;

  public final Provider<ElectricityConsumptionDataSource> dataSourceProvider;

  public final Provider<NetworkErrorFormatter> networkErrorFormatterProvider;

  public ElectricityConsumptionRemoteModule_ProvideRepositoryFactory(
      ElectricityConsumptionRemoteModule module,
      Provider<ElectricityConsumptionUpdateSynchronisationDateLocalDataSource> synchronisationDateLocalDataSourceProvider,
      Provider<ElectricityConsumptionUpdateService> updateServiceProvider,
      Provider<ElectricityConsumptionDataSource> dataSourceProvider,
      Provider<NetworkErrorFormatter> networkErrorFormatterProvider) {
    this.module = module;
    this.synchronisationDateLocalDataSourceProvider = synchronisationDateLocalDataSourceProvider;
    this.updateServiceProvider = updateServiceProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.networkErrorFormatterProvider = networkErrorFormatterProvider;
  }

  @Override
  public ElectricityConsumptionUpdateRepository get() {
    // Arguments are evaluated left to right, so the synchronisation-date source is fetched first
    // and the formatter last. If any provider throws, the later ones are never asked and no
    // repository is built.
    return provideRepository(module, synchronisationDateLocalDataSourceProvider.get(), updateServiceProvider.get(), dataSourceProvider.get(), networkErrorFormatterProvider.get());
  }

  /**
   * Same as calling the constructor. No argument is checked for null here, so a null provider only
   * fails when get() first dereferences it.
   */
  public static ElectricityConsumptionRemoteModule_ProvideRepositoryFactory create(
      ElectricityConsumptionRemoteModule module,
      Provider<ElectricityConsumptionUpdateSynchronisationDateLocalDataSource> synchronisationDateLocalDataSourceProvider,
      Provider<ElectricityConsumptionUpdateService> updateServiceProvider,
      Provider<ElectricityConsumptionDataSource> dataSourceProvider,
      Provider<NetworkErrorFormatter> networkErrorFormatterProvider) {
    return new ElectricityConsumptionRemoteModule_ProvideRepositoryFactory(module, synchronisationDateLocalDataSourceProvider, updateServiceProvider, dataSourceProvider, networkErrorFormatterProvider);
  }

  public static ElectricityConsumptionUpdateRepository provideRepository(
      ElectricityConsumptionRemoteModule instance,
      ElectricityConsumptionUpdateSynchronisationDateLocalDataSource synchronisationDateLocalDataSource,
      ElectricityConsumptionUpdateService updateService,
      ElectricityConsumptionDataSource dataSource, NetworkErrorFormatter networkErrorFormatter) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // here, so null never reaches whatever receives the repository. Callers that already hold the
    // dependencies can call this static method directly and skip the providers.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(synchronisationDateLocalDataSource, updateService, dataSource, networkErrorFormatter));
  }
}
