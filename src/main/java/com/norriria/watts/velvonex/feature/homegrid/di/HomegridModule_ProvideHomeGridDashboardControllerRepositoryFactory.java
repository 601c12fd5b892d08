/*
 * Supplies a HomegridDashboardRepository from a single input, the dashboard remote data source.
 * Each get() resolves that provider and hands the value to
 * HomegridModule.INSTANCE.provideHomeGridDashboardControllerRepository through the static helper,
 * which turns a null result into an exception. The factory keeps no built repository between
 * calls.
 */
package com.norriria.watts.velvonex.feature.homegrid.di;

import com.norriria.watts.velvonex.feature.homegrid.data.remote.HomegridDashboardRemoteDataSource;
import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridDashboardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped and without qualifiers, so each request calls the module method again.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridModule_ProvideHomeGridDashboardControllerRepositoryFactory implements Factory<HomegridDashboardRepository> {
  public final Provider<HomegridDashboardRemoteDataSource> dashboardRemoteDataSourceProvider;

  public HomegridModule_ProvideHomeGridDashboardControllerRepositoryFactory(
      Provider<HomegridDashboardRemoteDataSource> dashboardRemoteDataSourceProvider) {
    this.dashboardRemoteDataSourceProvider = dashboardRemoteDataSourceProvider;
  }

  /**
   * Resolves the provider on every call; whether the data source is shared depends on that
   * provider, not on this factory.
   */
  @Override
  public HomegridDashboardRepository get() {
    return provideHomeGridDashboardControllerRepository(dashboardRemoteDataSourceProvider.get());
  }

  public static HomegridModule_ProvideHomeGridDashboardControllerRepositoryFactory create(
      Provider<HomegridDashboardRemoteDataSource> dashboardRemoteDataSourceProvider) {
    return new HomegridModule_ProvideHomeGridDashboardControllerRepositoryFactory(dashboardRemoteDataSourceProvider);
  }

  /**
   * Throws a NullPointerException from checkNotNullFromProvides if the module returns null, rather
   * than letting null into the graph.
   */
  public static HomegridDashboardRepository provideHomeGridDashboardControllerRepository(
      HomegridDashboardRemoteDataSource dashboardRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(HomegridModule.INSTANCE.provideHomeGridDashboardControllerRepository(dashboardRemoteDataSource));
  }
}
