/*
 * Wires the object graph for one HomegridPairingPickLocationFragment. The constructor chains
 * use-case factories for observing locations, creating a subscription and pairing a device, then
 * feeds them, a saved-state-handle factory and a UriDecoder factory into viewModelFactory.
 * inject() sets the fragment's android injector, its logger and a ViewModelFactory that resolves
 * that chain lazily.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.HomegridPairingPickLocationFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.HomegridPairingPickLocationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.core.navigation.decoder.UriDecoder_Factory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridPairingPickLocationFragment;
import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase_Factory;
import com.norriria.watts.feature.user.domain.usecase.ObserveAllLocationsUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridCreateSubscriptionUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridObserveAllLocationsUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridPairDeviceUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.picklocation.HomegridPairingPickLocationViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

/**
 * The fragment given to the constructor is the source of saved state for the view model. The
 * instance passed to inject() only receives members.
 */
public final class HomegridPairingPickLocationFragmentSubcomponentImpl implements DashboardActivityModule_BindHomegridPairingPickLocationFragment.HomegridPairingPickLocationFragmentSubcomponent {
    /**
     * Holds the ApplicationComponentImpl, whose providers back every use case built in the
     * constructor and whose loggerProvider inject() reads.
     */
    public final ApplicationComponentImpl activityComponent;
    /**
     * Holds the DashboardActivitySubcomponentImpl, and inject() passes the result of its a() to
     * injectAndroidInjector.
     */
    public final DashboardActivitySubcomponentImpl applicationComponent;
    /**
     * Combines subscription creation with adding a temporary device, so it depends on
     * providesCreateHomegridSubscriptionUseCaseFactory being set first.
     */
    public final HomegridPairDeviceUseCase_Factory pairDeviceUseCaseFactory;
    public final HomegridCreateSubscriptionUseCase_Factory providesCreateHomegridSubscriptionUseCaseFactory;
    public final HomegridObserveAllLocationsUseCase_Factory providesObserveHomegridAllLocationsUseCaseFactory;
    /**
     * Wraps the constructor's fragment so the saved-state-handle factory can take it as a
     * dependency.
     */
    public final dagger.internal.Factory<HomegridPairingPickLocationFragment> provideFragmentProvider;
    /**
     * Final factory of the chain. DoubleCheck.lazy in inject() defers its first use until a view
     * model is requested.
     */
    public final HomegridPairingPickLocationViewModel_Factory viewModelFactory;

    public HomegridPairingPickLocationFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl, HomegridPairingPickLocationFragmentSavedStateHandleModule homegridPairingPickLocationFragmentSavedStateHandleModule, HomegridPairingPickLocationFragment homegridPairingPickLocationFragment) {
        this.applicationComponent = dashboardActivitySubcomponentImpl;
        this.activityComponent = applicationComponentImpl;
        // The Homegrid location observer wraps the general ObserveAllLocationsUseCase factory over
        // the locations repository provider.
        this.providesObserveHomegridAllLocationsUseCaseFactory = HomegridObserveAllLocationsUseCase_Factory.create(ObserveAllLocationsUseCase_Factory.create(applicationComponentImpl.provideLocationsRepositoryProvider));
        this.providesCreateHomegridSubscriptionUseCaseFactory = HomegridCreateSubscriptionUseCase_Factory.create(applicationComponentImpl.provideHomeGridControllerRepositoryProvider);
        // Reads providesCreateHomegridSubscriptionUseCaseFactory from the previous step. The
        // temporary-device use case is built inline from four application-level providers and is
        // not stored in a field.
        this.pairDeviceUseCaseFactory = HomegridPairDeviceUseCase_Factory.create(this.providesCreateHomegridSubscriptionUseCaseFactory, AddTemporaryDeviceUseCase_Factory.create(applicationComponentImpl.provideRepositoryProvider2, applicationComponentImpl.provideSubscriptionsRepositoryProvider, (Provider) applicationComponentImpl.deviceRepositoryImplProvider, (Provider) applicationComponentImpl.subscriptionRepositoryImplProvider));
        // Must be assigned before viewModelFactory, whose saved-state-handle factory is built from
        // it.
        this.provideFragmentProvider = InstanceFactory.create(homegridPairingPickLocationFragment);
        // The view model factory takes four inputs in this order: location observation, device
        // pairing, saved state and a UriDecoder factory.
        this.viewModelFactory = HomegridPairingPickLocationViewModel_Factory.create(this.providesObserveHomegridAllLocationsUseCaseFactory, this.pairDeviceUseCaseFactory, HomegridPairingPickLocationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(homegridPairingPickLocationFragmentSavedStateHandleModule, this.provideFragmentProvider), (Provider) UriDecoder_Factory.create());
    }

    @Override
    public final void inject(HomegridPairingPickLocationFragment homegridPairingPickLocationFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(homegridPairingPickLocationFragment, this.applicationComponent.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(homegridPairingPickLocationFragment, (Logger) this.activityComponent.loggerProvider.get());
        HomegridPairingPickLocationFragment_MembersInjector.injectViewModelFactory(homegridPairingPickLocationFragment, new ViewModelFactory(DoubleCheck.lazy(this.viewModelFactory)));
    }
}
