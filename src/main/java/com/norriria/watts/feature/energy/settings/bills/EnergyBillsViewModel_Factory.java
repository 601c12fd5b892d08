/*
 * Builds EnergyBillsViewModel instances from a billing repository and the use case that gets or
 * initialises the customer flag. get() asks each stored provider for a value, in constructor
 * order, and passes both values to newInstance, which calls the view model's constructor. create
 * only wraps the providers and does not resolve them. This factory caches nothing, so each get()
 * builds a new view model.
 */
package com.norriria.watts.feature.energy.settings.bills;

import com.norriria.watts.feature.energy.onboard.domain.BillingRepository;
import com.norriria.watts.feature.energy.usecase.GetOrInitializeIsWattsEnergyCustomerUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnergyBillsViewModel_Factory implements Factory<EnergyBillsViewModel> {
  public final Provider<BillingRepository> billingRepositoryProvider;

  public final Provider<GetOrInitializeIsWattsEnergyCustomerUseCase> getOrInitializeIsWattsEnergyCustomerUseCaseProvider;

  public EnergyBillsViewModel_Factory(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<GetOrInitializeIsWattsEnergyCustomerUseCase> getOrInitializeIsWattsEnergyCustomerUseCaseProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.getOrInitializeIsWattsEnergyCustomerUseCaseProvider = getOrInitializeIsWattsEnergyCustomerUseCaseProvider;
  }

  @Override
  public EnergyBillsViewModel get() {
    // The providers are resolved only when get() runs, not when the factory is built. A dependency
    // that cannot be supplied therefore fails here rather than in create.
    return newInstance(billingRepositoryProvider.get(), getOrInitializeIsWattsEnergyCustomerUseCaseProvider.get());
  }

  public static EnergyBillsViewModel_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<GetOrInitializeIsWattsEnergyCustomerUseCase> getOrInitializeIsWattsEnergyCustomerUseCaseProvider) {
    return new EnergyBillsViewModel_Factory(billingRepositoryProvider, getOrInitializeIsWattsEnergyCustomerUseCaseProvider);
  }

  /**
   * Static, so callers that already hold both dependencies can build the view model without any
   * providers. It adds no checks of its own, so a null argument reaches the constructor unchanged.
   */
  public static EnergyBillsViewModel newInstance(BillingRepository billingRepository,
      GetOrInitializeIsWattsEnergyCustomerUseCase getOrInitializeIsWattsEnergyCustomerUseCase) {
    return new EnergyBillsViewModel(billingRepository, getOrInitializeIsWattsEnergyCustomerUseCase);
  }
}
