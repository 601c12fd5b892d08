/*
 * Creates DownloadUserDataCodeViewModel instances for Dagger from a DataAggregationRepository and
 * a String, which newInstance passes on as the view model's inputVerificationCode.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.userdata;

import com.norriria.watts.feature.settings.domain.DataAggregationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class DownloadUserDataCodeViewModel_Factory implements Factory<DownloadUserDataCodeViewModel> {
  public final Provider<DataAggregationRepository> repositoryProvider;

  public final Provider<String> stringProvider;

  public DownloadUserDataCodeViewModel_Factory(Provider<DataAggregationRepository> repositoryProvider,
      Provider<String> stringProvider) {
    this.repositoryProvider = repositoryProvider;
    this.stringProvider = stringProvider;
  }

  @Override
  public DownloadUserDataCodeViewModel get() {
    // Both providers are resolved on every get(), in argument order, so each view model receives
    // the verification string supplied at that call.
    return newInstance(repositoryProvider.get(), stringProvider.get());
  }

  public static DownloadUserDataCodeViewModel_Factory create(
      Provider<DataAggregationRepository> repositoryProvider, Provider<String> stringProvider) {
    return new DownloadUserDataCodeViewModel_Factory(repositoryProvider, stringProvider);
  }

  public static DownloadUserDataCodeViewModel newInstance(DataAggregationRepository repository,
      String inputVerificationCode) {
    return new DownloadUserDataCodeViewModel(repository, inputVerificationCode);
  }
}
