/*
 * Assembles the InAppMessageLocalDataSource from two in-app message DAOs and a Logger. get
 * resolves the for-device DAO, then the company ad DAO, then the logger, and gives all three to
 * InAppMessageRemoteModule.provideInAppMessageLocalDataSource. The two DAO types are the ones that
 * the CompanyAdDao and ForDeviceDao factories in this package build from WattsDatabase. This data
 * source therefore sits one step after them on the way to the repository.
 */
package com.norriria.watts.injection.remotemodules;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.database.legacy.entity.InAppMessageCompanyAdDao;
import com.norriria.watts.core.database.legacy.entity.InAppMessageForDeviceDao;
import com.norriria.watts.feature.dashboard.taldezo.data.InAppMessageLocalDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope is metadata only. This class keeps no instance, so each get call resolves all three
 * dependencies again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class InAppMessageRemoteModule_ProvideInAppMessageLocalDataSourceFactory implements Factory<InAppMessageLocalDataSource> {
  public final InAppMessageRemoteModule module;

  public final Provider<InAppMessageForDeviceDao> forDeviceDaoProvider;

  public final Provider<InAppMessageCompanyAdDao> companyAdDaoProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Every argument is stored as it is, without a null check. A null provider fails only when get
   * calls it.
   */
  public InAppMessageRemoteModule_ProvideInAppMessageLocalDataSourceFactory(
      InAppMessageRemoteModule module, Provider<InAppMessageForDeviceDao> forDeviceDaoProvider,
      Provider<InAppMessageCompanyAdDao> companyAdDaoProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.forDeviceDaoProvider = forDeviceDaoProvider;
    this.companyAdDaoProvider = companyAdDaoProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public InAppMessageLocalDataSource get() {
    // Arguments are evaluated left to right: the for-device DAO first, then the company ad DAO,
    // then the logger. An exception from an earlier provider means the later ones are never asked.
    return provideInAppMessageLocalDataSource(module, forDeviceDaoProvider.get(), companyAdDaoProvider.get(), loggerProvider.get());
  }

  /**
   * Builds the factory without resolving anything, so creating it has no side effects on the
   * database.
   */
  public static InAppMessageRemoteModule_ProvideInAppMessageLocalDataSourceFactory create(
      InAppMessageRemoteModule module, Provider<InAppMessageForDeviceDao> forDeviceDaoProvider,
      Provider<InAppMessageCompanyAdDao> companyAdDaoProvider, Provider<Logger> loggerProvider) {
    return new InAppMessageRemoteModule_ProvideInAppMessageLocalDataSourceFactory(module, forDeviceDaoProvider, companyAdDaoProvider, loggerProvider);
  }

  public static InAppMessageLocalDataSource provideInAppMessageLocalDataSource(
      InAppMessageRemoteModule instance, InAppMessageForDeviceDao forDeviceDao,
      InAppMessageCompanyAdDao companyAdDao, Logger logger) {
    // Throws a NullPointerException if the module returns null, so the repository that takes this
    // type never receives null from here.
    return Preconditions.checkNotNullFromProvides(instance.provideInAppMessageLocalDataSource(forDeviceDao, companyAdDao, logger));
  }
}
