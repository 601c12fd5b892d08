/*
 * Injects a HomegridPairingConnectionConnectingFragment. The constructor builds two use-case
 * factories, require-connected and initiate-binding, that both read the application's home-grid
 * controller repository provider. It also builds a saved-state handle from this fragment and a
 * module, then combines all of them with a UriDecoder factory in
 * HomegridConnectionConnectingViewModel_Factory. inject() sets the android injector, the logger
 * and a ViewModelFactory wrapping that chain, so nothing in the chain is created until the
 * fragment first asks for its view model.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.HomegridPairingConnectionConnectingFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.HomegridPairingConnectionConnectingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.core.navigation.decoder.UriDecoder_Factory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridPairingConnectionConnectingFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridInitiateBindingUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.HomegridConnectionConnectingViewModel_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.pairing.HomegridPairingConnectionConnectingFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.connection.connecting.pairing.HomegridPairingConnectionConnectingFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class HomegridPairingConnectionConnectingSubcomponent implements DashboardActivityModule_BindHomegridPairingConnectionConnectingFragment.HomegridPairingConnectionConnectingFragmentSubcomponent {
    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    /**
     * Holds RequireConnectedUseCase_Factory, which is the first argument of the view model
     * factory.
     */
    public final RequireConnectedUseCase_Factory eventDeduplicationUseCaseProvider;

    public final dagger.internal.Factory instanceProvider;
    /**
     * Holds HomegridInitiateBindingUseCase_Factory; it shares one repository provider with the
     * field above, so both use cases see whatever scoping that provider has.
     */
    public final HomegridInitiateBindingUseCase_Factory repositoryProvider;
    public final HomegridConnectionConnectingViewModel_Factory viewModelProvider;

    public HomegridPairingConnectionConnectingSubcomponent(ApplicationComponentImpl appComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl, HomegridPairingConnectionConnectingFragmentSavedStateHandleModule homegridPairingConnectionConnectingFragmentSavedStateHandleModule, HomegridPairingConnectionConnectingFragment homegridPairingConnectionConnectingFragment) {
      this.appComponent = appComponentImpl;
      this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
      // Both use-case fields must be assigned before the view model factory line that reads them.
      this.eventDeduplicationUseCaseProvider = RequireConnectedUseCase_Factory.create(appComponentImpl.provideHomeGridControllerRepositoryProvider);
      this.repositoryProvider = HomegridInitiateBindingUseCase_Factory.create(appComponentImpl.provideHomeGridControllerRepositoryProvider);
      // A provider that always yields the constructor's fragment; the saved-state factory built
      // next depends on it, so it must be assigned first.
      this.instanceProvider = InstanceFactory.create(homegridPairingConnectionConnectingFragment);
      // Argument order matches HomegridConnectionConnectingViewModel_Factory.create:
      // require-connected use case, initiate-binding use case, saved-state handle, URI decoder.
      this.viewModelProvider = HomegridConnectionConnectingViewModel_Factory.create(this.eventDeduplicationUseCaseProvider, this.repositoryProvider, HomegridPairingConnectionConnectingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(homegridPairingConnectionConnectingFragmentSavedStateHandleModule, this.instanceProvider), (Provider) UriDecoder_Factory.create());
    }

    @Override
    public void inject(HomegridPairingConnectionConnectingFragment homegridPairingConnectionConnectingFragment) {
      // Sets DaggerFragment's injector from the dashboard subcomponent, so fragments under this
      // one resolve through the dashboard graph.
      DaggerFragment_MembersInjector.injectAndroidInjector(homegridPairingConnectionConnectingFragment, this.dashboardActivitySubcomponentImpl.a());
      // Fetched eagerly on each inject call, unlike the view model.
      BaseVelvoNexFragment_MembersInjector.injectLogger(homegridPairingConnectionConnectingFragment, (Logger) this.appComponent.loggerProvider.get());
      // The Lazy computes the view model once per ViewModelFactory; a fresh factory and Lazy are
      // made on every inject.
      HomegridPairingConnectionConnectingFragment_MembersInjector.injectViewModelFactory(homegridPairingConnectionConnectingFragment, new ViewModelFactory(DoubleCheck.lazy(this.viewModelProvider)));
    }
}
