/*
 * Builds DashboardViewModel instances for Dagger from four use-case providers. The constructor and
 * create only store the providers. get() asks each provider for a value and hands the four results
 * to newInstance, which calls the DashboardViewModel constructor in a fixed argument order.
 * newInstance can also be called directly with ready-made use cases, skipping the providers
 * entirely.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.pushnotification.domain.RegisterPushNotificationsUseCase;
import com.norriria.watts.feature.dashboard.taldezo.usecase.MarkInAppMessageAsShownUseCase;
import com.norriria.watts.feature.dashboard.taldezo.usecase.ObserveCompanyAdTaldeZoUseCase;
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  public final Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider;

  public final Provider<ObserveCompanyAdTaldeZoUseCase> observeCompanyAdTaldeZoUseCaseProvider;

  public final Provider<MarkInAppMessageAsShownUseCase> markInAppMessageAsShownUseCaseProvider;

  public final Provider<RegisterPushNotificationsUseCase> registerPushNotificationsUseCaseProvider;

  /**
   * Keeps the providers without calling them, so creating the factory resolves no use case, and a
   * null provider only fails later inside get().
   */
  public DashboardViewModel_Factory(
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider,
      Provider<ObserveCompanyAdTaldeZoUseCase> observeCompanyAdTaldeZoUseCaseProvider,
      Provider<MarkInAppMessageAsShownUseCase> markInAppMessageAsShownUseCaseProvider,
      Provider<RegisterPushNotificationsUseCase> registerPushNotificationsUseCaseProvider) {
    this.observeDefaultLocationUseCaseProvider = observeDefaultLocationUseCaseProvider;
    this.observeCompanyAdTaldeZoUseCaseProvider = observeCompanyAdTaldeZoUseCaseProvider;
    this.markInAppMessageAsShownUseCaseProvider = markInAppMessageAsShownUseCaseProvider;
    this.registerPushNotificationsUseCaseProvider = registerPushNotificationsUseCaseProvider;
  }

  /**
   * Calls every provider's get() on each invocation and caches nothing, so two get() calls yield
   * two separate DashboardViewModel objects, even if the providers return shared use cases.
   */
  @Override
  public DashboardViewModel get() {
    return newInstance(observeDefaultLocationUseCaseProvider.get(), observeCompanyAdTaldeZoUseCaseProvider.get(), markInAppMessageAsShownUseCaseProvider.get(), registerPushNotificationsUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same argument order; it returns the concrete
   * factory type.
   */
  public static DashboardViewModel_Factory create(
      Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider,
      Provider<ObserveCompanyAdTaldeZoUseCase> observeCompanyAdTaldeZoUseCaseProvider,
      Provider<MarkInAppMessageAsShownUseCase> markInAppMessageAsShownUseCaseProvider,
      Provider<RegisterPushNotificationsUseCase> registerPushNotificationsUseCaseProvider) {
    return new DashboardViewModel_Factory(observeDefaultLocationUseCaseProvider, observeCompanyAdTaldeZoUseCaseProvider, markInAppMessageAsShownUseCaseProvider, registerPushNotificationsUseCaseProvider);
  }

  /**
   * Argument order must match the DashboardViewModel constructor: default-location observer, ad
   * observer, mark-as-shown, then push registration.
   */
  public static DashboardViewModel newInstance(
      ObserveDefaultLocationUseCase observeDefaultLocationUseCase,
      ObserveCompanyAdTaldeZoUseCase observeCompanyAdTaldeZoUseCase,
      MarkInAppMessageAsShownUseCase markInAppMessageAsShownUseCase,
      RegisterPushNotificationsUseCase registerPushNotificationsUseCase) {
    return new DashboardViewModel(observeDefaultLocationUseCase, observeCompanyAdTaldeZoUseCase, markInAppMessageAsShownUseCase, registerPushNotificationsUseCase);
  }
}
