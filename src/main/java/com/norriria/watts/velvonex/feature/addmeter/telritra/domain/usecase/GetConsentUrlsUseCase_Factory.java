/*
 * Builds a GetConsentUrlsUseCase around a single EnerginetRepository. get() takes one repository
 * from the provider and passes it to newInstance, which calls the constructor. No use case is
 * cached, so each call makes a new one. The repository inside may still be shared, depending on
 * how its provider is scoped.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.domain.usecase;

import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.EnerginetRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetConsentUrlsUseCase_Factory implements Factory<GetConsentUrlsUseCase> {
  public final Provider<EnerginetRepository> energinetRepositoryProvider;

  public GetConsentUrlsUseCase_Factory(Provider<EnerginetRepository> energinetRepositoryProvider) {
    this.energinetRepositoryProvider = energinetRepositoryProvider;
  }

  @Override
  public GetConsentUrlsUseCase get() {
    return newInstance(energinetRepositoryProvider.get());
  }

  public static GetConsentUrlsUseCase_Factory create(
      Provider<EnerginetRepository> energinetRepositoryProvider) {
    return new GetConsentUrlsUseCase_Factory(energinetRepositoryProvider);
  }

  /**
   * Usable without any provider, for example with a repository built by hand.
   */
  public static GetConsentUrlsUseCase newInstance(EnerginetRepository energinetRepository) {
    return new GetConsentUrlsUseCase(energinetRepository);
  }
}
