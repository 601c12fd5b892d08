/*
 * Injects the android injector, the logger and two view-model factories into a
 * ValtaNexSetupEncryptionKeyFragment. Both view models depend on the application component's
 * ValtaNex meter holder provider. The setup one also uses a card-to-location use case over the
 * ValtaNex repository. The key one uses parse and clean use cases for the Selvomex meter key. The
 * constructor only stores providers, and inject reads them.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexSetupEncryptionKeyFragment;
import com.norriria.watts.feature.valtanex.domain.usecase.AddCardToLocationUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.CleanSelvomexMeterKeyUseCase_Factory;
import com.norriria.watts.feature.valtanex.domain.usecase.ParseSelvomexMeterKeyUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel_Factory;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * Injector for ValtaNexSetupEncryptionKeyFragment. It wires two view models: the setup view model
 * and the view model for this screen.
 */
public final class ValtaNexSetupEncryptionKeySubcomponent implements DashboardActivityModule_BindValtaNexSetupEncryptionKeyFragment.ValtaNexSetupEncryptionKeyFragmentSubcomponent {
    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl screenComponent;
    /**
     * Feeds the fragment's shared view-model factory through the injectSharedViewModelFactory call
     * in inject.
     */
    public final ValtaNexSetupViewModel_Factory valtaNexSetupViewModelProvider;
    /**
     * Feeds the fragment's own view-model factory through injectViewModelFactory.
     */
    public final ValtaNexSetupEncryptionKeyViewModel_Factory valtaNexSetupEncryptionKeyViewModelProvider;

    public ValtaNexSetupEncryptionKeySubcomponent(ApplicationComponentImpl appComponent, DashboardActivitySubcomponentImpl screenComponent) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
        // Kept local because only the setup view model factory uses it.
        AddCardToLocationUseCase_Factory addCardToLocationUseCaseFactory = AddCardToLocationUseCase_Factory.create(appComponent.provideValtaNexRepositoryProvider);
        // Each default-dispatcher factory is created in place, so this one and the one on the next
        // line are separate factory objects.
        this.valtaNexSetupViewModelProvider = ValtaNexSetupViewModel_Factory.create(appComponent.provideValtaNexMeterHolderProvider, addCardToLocationUseCaseFactory, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
        // The parse and clean key factories take no providers. The meter holder provider is the
        // same one given to the setup view model.
        this.valtaNexSetupEncryptionKeyViewModelProvider = ValtaNexSetupEncryptionKeyViewModel_Factory.create(ParseSelvomexMeterKeyUseCase_Factory.create(), CleanSelvomexMeterKeyUseCase_Factory.create(), appComponent.provideValtaNexMeterHolderProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
    }

    @Override
    public final void inject(ValtaNexSetupEncryptionKeyFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, screenComponent.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) appComponent.loggerProvider.get());
        // Each view-model provider gets its own new Lazy per inject call, so the two view models
        // are built independently on their first get(), not here.
        ValtaNexSetupEncryptionKeyFragment_MembersInjector.injectSharedViewModelFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(valtaNexSetupViewModelProvider)));
        // Set after the shared factory; the two injections touch different fields, and neither
        // Lazy is resolved by this method.
        ValtaNexSetupEncryptionKeyFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(valtaNexSetupEncryptionKeyViewModelProvider)));
    }
}
