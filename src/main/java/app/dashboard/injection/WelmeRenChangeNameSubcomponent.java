/*
 * Wires the WelmeRen rename screen. The constructor links four inputs into one view-model factory:
 * the observe and update use cases, both backed by the application's manual-readings repository
 * provider, a default dispatcher and a saved-state handle. Inject later sets the android injector,
 * the logger and a ViewModelFactory over that chain. Every provider is captured at construction,
 * so the object must be fully built before inject runs. The view model itself appears only when
 * its Lazy is first read.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.WelmeRenChangeNameFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.WelmeRenChangeNameFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindWelmeRenChangeNameFragment;
import com.norriria.watts.feature.meter.domain.usecase.ObserveWelmeRenUseCase_Factory;
import com.norriria.watts.feature.meter.domain.usecase.UpdateWelmeRenUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameFragment;
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.welmeren.settings.changename.WelmeRenChangeNameViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

/**
 * Injector for WelmeRenChangeNameFragment. Saved state comes from the fragment passed to the
 * constructor, whatever fragment inject later receives.
 */
public final class WelmeRenChangeNameSubcomponent
        implements DashboardActivityModule_BindWelmeRenChangeNameFragment.WelmeRenChangeNameFragmentSubcomponent {
    public final ObserveWelmeRenUseCase_Factory observeWelmeRenUseCaseFactory;
    public final UpdateWelmeRenUseCase_Factory updateWelmeRenUseCaseFactory;
    /**
     * Provider of the constructor's fragment; it feeds the saved-state factory.
     */
    public final dagger.internal.Factory fragmentFactory;
    public final WelmeRenChangeNameFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory savedStateHandleFactory;
    public final WelmeRenChangeNameViewModel_Factory viewModelFactory;
    public final ApplicationComponentImpl appComponent;
    public final DashboardActivitySubcomponentImpl dashboardComponent;

    public WelmeRenChangeNameSubcomponent(ApplicationComponentImpl appComponent, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl, WelmeRenChangeNameFragmentSavedStateHandleModule welmeRenChangeNameFragmentSavedStateHandleModule, WelmeRenChangeNameFragment fragment) {
        this.appComponent = appComponent;
        this.dashboardComponent = dashboardActivitySubcomponentImpl;
        this.observeWelmeRenUseCaseFactory = ObserveWelmeRenUseCase_Factory.create(appComponent.provideManualReadingsRepositoryProvider);
        this.updateWelmeRenUseCaseFactory = UpdateWelmeRenUseCase_Factory.create(appComponent.provideManualReadingsRepositoryProvider);
        // fragmentFactory must be set before savedStateHandleFactory is created, because the
        // saved-state factory captures it. Swapping the two lines would hand create a null
        // provider.
        this.fragmentFactory = InstanceFactory.create(fragment);
        this.savedStateHandleFactory = WelmeRenChangeNameFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(welmeRenChangeNameFragmentSavedStateHandleModule, this.fragmentFactory);
        // The argument order is observe, update, dispatcher, saved state. The dispatcher factory
        // is created fresh and takes no inputs.
        this.viewModelFactory = WelmeRenChangeNameViewModel_Factory.create(this.observeWelmeRenUseCaseFactory, this.updateWelmeRenUseCaseFactory, DispatcherModule_ProvidesDefaultDispatcherFactory.create(), this.savedStateHandleFactory);
    }

    @Override
    public void inject(WelmeRenChangeNameFragment fragment) {
        // Steps run in a fixed order: android injector first, then logger, then view-model
        // factory.
        DaggerFragment_MembersInjector.injectAndroidInjector(fragment, this.dashboardComponent.a());
        BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) this.appComponent.loggerProvider.get());
        // A new DoubleCheck Lazy is made per call, so the view model is built at most once per
        // injection and only on first read.
        WelmeRenChangeNameFragment_MembersInjector.injectViewModelFactory(fragment, new ViewModelFactory<>(DoubleCheck.lazy(this.viewModelFactory)));
    }
}
