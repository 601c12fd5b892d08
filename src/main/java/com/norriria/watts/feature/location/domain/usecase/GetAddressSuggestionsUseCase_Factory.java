/*
 * Supplies GetAddressSuggestionsUseCase to Dagger from one GeoLocationRepository provider. get
 * resolves the repository and builds a new use case each time it runs, while newInstance lets a
 * caller skip the provider when it already has a repository.
 */
package com.norriria.watts.feature.location.domain.usecase;

import com.norriria.watts.feature.location.domain.model.GeoLocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAddressSuggestionsUseCase_Factory implements Factory<GetAddressSuggestionsUseCase> {
  // GeoLocationRepository is imported from the domain model package, not the domain package the
  // other repositories in these factories come from.
  public final Provider<GeoLocationRepository> geoLocationRepositoryProvider;

  public GetAddressSuggestionsUseCase_Factory(
      Provider<GeoLocationRepository> geoLocationRepositoryProvider) {
    this.geoLocationRepositoryProvider = geoLocationRepositoryProvider;
  }

  @Override
  public GetAddressSuggestionsUseCase get() {
    return newInstance(geoLocationRepositoryProvider.get());
  }

  public static GetAddressSuggestionsUseCase_Factory create(
      Provider<GeoLocationRepository> geoLocationRepositoryProvider) {
    return new GetAddressSuggestionsUseCase_Factory(geoLocationRepositoryProvider);
  }

  public static GetAddressSuggestionsUseCase newInstance(
      GeoLocationRepository geoLocationRepository) {
    return new GetAddressSuggestionsUseCase(geoLocationRepository);
  }
}
