/*
 * Wires the injector for HomegridPairingFragment. The constructor builds use-case providers
 * bottom-up because several feed others: subscription creation feeds device pairing, and
 * support-ticket creation feeds both the address-change request and the not-onboarded support
 * flow. User lookup is used by that support flow and by the view model. The fragment and its
 * saved-state module supply the SavedStateHandle, and inject hands the fragment a ViewModelFactory
 * over a lazily built HomegridPairingViewModel.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.HomegridPairingFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.HomegridPairingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.core.navigation.decoder.UriDecoder_Factory;
import com.norriria.watts.feature.authentication.domain.usecase.GetUserUseCase_Factory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridPairingFragment;
import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase_Factory;
import com.norriria.watts.feature.zendesk.domain.usecase.CreateSupportTicketUseCase_Factory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridCreateSubscriptionUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetLocationUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridInformSupportHomegridNotOnboardedUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridPairDeviceUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridRequestAddressChangeUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridValidateOnboardingCompletedUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireAddressesMatchUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.HomegridPairingFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.HomegridPairingFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing.HomegridPairingViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class HomegridPairingSubcomponent implements DashboardActivityModule_BindHomegridPairingFragment.HomegridPairingFragmentSubcomponent {
    public final com.norriria.watts.injection.ApplicationComponentImpl appComponent;
    public final com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent;
    public final CreateSupportTicketUseCase_Factory createSupportTicketUseCaseProvider;
    public final HomegridCreateSubscriptionUseCase_Factory createSubscriptionUseCaseProvider;
    /**
     * Wraps the constructor's fragment so the saved-state module can read from it.
     */
    public final dagger.internal.Factory fragmentProvider;
    public final GetUserUseCase_Factory getUserUseCaseProvider;
    public final HomegridRequestAddressChangeUseCase_Factory homegridRequestAddressChangeUseCaseProvider;
    public final HomegridPairDeviceUseCase_Factory pairDeviceProvider;
    public final RequireAddressesMatchUseCase_Factory requireAddressesMatchProvider;
    /**
     * Informs support when a Homegrid device is not onboarded; built from the shared ticket
     * provider, the controller repository, a ticket builder and user lookup.
     */
    public final HomegridInformSupportHomegridNotOnboardedUseCase_Factory supportUseCaseProvider;
    public final HomegridValidateOnboardingCompletedUseCase_Factory validateOnboardingCompletedUseCaseProvider;
    public final HomegridPairingViewModel_Factory viewModelProvider;

    public HomegridPairingSubcomponent(com.norriria.watts.injection.ApplicationComponentImpl appComponent, com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent, HomegridPairingFragmentSavedStateHandleModule homegridPairingFragmentSavedStateHandleModule, HomegridPairingFragment homegridPairingFragment) {
        this.appComponent = appComponent;
        this.dashboardComponent = dashboardComponent;
        // Must be assigned before pairDeviceProvider, which takes it as an argument; reading the
        // blank final earlier would not compile.
        this.createSubscriptionUseCaseProvider = HomegridCreateSubscriptionUseCase_Factory.create(appComponent.provideHomeGridControllerRepositoryProvider);
        // Pairing combines subscription creation with adding a temporary device, which draws on
        // four application providers: provideRepositoryProvider2, subscriptions, device and
        // subscription implementations.
        this.pairDeviceProvider = HomegridPairDeviceUseCase_Factory.create(this.createSubscriptionUseCaseProvider, AddTemporaryDeviceUseCase_Factory.create(appComponent.provideRepositoryProvider2, appComponent.provideSubscriptionsRepositoryProvider, (Provider) appComponent.deviceRepositoryImplProvider, (Provider) appComponent.subscriptionRepositoryImplProvider));
        // One support-ticket provider is reused by the address-change and not-onboarded support
        // use cases below, so both file tickets through the same Zendesk repository provider.
        this.createSupportTicketUseCaseProvider = CreateSupportTicketUseCase_Factory.create(appComponent.provideZenDeskRepositoryProvider);
        this.homegridRequestAddressChangeUseCaseProvider = HomegridRequestAddressChangeUseCase_Factory.create(this.createSupportTicketUseCaseProvider, (Provider) appComponent.addressChangeInfoBuilderImplProvider);
        // Assigned before supportUseCaseProvider and viewModelProvider, both of which take it.
        this.getUserUseCaseProvider = GetUserUseCase_Factory.create(appComponent.provideUserRepositoryProvider);
        // Onboarding validation, location lookup and subscription creation all read the same
        // Homegrid controller repository provider.
        this.validateOnboardingCompletedUseCaseProvider = HomegridValidateOnboardingCompletedUseCase_Factory.create(appComponent.provideHomeGridControllerRepositoryProvider);
        // Kept as a local because only requireAddressesMatchProvider uses it.
        HomegridGetLocationUseCase_Factory getLocationUseCaseProvider = HomegridGetLocationUseCase_Factory.create(appComponent.provideHomeGridControllerRepositoryProvider);
        // Address matching gets the dashboard's default-location observer alongside the controller
        // location lookup.
        this.requireAddressesMatchProvider = RequireAddressesMatchUseCase_Factory.create(dashboardComponent.observeDefaultLocationUseCaseProvider, getLocationUseCaseProvider);
        this.supportUseCaseProvider = HomegridInformSupportHomegridNotOnboardedUseCase_Factory.create(this.createSupportTicketUseCaseProvider, appComponent.provideHomeGridControllerRepositoryProvider, (Provider) appComponent.pairingNotOnboardedDeviceSupportTicketBuilderImplProvider, this.getUserUseCaseProvider);
        // The SavedStateHandle is read from this constructor fragment, not from the one passed to
        // inject.
        this.fragmentProvider = InstanceFactory.create(homegridPairingFragment);
        // Eight providers go in create's declared order: pairing, address change, user, onboarding
        // validation, address match, support, saved-state handle, then a URI decoder that has no
        // dependencies.
        this.viewModelProvider = HomegridPairingViewModel_Factory.create(this.pairDeviceProvider, this.homegridRequestAddressChangeUseCaseProvider, this.getUserUseCaseProvider, this.validateOnboardingCompletedUseCaseProvider, this.requireAddressesMatchProvider, this.supportUseCaseProvider, HomegridPairingFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(homegridPairingFragmentSavedStateHandleModule, this.fragmentProvider), (Provider) UriDecoder_Factory.create());
    }

    @Override
    public final void inject(HomegridPairingFragment homegridPairingFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(homegridPairingFragment, this.dashboardComponent.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(homegridPairingFragment, (Logger) this.appComponent.loggerProvider.get());
        // A fresh Lazy per inject call means this fragment's view model, with its whole use-case
        // graph, is built at most once and only on first access.
        HomegridPairingFragment_MembersInjector.injectViewModelFactory(homegridPairingFragment, new ViewModelFactory<>(DoubleCheck.lazy(this.viewModelProvider)));
    }
}
