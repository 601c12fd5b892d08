/*
 * Builds GetOrInitializeIsWattsEnergyCustomerUseCase from three settings use cases and the billing
 * repository. The four providers are stored in this order: check-exists, get-value, billing
 * repository, save-value. get() resolves them in that same order and hands them to newInstance,
 * which passes them to the use case constructor by position. create only wraps the providers, and
 * nothing is resolved until get(). This factory keeps no instance, so each get() returns a new use
 * case.
 */
package com.norriria.watts.feature.energy.usecase;

import com.norriria.watts.feature.energy.onboard.domain.BillingRepository;
import com.norriria.watts.feature.settingsdb.domain.usecase.CheckSettingExistsUseCase;
import com.norriria.watts.feature.settingsdb.domain.usecase.GetSettingValueUseCase;
import com.norriria.watts.feature.settingsdb.domain.usecase.SaveSettingValueUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetOrInitializeIsWattsEnergyCustomerUseCase_Factory implements Factory<GetOrInitializeIsWattsEnergyCustomerUseCase> {
  /**
   * The three settings use cases all come from the settingsdb domain package, and the billing
   * repository is the same type that EnergyBillsViewModel_Factory takes.
   */
  public final Provider<CheckSettingExistsUseCase> checkSettingExistsUseCaseProvider;

  public final Provider<GetSettingValueUseCase> getSettingValueUseCaseProvider;

  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider;

  public GetOrInitializeIsWattsEnergyCustomerUseCase_Factory(
      Provider<CheckSettingExistsUseCase> checkSettingExistsUseCaseProvider,
      Provider<GetSettingValueUseCase> getSettingValueUseCaseProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider) {
    this.checkSettingExistsUseCaseProvider = checkSettingExistsUseCaseProvider;
    this.getSettingValueUseCaseProvider = getSettingValueUseCaseProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.saveSettingValueUseCaseProvider = saveSettingValueUseCaseProvider;
  }

  @Override
  public GetOrInitializeIsWattsEnergyCustomerUseCase get() {
    // The four providers run left to right on every call. All four parameter types differ, so a
    // swapped argument would not compile, but reordering these calls does change which dependency
    // is created first.
    return newInstance(checkSettingExistsUseCaseProvider.get(), getSettingValueUseCaseProvider.get(), billingRepositoryProvider.get(), saveSettingValueUseCaseProvider.get());
  }

  public static GetOrInitializeIsWattsEnergyCustomerUseCase_Factory create(
      Provider<CheckSettingExistsUseCase> checkSettingExistsUseCaseProvider,
      Provider<GetSettingValueUseCase> getSettingValueUseCaseProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<SaveSettingValueUseCase> saveSettingValueUseCaseProvider) {
    return new GetOrInitializeIsWattsEnergyCustomerUseCase_Factory(checkSettingExistsUseCaseProvider, getSettingValueUseCaseProvider, billingRepositoryProvider, saveSettingValueUseCaseProvider);
  }

  /**
   * Static entry point for callers that already hold all four dependencies. It adds no validation,
   * so null arguments are passed straight to the constructor.
   */
  public static GetOrInitializeIsWattsEnergyCustomerUseCase newInstance(
      CheckSettingExistsUseCase checkSettingExistsUseCase,
      GetSettingValueUseCase getSettingValueUseCase, BillingRepository billingRepository,
      SaveSettingValueUseCase saveSettingValueUseCase) {
    return new GetOrInitializeIsWattsEnergyCustomerUseCase(checkSettingExistsUseCase, getSettingValueUseCase, billingRepository, saveSettingValueUseCase);
  }
}
