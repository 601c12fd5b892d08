/*
 * Builds UserDataAggregationViewModel instances from three use case providers: one reads the
 * aggregation status, one requests an aggregation and one resends its email. get reads all three
 * providers and passes the results to newInstance, the only place that calls the view model
 * constructor, while create is a static equivalent of the constructor. Because the three
 * parameters have distinct types, a mix-up in argument order fails to compile rather than wiring
 * the wrong use case.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.privacypolicy;

import com.norriria.watts.velvonex.feature.privivio.domain.GetUserAggregationStatusUseCase;
import com.norriria.watts.velvonex.feature.privivio.domain.RequestUserDataAggregationUseCase;
import com.norriria.watts.velvonex.feature.privivio.domain.ResendEmailUserDataAggregationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UserDataAggregationViewModel_Factory implements Factory<UserDataAggregationViewModel> {
  public final Provider<GetUserAggregationStatusUseCase> getAggregationStatusUseCaseProvider;

  public final Provider<RequestUserDataAggregationUseCase> requestAggregationUseCaseProvider;

  public final Provider<ResendEmailUserDataAggregationUseCase> resendAggregationEmailUseCaseProvider;

  public UserDataAggregationViewModel_Factory(
      Provider<GetUserAggregationStatusUseCase> getAggregationStatusUseCaseProvider,
      Provider<RequestUserDataAggregationUseCase> requestAggregationUseCaseProvider,
      Provider<ResendEmailUserDataAggregationUseCase> resendAggregationEmailUseCaseProvider) {
    this.getAggregationStatusUseCaseProvider = getAggregationStatusUseCaseProvider;
    this.requestAggregationUseCaseProvider = requestAggregationUseCaseProvider;
    this.resendAggregationEmailUseCaseProvider = resendAggregationEmailUseCaseProvider;
  }

  @Override
  public UserDataAggregationViewModel get() {
    // Providers are read left to right, status, then request, then resend, so if one of them
    // throws, the ones before it have already been asked for a value and no view model is
    // returned; each successful call yields a new view model.
    return newInstance(getAggregationStatusUseCaseProvider.get(), requestAggregationUseCaseProvider.get(), resendAggregationEmailUseCaseProvider.get());
  }

  public static UserDataAggregationViewModel_Factory create(
      Provider<GetUserAggregationStatusUseCase> getAggregationStatusUseCaseProvider,
      Provider<RequestUserDataAggregationUseCase> requestAggregationUseCaseProvider,
      Provider<ResendEmailUserDataAggregationUseCase> resendAggregationEmailUseCaseProvider) {
    return new UserDataAggregationViewModel_Factory(getAggregationStatusUseCaseProvider, requestAggregationUseCaseProvider, resendAggregationEmailUseCaseProvider);
  }

  public static UserDataAggregationViewModel newInstance(
      GetUserAggregationStatusUseCase getAggregationStatusUseCase,
      RequestUserDataAggregationUseCase requestAggregationUseCase,
      ResendEmailUserDataAggregationUseCase resendAggregationEmailUseCase) {
    // The arguments go straight to the constructor with no checks, so any null passed in reaches
    // the view model unchanged.
    return new UserDataAggregationViewModel(getAggregationStatusUseCase, requestAggregationUseCase, resendAggregationEmailUseCase);
  }
}
