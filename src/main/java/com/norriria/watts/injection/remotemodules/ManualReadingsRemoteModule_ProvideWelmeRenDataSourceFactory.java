/*
 * Supplies the MeterDataSource that the manual readings repository consumes, built by
 * ManualReadingsRemoteModule.provideWelmeRenDataSource from a WelmeRenDao and a
 * WelmeRenReadingDao. The bound type is MeterDataSource although the method name says WelmeRen, so
 * consumers request MeterDataSource. get() resolves both DAOs, then the static method calls the
 * module and checks the result.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.core.database.legacy.entity.WelmeRenDao;
import com.norriria.watts.core.database.legacy.entity.WelmeRenReadingDao;
import com.norriria.watts.feature.meter.data.local.MeterDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ManualReadingsRemoteModule_ProvideWelmeRenDataSourceFactory implements Factory<MeterDataSource> {
  public final ManualReadingsRemoteModule module;

  /**
   * Held as a Provider, so the DAO is requested only when a data source is built.
   */
  public final Provider<WelmeRenDao> welmeRenDaoProvider;

  public final Provider<WelmeRenReadingDao> welmeRenReadingDaoProvider;

  public ManualReadingsRemoteModule_ProvideWelmeRenDataSourceFactory(
      ManualReadingsRemoteModule module, Provider<WelmeRenDao> welmeRenDaoProvider,
      Provider<WelmeRenReadingDao> welmeRenReadingDaoProvider) {
    this.module = module;
    this.welmeRenDaoProvider = welmeRenDaoProvider;
    this.welmeRenReadingDaoProvider = welmeRenReadingDaoProvider;
  }

  @Override
  public MeterDataSource get() {
    // The WelmeRenDao provider is asked before the WelmeRenReadingDao provider; if the first
    // throws, the second is not called.
    return provideWelmeRenDataSource(module, welmeRenDaoProvider.get(), welmeRenReadingDaoProvider.get());
  }

  public static ManualReadingsRemoteModule_ProvideWelmeRenDataSourceFactory create(
      ManualReadingsRemoteModule module, Provider<WelmeRenDao> welmeRenDaoProvider,
      Provider<WelmeRenReadingDao> welmeRenReadingDaoProvider) {
    return new ManualReadingsRemoteModule_ProvideWelmeRenDataSourceFactory(module, welmeRenDaoProvider, welmeRenReadingDaoProvider);
  }

  public static MeterDataSource provideWelmeRenDataSource(ManualReadingsRemoteModule instance,
      WelmeRenDao welmeRenDao, WelmeRenReadingDao welmeRenReadingDao) {
    // The two DAO types differ, so their argument order is checked at compile time. A null data
    // source from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideWelmeRenDataSource(welmeRenDao, welmeRenReadingDao));
  }
}
