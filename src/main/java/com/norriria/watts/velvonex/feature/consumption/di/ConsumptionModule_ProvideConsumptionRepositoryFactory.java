/*
 * Provides the ConsumptionRepository, the last link of a chain in which the WattsDatabase yields a
 * ConsumptionDao, the DAO yields a ConsumptionLocalDataSource, and that data source backs the
 * repository. get resolves the data source through its provider and passes it to
 * provideConsumptionRepository, which delegates to ConsumptionModule.INSTANCE. The repository type
 * it produces is the one every consumption use case factory here asks for.
 */
package com.norriria.watts.velvonex.feature.consumption.di;

import com.norriria.watts.velvonex.feature.consumption.data.local.ConsumptionLocalDataSource;
import com.norriria.watts.velvonex.feature.consumption.domain.ConsumptionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsumptionModule_ProvideConsumptionRepositoryFactory implements Factory<ConsumptionRepository> {
  public final Provider<ConsumptionLocalDataSource> consumptionLocalDataSourceProvider;

  public ConsumptionModule_ProvideConsumptionRepositoryFactory(
      Provider<ConsumptionLocalDataSource> consumptionLocalDataSourceProvider) {
    this.consumptionLocalDataSourceProvider = consumptionLocalDataSourceProvider;
  }

  @Override
  public ConsumptionRepository get() {
    return provideConsumptionRepository(consumptionLocalDataSourceProvider.get());
  }

  public static ConsumptionModule_ProvideConsumptionRepositoryFactory create(
      Provider<ConsumptionLocalDataSource> consumptionLocalDataSourceProvider) {
    return new ConsumptionModule_ProvideConsumptionRepositoryFactory(consumptionLocalDataSourceProvider);
  }

  public static ConsumptionRepository provideConsumptionRepository(
      ConsumptionLocalDataSource consumptionLocalDataSource) {
    // The result is null-checked, so a module method that returns null throws a
    // NullPointerException at injection time.
    return Preconditions.checkNotNullFromProvides(ConsumptionModule.INSTANCE.provideConsumptionRepository(consumptionLocalDataSource));
  }
}
