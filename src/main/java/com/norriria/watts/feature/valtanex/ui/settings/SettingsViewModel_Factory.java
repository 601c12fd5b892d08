/*
 * Builds SettingsViewModel instances from six use-case providers. The constructor or create stores
 * the providers. get then takes one value from each and passes them to newInstance, which calls
 * the SettingsViewModel constructor. Nothing is cached between calls, so every get returns a new
 * view model, built from whatever the providers return at that moment.
 */
package com.norriria.watts.feature.valtanex.ui.settings;

import com.norriria.watts.feature.user.domain.usecase.GetLocationsByActiveSubscriptionProviderUseCase;
import com.norriria.watts.feature.valtanex.domain.usecase.ConnectMeterUseCase;
import com.norriria.watts.feature.valtanex.domain.usecase.ObserveLocationCardUseCase;
import com.norriria.watts.feature.valtanex.domain.usecase.RefreshCardsUseCase;
import com.norriria.watts.feature.valtanex.domain.usecase.RegisterMeterSettingsChangeUseCase;
import com.norriria.watts.feature.valtanex.domain.usecase.RemoveValtaNexFromLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The ScopeMetadata annotation names no scope, so this factory adds no reuse of its own; any
 * sharing of a view model has to come from whoever holds and calls it.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Each of the six provider fields is read only inside get, once per call, and is declared in the
   * same order as the constructor, create and newInstance parameters.
   */
  public final Provider<GetLocationsByActiveSubscriptionProviderUseCase> getLocationsByActiveSubscriptionProviderUseCaseProvider;

  public final Provider<RefreshCardsUseCase> refreshCardsUseCaseProvider;

  public final Provider<ObserveLocationCardUseCase> observeLocationCardUseCaseProvider;

  public final Provider<RemoveValtaNexFromLocationUseCase> removeValtaNexFromLocationUseCaseProvider;

  public final Provider<ConnectMeterUseCase> connectMeterUseCaseProvider;

  public final Provider<RegisterMeterSettingsChangeUseCase> registerMeterSettingsChangeUseCaseProvider;

  /**
   * The providers are stored exactly as given, with no null check; a null provider goes unnoticed
   * until get dereferences it.
   */
  public SettingsViewModel_Factory(
      Provider<GetLocationsByActiveSubscriptionProviderUseCase> getLocationsByActiveSubscriptionProviderUseCaseProvider,
      Provider<RefreshCardsUseCase> refreshCardsUseCaseProvider,
      Provider<ObserveLocationCardUseCase> observeLocationCardUseCaseProvider,
      Provider<RemoveValtaNexFromLocationUseCase> removeValtaNexFromLocationUseCaseProvider,
      Provider<ConnectMeterUseCase> connectMeterUseCaseProvider,
      Provider<RegisterMeterSettingsChangeUseCase> registerMeterSettingsChangeUseCaseProvider) {
    this.getLocationsByActiveSubscriptionProviderUseCaseProvider = getLocationsByActiveSubscriptionProviderUseCaseProvider;
    this.refreshCardsUseCaseProvider = refreshCardsUseCaseProvider;
    this.observeLocationCardUseCaseProvider = observeLocationCardUseCaseProvider;
    this.removeValtaNexFromLocationUseCaseProvider = removeValtaNexFromLocationUseCaseProvider;
    this.connectMeterUseCaseProvider = connectMeterUseCaseProvider;
    this.registerMeterSettingsChangeUseCaseProvider = registerMeterSettingsChangeUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the use cases are fetched in constructor order. If,
   * say, the third provider throws, the fourth to sixth are never called and no view model is
   * built.
   */
  @Override
  public SettingsViewModel get() {
    return newInstance(getLocationsByActiveSubscriptionProviderUseCaseProvider.get(), refreshCardsUseCaseProvider.get(), observeLocationCardUseCaseProvider.get(), removeValtaNexFromLocationUseCaseProvider.get(), connectMeterUseCaseProvider.get(), registerMeterSettingsChangeUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor that returns the concrete factory type rather than the
   * Factory interface.
   */
  public static SettingsViewModel_Factory create(
      Provider<GetLocationsByActiveSubscriptionProviderUseCase> getLocationsByActiveSubscriptionProviderUseCaseProvider,
      Provider<RefreshCardsUseCase> refreshCardsUseCaseProvider,
      Provider<ObserveLocationCardUseCase> observeLocationCardUseCaseProvider,
      Provider<RemoveValtaNexFromLocationUseCase> removeValtaNexFromLocationUseCaseProvider,
      Provider<ConnectMeterUseCase> connectMeterUseCaseProvider,
      Provider<RegisterMeterSettingsChangeUseCase> registerMeterSettingsChangeUseCaseProvider) {
    return new SettingsViewModel_Factory(getLocationsByActiveSubscriptionProviderUseCaseProvider, refreshCardsUseCaseProvider, observeLocationCardUseCaseProvider, removeValtaNexFromLocationUseCaseProvider, connectMeterUseCaseProvider, registerMeterSettingsChangeUseCaseProvider);
  }

  /**
   * Takes use cases that are already resolved, so a caller holding real instances can build a
   * SettingsViewModel without providers. The six parameter types all differ, so passing them in
   * the wrong order fails to compile instead of silently mixing dependencies.
   */
  public static SettingsViewModel newInstance(
      GetLocationsByActiveSubscriptionProviderUseCase getLocationsByActiveSubscriptionProviderUseCase,
      RefreshCardsUseCase refreshCardsUseCase,
      ObserveLocationCardUseCase observeLocationCardUseCase,
      RemoveValtaNexFromLocationUseCase removeValtaNexFromLocationUseCase,
      ConnectMeterUseCase connectMeterUseCase,
      RegisterMeterSettingsChangeUseCase registerMeterSettingsChangeUseCase) {
    return new SettingsViewModel(getLocationsByActiveSubscriptionProviderUseCase, refreshCardsUseCase, observeLocationCardUseCase, removeValtaNexFromLocationUseCase, connectMeterUseCase, registerMeterSettingsChangeUseCase);
  }
}
