/*
 * Builds an OnboardEnerginetUseCase from five collaborators: the Energinet repository, plus use
 * cases to refresh and set the current location, start consumption synchronisation and get
 * devices. get() pulls one instance from each provider and passes all five, in constructor order,
 * to newInstance. Nothing is cached here, so every get() creates a new use case; whether each
 * dependency is reused depends on its own provider. create and the constructor take the same five
 * providers in the same order.
 */
package com.norriria.watts.velvonex.feature.addmeter.telritra.domain.usecase;

import com.norriria.watts.feature.consumption.domain.usecase.StartConsumptionSynchronisation;
import com.norriria.watts.feature.user.domain.usecase.GetDevicesUseCase;
import com.norriria.watts.feature.user.domain.usecase.RefreshLocationUseCase;
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase;
import com.norriria.watts.velvonex.feature.addmeter.telritra.domain.EnerginetRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardEnerginetUseCase_Factory implements Factory<OnboardEnerginetUseCase> {
  /**
   * The five provider fields follow the constructor parameter order of OnboardEnerginetUseCase.
   * Keeping them aligned makes a mismatch easy to spot when that constructor changes.
   */
  public final Provider<EnerginetRepository> energinetRepositoryProvider;

  public final Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider;

  public final Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider;

  public final Provider<StartConsumptionSynchronisation> startConsumptionSynchronisationProvider;

  public final Provider<GetDevicesUseCase> getDevicesUseCaseProvider;

  public OnboardEnerginetUseCase_Factory(Provider<EnerginetRepository> energinetRepositoryProvider,
      Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider,
      Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider,
      Provider<StartConsumptionSynchronisation> startConsumptionSynchronisationProvider,
      Provider<GetDevicesUseCase> getDevicesUseCaseProvider) {
    this.energinetRepositoryProvider = energinetRepositoryProvider;
    this.refreshLocationUseCaseProvider = refreshLocationUseCaseProvider;
    this.setCurrentLocationUseCaseProvider = setCurrentLocationUseCaseProvider;
    this.startConsumptionSynchronisationProvider = startConsumptionSynchronisationProvider;
    this.getDevicesUseCaseProvider = getDevicesUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are asked in field order,
   * repository first and device use case last. If one throws, the later ones are not called and no
   * use case is built.
   */
  @Override
  public OnboardEnerginetUseCase get() {
    return newInstance(energinetRepositoryProvider.get(), refreshLocationUseCaseProvider.get(), setCurrentLocationUseCaseProvider.get(), startConsumptionSynchronisationProvider.get(), getDevicesUseCaseProvider.get());
  }

  public static OnboardEnerginetUseCase_Factory create(
      Provider<EnerginetRepository> energinetRepositoryProvider,
      Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider,
      Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider,
      Provider<StartConsumptionSynchronisation> startConsumptionSynchronisationProvider,
      Provider<GetDevicesUseCase> getDevicesUseCaseProvider) {
    return new OnboardEnerginetUseCase_Factory(energinetRepositoryProvider, refreshLocationUseCaseProvider, setCurrentLocationUseCaseProvider, startConsumptionSynchronisationProvider, getDevicesUseCaseProvider);
  }

  /**
   * Every parameter has a distinct type, so a reordering in the use case constructor shows up as a
   * compile error here rather than a silent swap.
   */
  public static OnboardEnerginetUseCase newInstance(EnerginetRepository energinetRepository,
      RefreshLocationUseCase refreshLocationUseCase,
      SetCurrentLocationUseCase setCurrentLocationUseCase,
      StartConsumptionSynchronisation startConsumptionSynchronisation,
      GetDevicesUseCase getDevicesUseCase) {
    return new OnboardEnerginetUseCase(energinetRepository, refreshLocationUseCase, setCurrentLocationUseCase, startConsumptionSynchronisation, getDevicesUseCase);
  }
}
