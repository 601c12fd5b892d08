/*
 * Builds DownloadUserDataViewModel objects for Dagger: get() pulls a DataAggregationRepository
 * from its provider and hands it to newInstance, which calls the constructor.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.userdata;

import com.norriria.watts.feature.settings.domain.DataAggregationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DownloadUserDataViewModel_Factory implements Factory<DownloadUserDataViewModel> {
  public final Provider<DataAggregationRepository> repositoryProvider;

  public DownloadUserDataViewModel_Factory(
      Provider<DataAggregationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DownloadUserDataViewModel get() {
    // Resolved anew on each call, so whether view models share one repository depends on how that
    // repository is bound, not on this factory.
    return newInstance(repositoryProvider.get());
  }

  public static DownloadUserDataViewModel_Factory create(
      Provider<DataAggregationRepository> repositoryProvider) {
    return new DownloadUserDataViewModel_Factory(repositoryProvider);
  }

  /**
   * Usable directly when a repository is already at hand, skipping the provider.
   */
  public static DownloadUserDataViewModel newInstance(DataAggregationRepository repository) {
    return new DownloadUserDataViewModel(repository);
  }
}
