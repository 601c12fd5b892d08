/*
 * Builds the ConsumptionLocalDataSource on top of a ConsumptionDao for the injection graph. get
 * resolves the DAO through its provider, and the static provideConsumptionLocalDataSource hands it
 * to the module's INSTANCE and null-checks the result. This factory is the middle step of a chain
 * in which the database yields the DAO and this data source then backs the repository.
 */
package com.norriria.watts.velvonex.feature.consumption.di;

import com.norriria.watts.core.database.legacy.entity.ConsumptionDao;
import com.norriria.watts.velvonex.feature.consumption.data.local.ConsumptionLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsumptionModule_ProvideConsumptionLocalDataSourceFactory implements Factory<ConsumptionLocalDataSource> {
  public final Provider<ConsumptionDao> consumptionDaoProvider;

  public ConsumptionModule_ProvideConsumptionLocalDataSourceFactory(
      Provider<ConsumptionDao> consumptionDaoProvider) {
    this.consumptionDaoProvider = consumptionDaoProvider;
  }

  @Override
  public ConsumptionLocalDataSource get() {
    // The DAO is fetched again on every get call; any sharing of DAO or data source instances
    // depends on how the providers are scoped.
    return provideConsumptionLocalDataSource(consumptionDaoProvider.get());
  }

  public static ConsumptionModule_ProvideConsumptionLocalDataSourceFactory create(
      Provider<ConsumptionDao> consumptionDaoProvider) {
    return new ConsumptionModule_ProvideConsumptionLocalDataSourceFactory(consumptionDaoProvider);
  }

  public static ConsumptionLocalDataSource provideConsumptionLocalDataSource(
      ConsumptionDao consumptionDao) {
    // A null from the module method raises a NullPointerException here instead of reaching
    // consumers.
    return Preconditions.checkNotNullFromProvides(ConsumptionModule.INSTANCE.provideConsumptionLocalDataSource(consumptionDao));
  }
}
