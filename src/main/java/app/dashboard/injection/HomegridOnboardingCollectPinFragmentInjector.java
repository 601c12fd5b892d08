/*
 * Injects HomegridOnboardingCollectPinFragment with its Android injector, logger and a view-model
 * factory. The constructor wires a provider chain once. A binding-approval use case built on the
 * application's home-grid controller repository, a saved-state handle taken from the given
 * fragment and a URI decoder all feed the collect-pin view model factory. Each inject call then
 * fills the fragment's members and wraps that chain in a lazy, so the view model is only built
 * when first asked for.
 */
package app.dashboard.injection;


import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.HomegridOnboardingCollectPinFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.HomegridOnboardingCollectPinFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.core.navigation.decoder.UriDecoder_Factory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridOnboardingCollectPinFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridApproveBindingUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.commonscreens.collectpin.HomegridCollectPinViewModel_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.collectpin.HomegridOnboardingCollectPinFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.collectpin.HomegridOnboardingCollectPinFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

public final class HomegridOnboardingCollectPinFragmentInjector
        implements DashboardActivityModule_BindHomegridOnboardingCollectPinFragment.HomegridOnboardingCollectPinFragmentSubcomponent {
    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl dashboardComponent;
    /**
     * Creates the collect-pin view model from the three providers passed in the constructor; held
     * as a field so every inject call reuses the same wiring.
     */
    public final HomegridCollectPinViewModel_Factory getHomegridCollectPinViewModelProvider;
    public final HomegridApproveBindingUseCase_Factory getHomegridApproveBindingUseCaseProvider;
    /**
     * Returns the fragment given to the constructor, so the saved-state handle factory works from
     * that exact fragment.
     */
    public final dagger.internal.Factory<HomegridOnboardingCollectPinFragment> fragmentProvider;

    public HomegridOnboardingCollectPinFragmentInjector(
            ApplicationComponentImpl appComponent,
            DashboardActivitySubcomponentImpl dashboardComponent,
            HomegridOnboardingCollectPinFragmentSavedStateHandleModule
                    homegridOnboardingCollectPinFragmentSavedStateHandleModule,
            HomegridOnboardingCollectPinFragment fragment) {
        this.appComponent = appComponent;
        this.dashboardComponent = dashboardComponent;
        // Built first because the view model factory below takes it as an argument.
        this.getHomegridApproveBindingUseCaseProvider =
                HomegridApproveBindingUseCase_Factory.create(appComponent.provideHomeGridControllerRepositoryProvider);
        // Dagger's InstanceFactory.create rejects a null instance, so construction fails early if
        // no fragment is given.
        this.fragmentProvider = InstanceFactory.create(fragment);
        this.getHomegridCollectPinViewModelProvider =
                HomegridCollectPinViewModel_Factory.create(
                        getHomegridApproveBindingUseCaseProvider,
                        HomegridOnboardingCollectPinFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(
                                homegridOnboardingCollectPinFragmentSavedStateHandleModule, fragmentProvider),
                        (dagger.internal.Provider) UriDecoder_Factory.create());
    }

    @Override
    public void inject(HomegridOnboardingCollectPinFragment instance) {
        DaggerFragment_MembersInjector.injectAndroidInjector(
                instance, dashboardComponent.a());
        // The logger is fetched from the application's provider on every inject call and cast from
        // the raw provider's Object result.
        BaseVelvoNexFragment_MembersInjector.injectLogger(
                instance, (Logger) appComponent.loggerProvider.get());
        // DoubleCheck.lazy defers calling the provider until the first get and then returns the
        // same view model for later gets of that Lazy. Each inject call makes a new Lazy, so
        // separate fragment instances never share one.
        HomegridOnboardingCollectPinFragment_MembersInjector.injectViewModelFactory(
                instance,
                new ViewModelFactory<>(
                        DoubleCheck.lazy(
                                getHomegridCollectPinViewModelProvider)));
    }
}
