/*
 * Wires the injector for WelmeRenSettingsFragment. The constructor builds observe, delete and
 * update use cases over one manual-readings repository provider, derives a SavedStateHandle
 * provider from the constructor's fragment and module, and feeds all of them plus the default
 * dispatcher into the view-model provider. inject then sets the fragment's Android injector,
 * logger and a ViewModelFactory over a lazy view model. Only providers are created during
 * construction; repositories and the view model are reached when the fragment first requests its
 * view model.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.WelmeRenSettingsFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.WelmeRenSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindWelmeRenSettingsFragment;
import com.norriria.watts.feature.meter.domain.usecase.DeleteWelmeRenUseCase_Factory;
import com.norriria.watts.feature.meter.domain.usecase.ObserveWelmeRenUseCase_Factory;
import com.norriria.watts.feature.meter.domain.usecase.UpdateWelmeRenUseCase_Factory;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.welmeren.settings.WelmeRenSettingsFragment;
import com.norriria.watts.velvonex.feature.welmeren.settings.WelmeRenSettingsFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.welmeren.settings.WelmeRenSettingsViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

/**
 * Per-fragment injector for WelmeRenSettingsFragment. It holds the fragment so the saved-state
 * module can read from it.
 */
public final class WelmeRenSettingsSubcomponent implements DashboardActivityModule_BindWelmeRenSettingsFragment.WelmeRenSettingsFragmentSubcomponent {
    public final com.norriria.watts.injection.ApplicationComponentImpl appComponent;
    public final com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent;
    /**
     * Deletes through the manual-readings repository provider shared with observe and update.
     */
    public final DeleteWelmeRenUseCase_Factory deleteWelmeRenUseCaseProvider;
    public final dagger.internal.Factory fragmentProvider;
    /**
     * Unlike the other subcomponents here, the SavedStateHandle provider is kept in a field rather
     * than passed inline to the view-model factory.
     */
    public final WelmeRenSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory savedStateHandleProvider;
    public final ObserveWelmeRenUseCase_Factory observeWelmeRenUseCaseProvider;
    public final UpdateWelmeRenUseCase_Factory updateWelmeRenUseCaseProvider;
    /**
     * Final provider for the view model; inject wraps it in a new Lazy each call.
     */
    public final WelmeRenSettingsViewModel_Factory viewModelProvider;

    /**
     * The fragment and module given here fix where saved state is read, independent of the
     * fragment later passed to inject.
     */
    public WelmeRenSettingsSubcomponent(com.norriria.watts.injection.ApplicationComponentImpl appComponent, com.norriria.watts.injection.DashboardActivitySubcomponentImpl dashboardComponent, WelmeRenSettingsFragmentSavedStateHandleModule welmeRenSettingsFragmentSavedStateHandleModule, WelmeRenSettingsFragment welmeRenSettingsFragment) {
        this.appComponent = appComponent;
        this.dashboardComponent = dashboardComponent;
        // All three use cases share appComponent.provideManualReadingsRepositoryProvider, so they
        // reach the same repository however that provider is scoped.
        this.observeWelmeRenUseCaseProvider = ObserveWelmeRenUseCase_Factory.create(appComponent.provideManualReadingsRepositoryProvider);
        this.deleteWelmeRenUseCaseProvider = DeleteWelmeRenUseCase_Factory.create(appComponent.provideManualReadingsRepositoryProvider);
        this.updateWelmeRenUseCaseProvider = UpdateWelmeRenUseCase_Factory.create(appComponent.provideManualReadingsRepositoryProvider);
        // Must be assigned before savedStateHandleProvider, which takes it as an argument.
        this.fragmentProvider = InstanceFactory.create(welmeRenSettingsFragment);
        // The module reads saved state from this constructor fragment, so a different fragment
        // passed to inject would still get this one's state.
        this.savedStateHandleProvider = WelmeRenSettingsFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(welmeRenSettingsFragmentSavedStateHandleModule, this.fragmentProvider);
        // Argument order must match WelmeRenSettingsViewModel_Factory.create: observe, delete,
        // update, dispatcher, then saved state.
        this.viewModelProvider = WelmeRenSettingsViewModel_Factory.create(this.observeWelmeRenUseCaseProvider, this.deleteWelmeRenUseCaseProvider, this.updateWelmeRenUseCaseProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create(), this.savedStateHandleProvider);
    }

    @Override
    public final void inject(WelmeRenSettingsFragment welmeRenSettingsFragment) {
        DaggerFragment_MembersInjector.injectAndroidInjector(welmeRenSettingsFragment, this.dashboardComponent.a());
        // The logger is fetched from its provider on every inject call.
        BaseVelvoNexFragment_MembersInjector.injectLogger(welmeRenSettingsFragment, (Logger) this.appComponent.loggerProvider.get());
        // The view model is built at most once per inject call's Lazy, on first access, together
        // with its three use cases.
        WelmeRenSettingsFragment_MembersInjector.injectViewModelFactory(welmeRenSettingsFragment, new ViewModelFactory<>(DoubleCheck.lazy(this.viewModelProvider)));
    }
}
