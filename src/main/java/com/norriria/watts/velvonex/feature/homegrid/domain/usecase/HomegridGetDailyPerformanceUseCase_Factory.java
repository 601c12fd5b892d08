/*
 * Supplies HomegridGetDailyPerformanceUseCase, which depends on HomegridDashboardRepository rather
 * than the general HomegridRepository used by most sibling factories. The dashboard repository is
 * fetched from its provider when each instance is built.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase;

import com.norriria.watts.velvonex.feature.homegrid.domain.HomegridDashboardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridGetDailyPerformanceUseCase_Factory implements Factory<HomegridGetDailyPerformanceUseCase> {
  /**
   * Typed to the dashboard repository, so substituting a plain HomegridRepository provider would
   * not compile.
   */
  public final Provider<HomegridDashboardRepository> dashboardRepositoryProvider;

  public HomegridGetDailyPerformanceUseCase_Factory(
      Provider<HomegridDashboardRepository> dashboardRepositoryProvider) {
    this.dashboardRepositoryProvider = dashboardRepositoryProvider;
  }

  @Override
  public HomegridGetDailyPerformanceUseCase get() {
    // Resolves the dashboard repository, then builds a new use case each time get() is called.
    return newInstance(dashboardRepositoryProvider.get());
  }

  public static HomegridGetDailyPerformanceUseCase_Factory create(
      Provider<HomegridDashboardRepository> dashboardRepositoryProvider) {
    return new HomegridGetDailyPerformanceUseCase_Factory(dashboardRepositoryProvider);
  }

  /**
   * Builds the use case from a dashboard repository the caller has already resolved.
   */
  public static HomegridGetDailyPerformanceUseCase newInstance(
      HomegridDashboardRepository dashboardRepository) {
    return new HomegridGetDailyPerformanceUseCase(dashboardRepository);
  }
}
