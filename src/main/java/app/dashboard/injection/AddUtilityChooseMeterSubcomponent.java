/*
 * Builds the object graph for one AddUtilityChooseMeterFragment and injects it. The constructor
 * turns application-level repository providers into use-case factories. It wraps the fragment in
 * an instance factory so a saved-state handle can be derived from it, and combines all of these
 * with an activity-level location provider into one view model factory. inject then gives the
 * fragment the value from activityComponent.a(), a logger, and a ViewModelFactory that wraps the
 * view model provider in DoubleCheck.lazy, so no view model is built while injecting.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.AddUtilityChooseMeterFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.AddUtilityChooseMeterFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindAddUtilityChooseMeterFragment;
import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.utility.domain.AddProviderUseCase_Factory;
import com.norriria.watts.velvonex.feature.utility.domain.FetchAddProviderUiDataUseCase_Factory;
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderDevicesUseCase_Factory;
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderLogoUrl_Factory;
import com.norriria.watts.velvonex.feature.utility.ui.addutility.AddUtilityViewModel_Factory;
import com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter.AddUtilityChooseMeterFragment;
import com.norriria.watts.velvonex.feature.utility.ui.addutility.choosemeter.AddUtilityChooseMeterFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class AddUtilityChooseMeterSubcomponent
        implements DashboardActivityModule_BindAddUtilityChooseMeterFragment.AddUtilityChooseMeterFragmentSubcomponent {
    public final ApplicationComponentImpl appComponent;

    /**
     * Supplies the location provider for the view model and the value that inject passes to
     * injectAndroidInjector.
     */
    public final DashboardActivitySubcomponentImpl activityComponent;

    public final FetchAddProviderUiDataUseCase_Factory fetchAddProviderUiDataUseCaseProvider;

    public final FetchProviderDevicesUseCase_Factory fetchProviderDevicesUseCaseProvider;

    public final FetchProviderLogoUrl_Factory fetchProviderLogoUrlProvider;

    public final AddProviderUseCase_Factory addProviderUseCaseProvider;

    public final AddTemporaryDeviceUseCase_Factory addTemporaryDeviceUseCaseProvider;

    /**
     * Holds the fragment given to the constructor, so the saved-state handle is always derived
     * from that instance and never from the fragment later passed to inject.
     */
    public final dagger.internal.Factory fragmentInstanceProvider;

    public final AddUtilityViewModel_Factory addUtilityViewModelProvider;

    public AddUtilityChooseMeterSubcomponent(ApplicationComponentImpl appComponent,
                                             DashboardActivitySubcomponentImpl activityComponent,
                                             AddUtilityChooseMeterFragmentSavedStateHandleModule addUtilityChooseMeterFragmentSavedStateHandleModuleParam,
                                             AddUtilityChooseMeterFragment fragment) {
        this.appComponent = appComponent;
        this.activityComponent = activityComponent;

        // These four use cases all read the same providerRepositoryImplProvider; the raw Provider
        // cast drops its generic type so it fits each create parameter.
        this.fetchAddProviderUiDataUseCaseProvider = FetchAddProviderUiDataUseCase_Factory.create((Provider) appComponent.providerRepositoryImplProvider);
        this.fetchProviderDevicesUseCaseProvider = FetchProviderDevicesUseCase_Factory.create((Provider) appComponent.providerRepositoryImplProvider);
        this.fetchProviderLogoUrlProvider = FetchProviderLogoUrl_Factory.create((Provider) appComponent.providerRepositoryImplProvider);
        this.addProviderUseCaseProvider = AddProviderUseCase_Factory.create((Provider) appComponent.providerRepositoryImplProvider);
        // This is the only use case here that needs four sources: two repository providers plus
        // the device and subscription repository implementations, in that order.
        this.addTemporaryDeviceUseCaseProvider = AddTemporaryDeviceUseCase_Factory.create(appComponent.provideRepositoryProvider2, appComponent.provideSubscriptionsRepositoryProvider, (Provider) appComponent.deviceRepositoryImplProvider, (Provider) appComponent.subscriptionRepositoryImplProvider);
        this.fragmentInstanceProvider = InstanceFactory.create(fragment);
        // The compiler requires fragmentInstanceProvider to be assigned above before it can be
        // read here; this factory stays local because only the view model factory reads it.
        AddUtilityChooseMeterFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory savedStateHandleProvider = AddUtilityChooseMeterFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(addUtilityChooseMeterFragmentSavedStateHandleModuleParam, fragmentInstanceProvider);
        // Providers are matched by position, so this order must follow
        // AddUtilityViewModel_Factory.create; the location provider is the only argument taken
        // from the activity component.
        this.addUtilityViewModelProvider = AddUtilityViewModel_Factory.create(
                fetchAddProviderUiDataUseCaseProvider,
                fetchProviderDevicesUseCaseProvider,
                activityComponent.observeDefaultLocationUseCaseProvider,
                fetchProviderLogoUrlProvider,
                addProviderUseCaseProvider,
                addTemporaryDeviceUseCaseProvider,
                savedStateHandleProvider);
    }

    @Override
    public void inject(AddUtilityChooseMeterFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.a());
        // The logger is resolved now through get(), unlike the view model, which waits behind the
        // lazy wrapper below.
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) appComponent.loggerProvider.get());
        // A new DoubleCheck.lazy is made on every inject call, so whatever one call caches is not
        // shared with the next.
        AddUtilityChooseMeterFragment_MembersInjector.injectAddUtilityViewModelFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(addUtilityViewModelProvider)));
    }
}
