/*
 * Injects a HomegridPairingCollectPinFragment. The constructor only links providers: the app-level
 * home-grid controller repository feeds HomegridApproveBindingUseCase_Factory, the fragment plus a
 * saved-state module yield a saved-state handle, and both, with a UriDecoder factory, feed
 * HomegridCollectPinViewModel_Factory. inject() then sets the fragment's android injector, its
 * logger and a ViewModelFactory. The saved-state handle is derived from the constructor's
 * fragment, not from the one passed to inject(), so the subcomponent has to be built for the
 * fragment it later injects.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.HomegridPairingCollectPinFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.HomegridPairingCollectPinFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.core.navigation.decoder.UriDecoder_Factory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridPairingCollectPinFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridApproveBindingUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.collectpin.HomegridCollectPinViewModel_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.collectpin.HomegridPairingCollectPinFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.collectpin.HomegridPairingCollectPinFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class HomegridPairingCollectPinSubcomponent implements DashboardActivityModule_BindHomegridPairingCollectPinFragment.HomegridPairingCollectPinFragmentSubcomponent {
    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;
    /**
     * The HomegridApproveBindingUseCase_Factory over the app-wide home-grid controller repository
     * provider, passed first to the view model factory.
     */
    public final HomegridApproveBindingUseCase_Factory eventDeduplicationUseCaseProvider;
    /**
     * Always returns the fragment given to the constructor; the saved-state factory reads the
     * handle from it.
     */
    public final dagger.internal.Factory instanceProvider;
    public final HomegridCollectPinViewModel_Factory viewModelProvider;

    
    public HomegridPairingCollectPinSubcomponent(ApplicationComponentImpl appComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl, HomegridPairingCollectPinFragmentSavedStateHandleModule homegridPairingCollectPinFragmentSavedStateHandleModule, HomegridPairingCollectPinFragment homegridPairingCollectPinFragment) {
      this.appComponent = appComponentImpl;
      this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
      this.eventDeduplicationUseCaseProvider = HomegridApproveBindingUseCase_Factory.create(appComponentImpl.provideHomeGridControllerRepositoryProvider);
      this.instanceProvider = InstanceFactory.create(homegridPairingCollectPinFragment);
      // Order follows HomegridCollectPinViewModel_Factory.create: use case, saved-state handle,
      // URI decoder. The saved-state factory is created inline and kept in no field, and the cast
      // only adapts the UriDecoder factory to Provider.
      this.viewModelProvider = HomegridCollectPinViewModel_Factory.create(eventDeduplicationUseCaseProvider, HomegridPairingCollectPinFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(homegridPairingCollectPinFragmentSavedStateHandleModule, this.instanceProvider), (Provider) UriDecoder_Factory.create());
    }

    @Override
    public void inject(HomegridPairingCollectPinFragment homegridPairingCollectPinFragment) {
      // Sets DaggerFragment's injector from the dashboard subcomponent, so the dashboard graph
      // stays reachable from this fragment.
      DaggerFragment_MembersInjector.injectAndroidInjector(homegridPairingCollectPinFragment, this.dashboardActivitySubcomponentImpl.a());
      // The logger is resolved at inject time from the application provider, while the view model
      // is deferred until first use.
      BaseVelvoNexFragment_MembersInjector.injectLogger(homegridPairingCollectPinFragment, (Logger) this.appComponent.loggerProvider.get());
      // DoubleCheck.lazy builds the view model at most once per ViewModelFactory, but each inject
      // call makes a new Lazy, so injecting the same fragment twice can create two view models.
      HomegridPairingCollectPinFragment_MembersInjector.injectViewModelFactory(homegridPairingCollectPinFragment, new ViewModelFactory(DoubleCheck.lazy(this.viewModelProvider)));
    }
}
