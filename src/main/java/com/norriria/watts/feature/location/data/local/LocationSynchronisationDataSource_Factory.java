/*
 * Builds a LocationSynchronisationDataSource by calling its constructor with the
 * LocationSynchronisationStatusDao from the provider. The scope metadata is empty, so each get()
 * returns a new data source.
 */
package com.norriria.watts.feature.location.data.local;

import com.norriria.watts.core.database.legacy.entity.LocationSynchronisationStatusDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationSynchronisationDataSource_Factory implements Factory<LocationSynchronisationDataSource> {
  public final Provider<LocationSynchronisationStatusDao> daoProvider;

  public LocationSynchronisationDataSource_Factory(
      Provider<LocationSynchronisationStatusDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LocationSynchronisationDataSource get() {
    // The DAO is fetched per call, so each new instance receives whatever the DAO provider yields
    // at that moment.
    return newInstance(daoProvider.get());
  }

  public static LocationSynchronisationDataSource_Factory create(
      Provider<LocationSynchronisationStatusDao> daoProvider) {
    return new LocationSynchronisationDataSource_Factory(daoProvider);
  }

  public static LocationSynchronisationDataSource newInstance(
      LocationSynchronisationStatusDao dao) {
    // There is no null check here, because a constructor call cannot yield null.
    return new LocationSynchronisationDataSource(dao);
  }
}
