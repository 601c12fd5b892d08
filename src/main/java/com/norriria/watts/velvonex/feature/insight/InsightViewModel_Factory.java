/*
 * Dagger factory for InsightViewModel. get asks five providers for a SavedStateHandle, a
 * StringDecoder, the set-current-location and observe-default-location use cases, and a
 * CoroutineDispatcher, then passes them to newInstance, which builds a new view model each time.
 */
package com.norriria.watts.velvonex.feature.insight;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.core.navigation.decoder.StringDecoder;
import com.norriria.watts.feature.user.domain.usecase.ObserveDefaultLocationUseCase;
import com.norriria.watts.feature.user.domain.usecase.SetCurrentLocationUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata({"com.norriria.watts.injection.DefaultDispatcher"})
@DaggerGenerated
public final class InsightViewModel_Factory implements Factory<InsightViewModel> {
    // Fields are declared alphabetically; the constructor, create, newInstance and get use the
    // order saved state, decoder, set location, observe location, dispatcher.
    public final Provider<CoroutineDispatcher> dispatcherProvider;
    public final Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider;
    public final Provider<SavedStateHandle> savedStateHandleProvider;
    public final Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider;
    public final Provider<StringDecoder> stringDecoderProvider;

    public InsightViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<StringDecoder> stringDecoderProvider, Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider, Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.stringDecoderProvider = stringDecoderProvider;
        this.setCurrentLocationUseCaseProvider = setCurrentLocationUseCaseProvider;
        this.observeDefaultLocationUseCaseProvider = observeDefaultLocationUseCaseProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    // Static twin of the constructor with the same parameter order.
    public static InsightViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<StringDecoder> stringDecoderProvider, Provider<SetCurrentLocationUseCase> setCurrentLocationUseCaseProvider, Provider<ObserveDefaultLocationUseCase> observeDefaultLocationUseCaseProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new InsightViewModel_Factory(savedStateHandleProvider, stringDecoderProvider, setCurrentLocationUseCaseProvider, observeDefaultLocationUseCaseProvider, dispatcherProvider);
    }

    // Usable without providers, for example to build the view model directly with a chosen
    // dispatcher in place of the qualified one.
    public static InsightViewModel newInstance(SavedStateHandle savedState, StringDecoder stringDecoder, SetCurrentLocationUseCase setCurrentLocationUseCase, ObserveDefaultLocationUseCase observeDefaultLocationUseCase, CoroutineDispatcher dispatcher) {
        return new InsightViewModel(savedState, stringDecoder, setCurrentLocationUseCase, observeDefaultLocationUseCase, dispatcher);
    }

    @Override // javax.inject.Provider
    public InsightViewModel get() {
        // Each call resolves all five providers once, in parameter order, before the view model
        // constructor runs.
        return newInstance(this.savedStateHandleProvider.get(), this.stringDecoderProvider.get(), this.setCurrentLocationUseCaseProvider.get(), this.observeDefaultLocationUseCaseProvider.get(), this.dispatcherProvider.get());
    }
}
