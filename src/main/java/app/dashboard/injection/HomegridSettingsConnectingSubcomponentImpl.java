/*
 * Injects a HomegridSettingsConnectionConnectingFragment whose view model reads a saved-state
 * handle tied to a fragment. The constructor wraps its fragment argument in an InstanceFactory and
 * passes it, with the saved-state module, into the handle factory. It then combines that with a
 * require-connected use case and a URI decoder factory into one view-model factory. inject sets
 * the Android injector, logger and a lazy view-model factory; the handle comes from the
 * constructor's fragment even if inject is given a different one.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.HomegridSettingsConnectionConnectingFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.HomegridSettingsConnectionConnectingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.core.navigation.decoder.UriDecoder_Factory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridSettingsConnectionConnectingFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings.HomegridSettingsConnectionConnectingFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings.HomegridSettingsConnectionConnectingFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.settings.HomegridSettingsConnectionConnectingViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class HomegridSettingsConnectingSubcomponentImpl implements DashboardActivityModule_BindHomegridSettingsConnectionConnectingFragment.HomegridSettingsConnectionConnectingFragmentSubcomponent {
    public final ApplicationComponentImpl activityComponent;
    public final DashboardActivitySubcomponentImpl appComponent;
    public final RequireConnectedUseCase_Factory requireConnectedUseCaseProvider;
    /**
     * Returns the constructor's fragment instance each time it is read; the saved-state handle
     * factory depends on it.
     */
    public final dagger.internal.Factory fragmentProvider;
    public final HomegridSettingsConnectionConnectingViewModel_Factory viewModelProvider;

    public HomegridSettingsConnectingSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl, HomegridSettingsConnectionConnectingFragmentSavedStateHandleModule homegridSettingsConnectionConnectingFragmentSavedStateHandleModule, HomegridSettingsConnectionConnectingFragment homegridSettingsConnectionConnectingFragment) {
        this.activityComponent = applicationComponentImpl;
        this.appComponent = dashboardActivitySubcomponentImpl;
        // requireConnectedUseCaseProvider and fragmentProvider must be assigned before the
        // view-model factory below, which reads both fields; reversing the order would pass nulls.
        this.requireConnectedUseCaseProvider = RequireConnectedUseCase_Factory.create(applicationComponentImpl.provideHomeGridControllerRepositoryProvider);
        this.fragmentProvider = InstanceFactory.create(homegridSettingsConnectionConnectingFragment);
        // The saved-state handle factory gets the module and the fragment provider, so the handle
        // is looked up from that fragment when the view model is created. UriDecoder_Factory is
        // cast to the raw Provider type.
        this.viewModelProvider = HomegridSettingsConnectionConnectingViewModel_Factory.create(this.requireConnectedUseCaseProvider, HomegridSettingsConnectionConnectingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(homegridSettingsConnectionConnectingFragmentSavedStateHandleModule, this.fragmentProvider), (Provider) UriDecoder_Factory.create());
    }

    @Override
    public final void inject(HomegridSettingsConnectionConnectingFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.appComponent.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) this.activityComponent.loggerProvider.get());
        // A fresh lazy is made per inject: the view model is built on first read and then reused
        // by that fragment's factory.
        HomegridSettingsConnectionConnectingFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(this.viewModelProvider)));
    }
}
