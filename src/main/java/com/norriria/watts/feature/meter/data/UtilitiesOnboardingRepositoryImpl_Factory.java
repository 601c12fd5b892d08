/*
 * Supplies UtilitiesOnboardingRepositoryImpl objects to Dagger. get asks the stored provider for a
 * UtilitiesOnboardingDataSource and passes it through newInstance to the constructor. create
 * builds the factory from that provider, and newInstance lets callers that already hold a data
 * source skip the provider.
 */
package com.norriria.watts.feature.meter.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UtilitiesOnboardingRepositoryImpl_Factory implements Factory<UtilitiesOnboardingRepositoryImpl> {
  public final Provider<UtilitiesOnboardingDataSource> dataSourceProvider;

  public UtilitiesOnboardingRepositoryImpl_Factory(
      Provider<UtilitiesOnboardingDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public UtilitiesOnboardingRepositoryImpl get() {
    // No instance is kept, so each call constructs a separate repository.
    return newInstance(dataSourceProvider.get());
  }

  public static UtilitiesOnboardingRepositoryImpl_Factory create(
      Provider<UtilitiesOnboardingDataSource> dataSourceProvider) {
    return new UtilitiesOnboardingRepositoryImpl_Factory(dataSourceProvider);
  }

  public static UtilitiesOnboardingRepositoryImpl newInstance(
      UtilitiesOnboardingDataSource dataSource) {
    return new UtilitiesOnboardingRepositoryImpl(dataSource);
  }
}
