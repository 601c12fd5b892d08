/*
 * Supplies MeasureUnitsConverter instances that combine a MeasureRepository with a map from
 * integer keys to strings. Both values come from providers that are read on each get(), and the
 * map is passed on as received, with no copy made here.
 */
package com.norriria.watts.feature.measure.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MeasureUnitsConverter_Factory implements Factory<MeasureUnitsConverter> {
  public final Provider<MeasureRepository> measureRepositoryProvider;

  // The map type is HashMap<Integer, String>, the same type
  // MenuModule_ProvideCurrencyInformationFactory yields; which binding reaches this provider is
  // decided where the factory is created.
  public final Provider<HashMap<Integer, String>> unitsMapProvider;

  public MeasureUnitsConverter_Factory(Provider<MeasureRepository> measureRepositoryProvider,
      Provider<HashMap<Integer, String>> unitsMapProvider) {
    this.measureRepositoryProvider = measureRepositoryProvider;
    this.unitsMapProvider = unitsMapProvider;
  }

  @Override
  public MeasureUnitsConverter get() {
    return newInstance(measureRepositoryProvider.get(), unitsMapProvider.get());
  }

  public static MeasureUnitsConverter_Factory create(
      Provider<MeasureRepository> measureRepositoryProvider,
      Provider<HashMap<Integer, String>> unitsMapProvider) {
    return new MeasureUnitsConverter_Factory(measureRepositoryProvider, unitsMapProvider);
  }

  public static MeasureUnitsConverter newInstance(MeasureRepository measureRepository,
      HashMap<Integer, String> unitsMap) {
    return new MeasureUnitsConverter(measureRepository, unitsMap);
  }
}
