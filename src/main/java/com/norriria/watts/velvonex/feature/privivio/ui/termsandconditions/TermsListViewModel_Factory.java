/*
 * Creates terms list view models from one provider of the terms list observing use case, building
 * a new view model on every get call.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions;

import com.norriria.watts.velvonex.feature.privivio.domain.ObserveTermsAndConditionsListUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermsListViewModel_Factory implements Factory<TermsListViewModel> {
    public final Provider observeTermsListProvider;

    public TermsListViewModel_Factory(Provider<ObserveTermsAndConditionsListUseCase> observeTermsListProvider) {
        this.observeTermsListProvider = observeTermsListProvider;
    }

    public static TermsListViewModel_Factory create(
            Provider<ObserveTermsAndConditionsListUseCase> observeTermsListProvider) {
        return new TermsListViewModel_Factory(observeTermsListProvider);
    }

    /**
     * Skips the provider when the caller already holds the use case.
     */
    public static TermsListViewModel newInstance(ObserveTermsAndConditionsListUseCase observeTermsList) {
        return new TermsListViewModel(observeTermsList);
    }

    /**
     * The use case is fetched from the provider on each call, so its lifetime follows that
     * provider's scoping.
     */
    @Override
    public TermsListViewModel get() {
        return newInstance((ObserveTermsAndConditionsListUseCase) observeTermsListProvider.get());
    }
}
