/*
 * Exposes the ConsumptionDao of the WattsDatabase to the injection graph by delegating to
 * ConsumptionModule's provideConsumptionDao. get pulls the database from its provider and passes
 * it to the static provideConsumptionDao, which rejects a null result from the module.
 */
package com.norriria.watts.velvonex.feature.consumption.di;

import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.core.database.legacy.entity.ConsumptionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConsumptionModule_ProvideConsumptionDaoFactory implements Factory<ConsumptionDao> {
  public final Provider<WattsDatabase> wattsDatabaseProvider;

  public ConsumptionModule_ProvideConsumptionDaoFactory(
      Provider<WattsDatabase> wattsDatabaseProvider) {
    this.wattsDatabaseProvider = wattsDatabaseProvider;
  }

  @Override
  public ConsumptionDao get() {
    return provideConsumptionDao(wattsDatabaseProvider.get());
  }

  public static ConsumptionModule_ProvideConsumptionDaoFactory create(
      Provider<WattsDatabase> wattsDatabaseProvider) {
    return new ConsumptionModule_ProvideConsumptionDaoFactory(wattsDatabaseProvider);
  }

  public static ConsumptionDao provideConsumptionDao(WattsDatabase wattsDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a broken binding fails here rather than later in a caller.
    return Preconditions.checkNotNullFromProvides(ConsumptionModule.INSTANCE.provideConsumptionDao(wattsDatabase));
  }
}
