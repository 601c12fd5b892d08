/*
 * Builds EditMeterViewModel instances for Dagger from a ManualReadingsRepository and a Named
 * String id. Both providers are stored at construction and resolved on every get call. The results
 * go to newInstance, which calls the view model constructor.
 */
package com.norriria.watts.feature.meter.presentation.editmeter;

import com.norriria.watts.feature.meter.domain.ManualReadingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class EditMeterViewModel_Factory implements Factory<EditMeterViewModel> {
  public final Provider<ManualReadingsRepository> manualReadingsRepositoryProvider;

  /**
   * Carries a qualified String binding; the Named qualifier recorded in the metadata keeps it
   * apart from any unqualified String.
   */
  public final Provider<String> welmeRenIdProvider;

  public EditMeterViewModel_Factory(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider,
      Provider<String> welmeRenIdProvider) {
    this.manualReadingsRepositoryProvider = manualReadingsRepositoryProvider;
    this.welmeRenIdProvider = welmeRenIdProvider;
  }

  @Override
  public EditMeterViewModel get() {
    // Each call resolves both providers again and returns a new view model, so the id is read at
    // the moment of creation.
    return newInstance(manualReadingsRepositoryProvider.get(), welmeRenIdProvider.get());
  }

  public static EditMeterViewModel_Factory create(
      Provider<ManualReadingsRepository> manualReadingsRepositoryProvider,
      Provider<String> welmeRenIdProvider) {
    return new EditMeterViewModel_Factory(manualReadingsRepositoryProvider, welmeRenIdProvider);
  }

  public static EditMeterViewModel newInstance(ManualReadingsRepository manualReadingsRepository,
      String welmeRenId) {
    return new EditMeterViewModel(manualReadingsRepository, welmeRenId);
  }
}
