/*
 * Assembles OnboardEnerginetUseCase from five collaborators: the Energinet repository, the use
 * cases for refreshing and setting the current location, the consumption synchronisation starter
 * and the device lookup use case. The constructor and create() only store providers. get()
 * resolves all five providers on each call and hands the results to newInstance, which calls the
 * use-case constructor directly. The scope metadata is empty, so every get() call builds a fresh
 * use case.
 */
package com.norriria.watts.feature.energinet.domain.usecase;

import com.norriria.watts.feature.consumption.domain.usecase.StartConsumptionSynchronisation;
import com.norriria.watts.feature.energinet.domain.EnerginetRepository;
import com.norriria.watts.feature.user.domain.usecase.GetDevicesUseCase;
import com.norriria.watts.feature.user.domain.usecase.RefreshLocationUseCase;
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardEnerginetUseCase_Factory implements Factory<OnboardEnerginetUseCase> {
  /**
   * The provider fields are declared in the same order as the constructor parameters, and get()
   * relies on that order when it forwards resolved values.
   */
  public final Provider<EnerginetRepository> repositoryProvider;

  public final Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider;

  public final Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider;

  public final Provider<StartConsumptionSynchronisation> synchronisationProvider;

  public final Provider<GetDevicesUseCase> getDevicesUseCaseProvider;

  public OnboardEnerginetUseCase_Factory(Provider<EnerginetRepository> repositoryProvider,
      Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider,
      Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider,
      Provider<StartConsumptionSynchronisation> synchronisationProvider,
      Provider<GetDevicesUseCase> getDevicesUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.refreshLocationUseCaseProvider = refreshLocationUseCaseProvider;
    this.setCurrentLocationUseCaseProvider = setCurrentLocationUseCaseProvider;
    this.synchronisationProvider = synchronisationProvider;
    this.getDevicesUseCaseProvider = getDevicesUseCaseProvider;
  }

  @Override
  public OnboardEnerginetUseCase get() {
    // Providers are resolved left to right. If the fourth (synchronisation) provider throws, for
    // example, the first three values have already been obtained but no use case is returned.
    return newInstance(repositoryProvider.get(), refreshLocationUseCaseProvider.get(), setCurrentLocationUseCaseProvider.get(), synchronisationProvider.get(), getDevicesUseCaseProvider.get());
  }

  public static OnboardEnerginetUseCase_Factory create(
      Provider<EnerginetRepository> repositoryProvider,
      Provider<RefreshLocationUseCase> refreshLocationUseCaseProvider,
      Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider,
      Provider<StartConsumptionSynchronisation> synchronisationProvider,
      Provider<GetDevicesUseCase> getDevicesUseCaseProvider) {
    return new OnboardEnerginetUseCase_Factory(repositoryProvider, refreshLocationUseCaseProvider, setCurrentLocationUseCaseProvider, synchronisationProvider, getDevicesUseCaseProvider);
  }

  /**
   * This static entry point lets callers that already hold all five dependencies build the use
   * case without providers, which is exactly how get() uses it.
   */
  public static OnboardEnerginetUseCase newInstance(EnerginetRepository repository,
      RefreshLocationUseCase refreshLocationUseCase,
      SetCurrentLocationUseCase setCurrentLocationUseCase,
      StartConsumptionSynchronisation synchronisation, GetDevicesUseCase getDevicesUseCase) {
    return new OnboardEnerginetUseCase(repository, refreshLocationUseCase, setCurrentLocationUseCase, synchronisation, getDevicesUseCase);
  }
}
