/*
 * Supplies PrivacyPolicyDetailsUserDataViewModel instances for Dagger from two repositories plus a
 * String and an Integer. get() resolves all four providers in constructor order and hands them to
 * newInstance. newInstance passes the string as privacyPolicyId and the integer as subPolicyId. A
 * @Named qualifier is recorded among its inputs.
 */
package com.norriria.watts.feature.settings.presentation.gdpr.userdata;

import com.norriria.watts.feature.settings.domain.DataAggregationRepository;
import com.norriria.watts.feature.settings.domain.PriviVioRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PrivacyPolicyDetailsUserDataViewModel_Factory implements Factory<PrivacyPolicyDetailsUserDataViewModel> {
  /**
   * The two repositories are held separately, and newInstance receives them in this order,
   * PriviVioRepository first.
   */
  public final Provider<PriviVioRepository> priviVioRepositoryProvider;

  public final Provider<DataAggregationRepository> dataAggregationRepositoryProvider;

  public final Provider<String> stringProvider;

  /**
   * Yields a boxed Integer that newInstance takes as a primitive int, so a null from this provider
   * would throw NullPointerException when unboxed in get().
   */
  public final Provider<Integer> integerProvider;

  public PrivacyPolicyDetailsUserDataViewModel_Factory(
      Provider<PriviVioRepository> priviVioRepositoryProvider,
      Provider<DataAggregationRepository> dataAggregationRepositoryProvider,
      Provider<String> stringProvider, Provider<Integer> integerProvider) {
    this.priviVioRepositoryProvider = priviVioRepositoryProvider;
    this.dataAggregationRepositoryProvider = dataAggregationRepositoryProvider;
    this.stringProvider = stringProvider;
    this.integerProvider = integerProvider;
  }

  @Override
  public PrivacyPolicyDetailsUserDataViewModel get() {
    // Every provider is asked again on each call, so each view model takes the ids those providers
    // return at that moment.
    return newInstance(priviVioRepositoryProvider.get(), dataAggregationRepositoryProvider.get(), stringProvider.get(), integerProvider.get());
  }

  public static PrivacyPolicyDetailsUserDataViewModel_Factory create(
      Provider<PriviVioRepository> priviVioRepositoryProvider,
      Provider<DataAggregationRepository> dataAggregationRepositoryProvider,
      Provider<String> stringProvider, Provider<Integer> integerProvider) {
    return new PrivacyPolicyDetailsUserDataViewModel_Factory(priviVioRepositoryProvider, dataAggregationRepositoryProvider, stringProvider, integerProvider);
  }

  public static PrivacyPolicyDetailsUserDataViewModel newInstance(
      PriviVioRepository priviVioRepository,
      DataAggregationRepository dataAggregationRepository, String privacyPolicyId,
      int subPolicyId) {
    return new PrivacyPolicyDetailsUserDataViewModel(priviVioRepository, dataAggregationRepository, privacyPolicyId, subPolicyId);
  }
}
