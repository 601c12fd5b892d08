/*
 * Wires one SettingsVelvoNexFragment. The constructor builds a single view model provider from the
 * activity subcomponent's observe-default-location use case provider. inject() sets the fragment's
 * android injector, logger and a ViewModelFactory over that provider. Both components are kept as
 * fields, because inject() reads the logger from the application component and the injector from
 * the activity subcomponent.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindSettingsVelvoNexFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.settings.SettingsVelvoNexFragment;
import com.norriria.watts.velvonex.feature.settings.SettingsVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.settings.SettingsVelvoNexViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * Injector for SettingsVelvoNexFragment. It takes no fragment or saved-state module, because its
 * view model depends only on the activity's default-location use case.
 */
public final class SettingsVelvoNexSubcomponent
        implements DashboardActivityModule_BindSettingsVelvoNexFragment.SettingsVelvoNexFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponentImpl;
    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;
    /**
     * Built once per subcomponent and then shared by every inject() call on it.
     */
    public final SettingsVelvoNexViewModel_Factory settingsVelvoNexViewModelProvider;

    public SettingsVelvoNexSubcomponent(ApplicationComponentImpl applicationComponentImpl,
            DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
        this.applicationComponentImpl = applicationComponentImpl;
        this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
        // Reuses the activity subcomponent's provider rather than building a new use case provider
        // here.
        settingsVelvoNexViewModelProvider = SettingsVelvoNexViewModel_Factory.create(
                dashboardActivitySubcomponentImpl.observeDefaultLocationUseCaseProvider);
    }

    /**
     * Order of members set: android injector, logger, view model factory.
     */
    @Override
    public final void inject(SettingsVelvoNexFragment fragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, dashboardActivitySubcomponentImpl.a());
        // The logger provider is read at inject time, and its raw result is cast to Logger; a
        // wrong type throws ClassCastException.
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) applicationComponentImpl.loggerProvider.get());
        // A new DoubleCheck.lazy is made on each call; it invokes the provider's get at most once
        // and then returns the cached view model.
        SettingsVelvoNexFragment_MembersInjector.injectViewModelFactory(fragment,
                new ViewModelFactory<>(DoubleCheck.lazy(settingsVelvoNexViewModelProvider)));
    }
}
