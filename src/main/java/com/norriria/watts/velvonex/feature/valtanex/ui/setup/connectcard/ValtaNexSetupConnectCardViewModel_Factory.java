/*
 * Creates ValtaNexSetupConnectCardViewModel from a meter-key use case, a meter holder and a
 * coroutine dispatcher. get() reads each of the three providers once and passes the values to
 * newInstance in constructor order: use case, holder, dispatcher. The qualifier metadata ties the
 * dispatcher to the DefaultDispatcher binding, and because no scope is declared, each get() builds
 * a new view model.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.connectcard;

import com.norriria.watts.feature.valtanex.domain.usecase.GetMeterKeyUseCase;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexMeterHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class ValtaNexSetupConnectCardViewModel_Factory implements Factory<ValtaNexSetupConnectCardViewModel> {
    public final Provider<CoroutineDispatcher> coroutineDispatcherProvider;
    public final Provider<GetMeterKeyUseCase> getMeterKeyUseCaseProvider;
    public final Provider<ValtaNexMeterHolder> valtaNexMeterHolderProvider;

    /**
     * Parameter order (use case, holder, dispatcher) differs from the order the fields are
     * declared in; the assignments map provider to the use case, provider2 to the holder and
     * provider3 to the dispatcher.
     */
    public ValtaNexSetupConnectCardViewModel_Factory(Provider<GetMeterKeyUseCase> provider, Provider<ValtaNexMeterHolder> provider2, Provider<CoroutineDispatcher> provider3) {
        this.getMeterKeyUseCaseProvider = provider;
        this.valtaNexMeterHolderProvider = provider2;
        this.coroutineDispatcherProvider = provider3;
    }

    public static ValtaNexSetupConnectCardViewModel_Factory create(Provider<GetMeterKeyUseCase> provider, Provider<ValtaNexMeterHolder> provider2, Provider<CoroutineDispatcher> provider3) {
        return new ValtaNexSetupConnectCardViewModel_Factory(provider, provider2, provider3);
    }

    public static ValtaNexSetupConnectCardViewModel newInstance(GetMeterKeyUseCase getMeterKeyUseCase, ValtaNexMeterHolder valtaNexMeterHolder, CoroutineDispatcher coroutineDispatcher) {
        return new ValtaNexSetupConnectCardViewModel(getMeterKeyUseCase, valtaNexMeterHolder, coroutineDispatcher);
    }

    @Override
    public ValtaNexSetupConnectCardViewModel get() {
        return newInstance(this.getMeterKeyUseCaseProvider.get(), this.valtaNexMeterHolderProvider.get(), this.coroutineDispatcherProvider.get());
    }
}
