/*
 * Wires the dependencies for one AddUtilitySignInFragment and injects its fields. The constructor
 * builds unscoped providers and stores them without creating any use case or view model. Four
 * provider use cases read the application component's provider repository, and the
 * temporary-device use case reads four application-level repository providers. A
 * saved-state-handle provider is bound to the fragment passed in. All of these feed the
 * AddUtilityViewModel factory. inject then sets the fragment's android injector, logger and
 * view-model factory, using only what the constructor stored.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.AddUtilitySignInFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.AddUtilitySignInFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindAddUtilitySignInFragment;
import com.norriria.watts.feature.meter.domain.usecase.AddTemporaryDeviceUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.utility.domain.AddProviderUseCase_Factory;
import com.norriria.watts.velvonex.feature.utility.domain.FetchAddProviderUiDataUseCase_Factory;
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderDevicesUseCase_Factory;
import com.norriria.watts.velvonex.feature.utility.domain.FetchProviderLogoUrl_Factory;
import com.norriria.watts.velvonex.feature.utility.ui.addutility.AddUtilityViewModel_Factory;
import com.norriria.watts.velvonex.feature.utility.ui.addutility.signin.AddUtilitySignInFragment;
import com.norriria.watts.velvonex.feature.utility.ui.addutility.signin.AddUtilitySignInFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class AddUtilitySignInSubcomponentFactory2 implements DashboardActivityModule_BindAddUtilitySignInFragment.AddUtilitySignInFragmentSubcomponent {
    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl screenComponent;
    /**
     * These Dagger factories keep only the providers given to create and build a new use case on
     * each get(), so no use case instance is shared between view models.
     */
    public final FetchAddProviderUiDataUseCase_Factory fetchAddProviderUiDataUseCaseFactory;
    public final FetchProviderDevicesUseCase_Factory fetchProviderDevicesUseCaseFactory;
    public final FetchProviderLogoUrl_Factory fetchProviderLogoUrlFactory;
    public final AddProviderUseCase_Factory addProviderUseCaseFactory;
    public final AddTemporaryDeviceUseCase_Factory addTemporaryDeviceUseCaseFactory;
    /**
     * Returns the constructor's fragment on every get(); it exists so the saved-state-handle
     * factory can read from that fragment.
     */
    public final dagger.internal.Factory fragmentInstanceProvider;
    public final AddUtilityViewModel_Factory addUtilityViewModelProvider;

    public AddUtilitySignInSubcomponentFactory2(ApplicationComponentImpl appComponent, DashboardActivitySubcomponentImpl screenComponent, AddUtilitySignInFragmentSavedStateHandleModule addUtilitySignInFragmentSavedStateHandleModuleParam, AddUtilitySignInFragment fragment) {
        this.appComponent = appComponent;
        this.screenComponent = screenComponent;
        fetchAddProviderUiDataUseCaseFactory = FetchAddProviderUiDataUseCase_Factory.create((Provider) appComponent.providerRepositoryImplProvider);
        fetchProviderDevicesUseCaseFactory = FetchProviderDevicesUseCase_Factory.create((Provider) appComponent.providerRepositoryImplProvider);
        fetchProviderLogoUrlFactory = FetchProviderLogoUrl_Factory.create((Provider) appComponent.providerRepositoryImplProvider);
        addProviderUseCaseFactory = AddProviderUseCase_Factory.create((Provider) appComponent.providerRepositoryImplProvider);
        // Takes two providers as they are and two that need a cast to Provider; all four come from
        // the application component, not the dashboard one.
        addTemporaryDeviceUseCaseFactory = AddTemporaryDeviceUseCase_Factory.create(appComponent.provideRepositoryProvider2, appComponent.provideSubscriptionsRepositoryProvider, (Provider) appComponent.deviceRepositoryImplProvider, (Provider) appComponent.subscriptionRepositoryImplProvider);
        fragmentInstanceProvider = InstanceFactory.create(fragment);
        // Kept local because only the view model factory needs it; it is tied to the constructor's
        // fragment, not to the fragment later passed to inject.
        AddUtilitySignInFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory provideSavedStateHandleProvider = AddUtilitySignInFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(addUtilitySignInFragmentSavedStateHandleModuleParam, fragmentInstanceProvider);
        // Must stay after the lines above because it reads the fields they assign. The
        // default-location provider is the only dependency taken from the dashboard component.
        addUtilityViewModelProvider = AddUtilityViewModel_Factory.create(fetchAddProviderUiDataUseCaseFactory, fetchProviderDevicesUseCaseFactory, screenComponent.observeDefaultLocationUseCaseProvider, fetchProviderLogoUrlFactory, addProviderUseCaseFactory, addTemporaryDeviceUseCaseFactory, provideSavedStateHandleProvider);
    }

    @Override
    public final void inject(AddUtilitySignInFragment fragment) {
        // The injector comes from the dashboard component's a() and the logger from the
        // application component; both are fetched again on each inject call.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, screenComponent.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) appComponent.loggerProvider.get());
        // Wraps the provider in a new DoubleCheck Lazy per call, so no view model is built here;
        // that Lazy builds one on its first get() and returns the same one afterwards.
        AddUtilitySignInFragment_MembersInjector.injectAddUtilityViewModelFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(addUtilityViewModelProvider)));
    }
}
