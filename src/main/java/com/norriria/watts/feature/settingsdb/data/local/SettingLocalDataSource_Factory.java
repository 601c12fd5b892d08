/*
 * Supplies SettingLocalDataSource objects from a SettingsDao provider and a Logger provider. The
 * graph builds this factory through create. Each get() then resolves the DAO first and the logger
 * second, and passes both to newInstance.
 */
package com.norriria.watts.feature.settingsdb.data.local;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.database.legacy.entity.SettingsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingLocalDataSource_Factory implements Factory<SettingLocalDataSource> {
  public final Provider<SettingsDao> daoProvider;

  public final Provider<Logger> loggerProvider;

  public SettingLocalDataSource_Factory(Provider<SettingsDao> daoProvider,
      Provider<Logger> loggerProvider) {
    this.daoProvider = daoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SettingLocalDataSource get() {
    return newInstance(daoProvider.get(), loggerProvider.get());
  }

  public static SettingLocalDataSource_Factory create(Provider<SettingsDao> daoProvider,
      Provider<Logger> loggerProvider) {
    return new SettingLocalDataSource_Factory(daoProvider, loggerProvider);
  }

  /**
   * Works from resolved values, so no provider is touched. The DAO and the logger reach the
   * constructor in the same order the providers are held.
   */
  public static SettingLocalDataSource newInstance(SettingsDao dao, Logger logger) {
    return new SettingLocalDataSource(dao, logger);
  }
}
