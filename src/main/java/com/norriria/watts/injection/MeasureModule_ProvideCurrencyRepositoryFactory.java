/*
 * Supplies a CurrencyRepository by calling provideCurrencyRepository on the held MeasureModule and
 * rejecting a null result. get() delegates to the static provideCurrencyRepository, which a
 * component can also call directly without first building a factory through create.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.measure.domain.model.CurrencyRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MeasureModule_ProvideCurrencyRepositoryFactory implements Factory<CurrencyRepository> {
  /**
   * The module's provider method runs again on every get(), because this factory keeps no copy of
   * the repository it returns.
   */
  public final MeasureModule module;

  public MeasureModule_ProvideCurrencyRepositoryFactory(MeasureModule module) {
    this.module = module;
  }

  @Override
  public CurrencyRepository get() {
    return provideCurrencyRepository(module);
  }

  public static MeasureModule_ProvideCurrencyRepositoryFactory create(MeasureModule module) {
    return new MeasureModule_ProvideCurrencyRepositoryFactory(module);
  }

  public static CurrencyRepository provideCurrencyRepository(MeasureModule instance) {
    // A null from the module method becomes a NullPointerException here, so a missing repository
    // fails when it is provided rather than later when it is used.
    return Preconditions.checkNotNullFromProvides(instance.provideCurrencyRepository());
  }
}
