/*
 * Creates AalborgSelectDeviceViewModel objects from a locations repository and an Aalborg
 * integration repository. get() asks each stored provider for its current value and passes both,
 * in constructor order, to newInstance. newInstance always calls the constructor, so each get()
 * returns a separate view model even when the providers return the same repositories.
 */
package com.norriria.watts.feature.meter.presentation.addmeter.providers.aalborg;

import com.norriria.watts.feature.location.domain.LocationsRepository;
import com.norriria.watts.feature.meter.domain.AalborgIntegrationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AalborgSelectDeviceViewModel_Factory implements Factory<AalborgSelectDeviceViewModel> {
  /**
   * Queried once per get(); its value is passed as the first constructor argument.
   */
  public final Provider<LocationsRepository> locationsRepositoryProvider;

  public final Provider<AalborgIntegrationRepository> aalborgIntegrationRepositoryProvider;

  public AalborgSelectDeviceViewModel_Factory(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<AalborgIntegrationRepository> aalborgIntegrationRepositoryProvider) {
    this.locationsRepositoryProvider = locationsRepositoryProvider;
    this.aalborgIntegrationRepositoryProvider = aalborgIntegrationRepositoryProvider;
  }

  @Override
  public AalborgSelectDeviceViewModel get() {
    // The locations repository must come first and the integration repository second, matching
    // newInstance and the constructor.
    return newInstance(locationsRepositoryProvider.get(), aalborgIntegrationRepositoryProvider.get());
  }

  public static AalborgSelectDeviceViewModel_Factory create(
      Provider<LocationsRepository> locationsRepositoryProvider,
      Provider<AalborgIntegrationRepository> aalborgIntegrationRepositoryProvider) {
    return new AalborgSelectDeviceViewModel_Factory(locationsRepositoryProvider, aalborgIntegrationRepositoryProvider);
  }

  /**
   * Constructs the view model directly, so it can be used without any providers when both
   * repositories are already at hand.
   */
  public static AalborgSelectDeviceViewModel newInstance(LocationsRepository locationsRepository,
      AalborgIntegrationRepository aalborgIntegrationRepository) {
    return new AalborgSelectDeviceViewModel(locationsRepository, aalborgIntegrationRepository);
  }
}
