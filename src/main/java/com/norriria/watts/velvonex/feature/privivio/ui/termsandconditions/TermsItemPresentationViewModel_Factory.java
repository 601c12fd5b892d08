/*
 * Builds terms item presentation view models from three providers: a saved state handle and two
 * legal agreement use cases. A caller holds one factory and calls get for each new view model; get
 * pulls a value from every provider and passes them to newInstance, which invokes the constructor.
 * Nothing is cached here, so any reuse of dependencies depends on what the providers themselves
 * return.
 */
package com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.velvonex.feature.privivio.domain.AcceptOrDeclineLegalAgreementUseCase;
import com.norriria.watts.velvonex.feature.privivio.domain.ObserveLegalAgreementWithActionsByIdUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermsItemPresentationViewModel_Factory implements Factory<TermsItemPresentationViewModel> {
    /**
     * The view model receives whatever this provider returns at the moment get runs.
     */
    public final Provider savedStateHandleProvider;

    public final Provider observeLegalAgreementProvider;

    public final Provider acceptOrDeclineProvider;

    public TermsItemPresentationViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ObserveLegalAgreementWithActionsByIdUseCase> observeLegalAgreementProvider,
            Provider<AcceptOrDeclineLegalAgreementUseCase> acceptOrDeclineProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.observeLegalAgreementProvider = observeLegalAgreementProvider;
        this.acceptOrDeclineProvider = acceptOrDeclineProvider;
    }

    public static TermsItemPresentationViewModel_Factory create(
            Provider<SavedStateHandle> savedStateHandleProvider,
            Provider<ObserveLegalAgreementWithActionsByIdUseCase> observeLegalAgreementProvider,
            Provider<AcceptOrDeclineLegalAgreementUseCase> acceptOrDeclineProvider) {
        return new TermsItemPresentationViewModel_Factory(savedStateHandleProvider, observeLegalAgreementProvider, acceptOrDeclineProvider);
    }

    /**
     * Lets code that already holds the three dependencies build a view model without providers;
     * the arguments pass to the constructor in the same order.
     */
    public static TermsItemPresentationViewModel newInstance(SavedStateHandle savedStateHandle,
            ObserveLegalAgreementWithActionsByIdUseCase observeLegalAgreement,
            AcceptOrDeclineLegalAgreementUseCase acceptOrDecline) {
        return new TermsItemPresentationViewModel(savedStateHandle, observeLegalAgreement, acceptOrDecline);
    }

    /**
     * Providers are queried in constructor order, saved state first; a provider that throws stops
     * the build before any view model exists.
     */
    @Override
    public TermsItemPresentationViewModel get() {
        return newInstance((SavedStateHandle) savedStateHandleProvider.get(), (ObserveLegalAgreementWithActionsByIdUseCase) observeLegalAgreementProvider.get(), (AcceptOrDeclineLegalAgreementUseCase) acceptOrDeclineProvider.get());
    }
}
