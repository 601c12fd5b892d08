/*
 * Supplies SupportInboxViewModel instances for Dagger from a single provider of
 * GetSupportTicketsUseCase. get() resolves the use case on every call and passes it to
 * newInstance, which calls the view-model constructor. create only wraps the provider.
 */
package com.norriria.watts.velvonex.feature.support.inbox;

import com.norriria.watts.feature.zendesk.domain.usecase.GetSupportTicketsUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SupportInboxViewModel_Factory implements Factory<SupportInboxViewModel> {
  public final Provider<GetSupportTicketsUseCase> getSupportTicketsUseCaseProvider;

  public SupportInboxViewModel_Factory(
      Provider<GetSupportTicketsUseCase> getSupportTicketsUseCaseProvider) {
    this.getSupportTicketsUseCaseProvider = getSupportTicketsUseCaseProvider;
  }

  @Override
  public SupportInboxViewModel get() {
    // Every call constructs a new view model, so two calls never return the same object, although
    // the use case inside may still be shared if its provider reuses one.
    return newInstance(getSupportTicketsUseCaseProvider.get());
  }

  public static SupportInboxViewModel_Factory create(
      Provider<GetSupportTicketsUseCase> getSupportTicketsUseCaseProvider) {
    return new SupportInboxViewModel_Factory(getSupportTicketsUseCaseProvider);
  }

  public static SupportInboxViewModel newInstance(
      GetSupportTicketsUseCase getSupportTicketsUseCase) {
    return new SupportInboxViewModel(getSupportTicketsUseCase);
  }
}
