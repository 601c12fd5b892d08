/*
 * Wires one HomegridOnboardingSystemSettingsFragment. The constructor builds a chain of providers
 * from the application component and the given fragment, and inject() then sets the fragment's
 * members from that chain. The get and save system-settings use cases both draw on the application
 * component's home-grid controller repository provider. Together with a saved-state handle taken
 * from the fragment and a URI decoder, they feed the view model provider. inject() only reads
 * fields the constructor has already set, so a subcomponent is usable as soon as it is
 * constructed.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.HomegridSetupSystemSettingsFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.HomegridSetupSystemSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.core.navigation.decoder.UriDecoder_Factory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindHomegridOnboardingSystemSettingsFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetSystemSettingsUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridSaveSystemSettingsUseCase_Factory;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.systemsettings.HomegridOnboardingSystemSettingsFragment;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.systemsettings.HomegridOnboardingSystemSettingsFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.homegrid.presentation.onboarding.systemsettings.HomegridOnboardingSystemSettingsViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class HomegridOnboardingSystemSettingsSubcomponent
        implements DashboardActivityModule_BindHomegridOnboardingSystemSettingsFragment.HomegridOnboardingSystemSettingsFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;
    public final HomegridGetSystemSettingsUseCase_Factory homegridGetSystemSettingsUseCaseProvider;
    public final HomegridSaveSystemSettingsUseCase_Factory homegridSaveSystemSettingsUseCaseProvider;
    /**
     * Wraps the exact fragment passed to the constructor, so this subcomponent is tied to that one
     * fragment; the saved-state handle factory reads the fragment through it.
     */
    public final dagger.internal.Factory fragmentProvider;
    public final HomegridOnboardingSystemSettingsViewModel_Factory homegridOnboardingSystemSettingsViewModelProvider;

    public HomegridOnboardingSystemSettingsSubcomponent(ApplicationComponentImpl applicationComponentImpl,
            DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl,
            HomegridSetupSystemSettingsFragmentSavedStateHandleModule module,
            HomegridOnboardingSystemSettingsFragment fragment) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        // The get and save use cases receive the same repository provider object from the
        // application component; changing one of them leaves the other untouched.
        homegridGetSystemSettingsUseCaseProvider = HomegridGetSystemSettingsUseCase_Factory.create(
                applicationComponentImpl.provideHomeGridControllerRepositoryProvider);
        homegridSaveSystemSettingsUseCaseProvider = HomegridSaveSystemSettingsUseCase_Factory.create(
                applicationComponentImpl.provideHomeGridControllerRepositoryProvider);
        // Must be assigned before the view model factory below, because that factory's saved-state
        // input is built from fragmentProvider.
        fragmentProvider = InstanceFactory.create(fragment);
        // The saved-state handle factory is built inline from the module and fragmentProvider and
        // is not kept in a field. A URI decoder factory is created just for this view model
        // provider. Argument order must match the view model factory's create: get, save, saved
        // state, decoder.
        homegridOnboardingSystemSettingsViewModelProvider = HomegridOnboardingSystemSettingsViewModel_Factory.create(
                homegridGetSystemSettingsUseCaseProvider, homegridSaveSystemSettingsUseCaseProvider,
                HomegridSetupSystemSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(module,
                fragmentProvider), (Provider) UriDecoder_Factory.create());
    }

    /**
     * This sets three members: the android injector, the logger and the view model factory.
     */
    @Override
    public final void inject(HomegridOnboardingSystemSettingsFragment fragment) {
        // The android injector argument is whatever the activity subcomponent's a() returns at the
        // moment inject() runs.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dashboardActivitySubcomponentImpl.a());
        // The logger is fetched from the provider at inject time. The provider's raw Object result
        // is cast to Logger, so a value of any other type would throw ClassCastException here.
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) applicationComponentImpl.loggerProvider.get());
        // Each inject() call creates a new ViewModelFactory over a new DoubleCheck.lazy. That Lazy
        // calls the view model provider's get at most once and then returns the cached result, so
        // a second inject() gets its own Lazy and may end up with a different view model.
        HomegridOnboardingSystemSettingsFragment_MembersInjector.injectViewModelFactory(fragment,
                new ViewModelFactory<>(DoubleCheck.lazy(homegridOnboardingSystemSettingsViewModelProvider)));
    }
}
