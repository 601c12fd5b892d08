/*
 * The constructor runs initialize once. It links the application's manual readings repository into
 * observe and update use cases, wraps the fragment into a saved state handle provider, and feeds
 * both, plus a default dispatcher, into the view model provider. Each inject call later sets the
 * injector value, the logger and a view model factory over a new lazy wrapper. Nothing along the
 * chain is built until the view model is first requested.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.WelmeRenChangeUnitPriceFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.WelmeRenChangeUnitPriceFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindWelmeRenChangeUnitPriceFragment;
import com.norriria.watts.feature.meter.domain.usecase.ObserveWelmeRenUseCase_Factory;
import com.norriria.watts.feature.meter.domain.usecase.UpdateWelmeRenUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceFragment;
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.welmeren.settings.changeunitprice.WelmeRenChangeUnitPriceViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

/**
 * Per-fragment injector for WelmeRenChangeUnitPriceFragment. Its view model observes and
 * updates a manual meter and receives the fragment's saved state handle.
 */
public final class WelmeRenChangeUnitPriceFragmentSubcomponentImpl implements DashboardActivityModule_BindWelmeRenChangeUnitPriceFragment.WelmeRenChangeUnitPriceFragmentSubcomponent {
  public final ApplicationComponentImpl applicationComponent;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  /**
   * The observe and update use case providers are built over the same repository provider.
   */
  public ObserveWelmeRenUseCase_Factory observeWelmeRenUseCaseProvider;

  public UpdateWelmeRenUseCase_Factory updateWelmeRenUseCaseProvider;

  /**
   * Wraps the fragment given to the constructor so the saved state handle provider can read it on
   * demand.
   */
  public dagger.internal.Factory<WelmeRenChangeUnitPriceFragment> fragmentProvider;

  public WelmeRenChangeUnitPriceFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory provideSavedStateHandleProvider;

  public WelmeRenChangeUnitPriceViewModel_Factory welmeRenChangeUnitPriceViewModelProvider;

  public WelmeRenChangeUnitPriceFragmentSubcomponentImpl(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl,
      WelmeRenChangeUnitPriceFragmentSavedStateHandleModule welmeRenChangeUnitPriceFragmentSavedStateHandleModuleParam,
      WelmeRenChangeUnitPriceFragment fragment) {
    this.applicationComponent = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    initialize(welmeRenChangeUnitPriceFragmentSavedStateHandleModuleParam, fragment);
  }

  private void initialize(final WelmeRenChangeUnitPriceFragmentSavedStateHandleModule welmeRenChangeUnitPriceFragmentSavedStateHandleModuleParam,
      final WelmeRenChangeUnitPriceFragment fragment) {
    this.observeWelmeRenUseCaseProvider = ObserveWelmeRenUseCase_Factory.create(applicationComponent.provideManualReadingsRepositoryProvider);
    this.updateWelmeRenUseCaseProvider = UpdateWelmeRenUseCase_Factory.create(applicationComponent.provideManualReadingsRepositoryProvider);
    // Must precede the next line, which captures this field's current value; in the reverse order
    // the saved state factory would receive null.
    this.fragmentProvider = InstanceFactory.create(fragment);
    this.provideSavedStateHandleProvider = WelmeRenChangeUnitPriceFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(welmeRenChangeUnitPriceFragmentSavedStateHandleModuleParam, fragmentProvider);

    // Arguments follow the view model factory's create order: the observe and update use cases, a
    // default dispatcher provider created here, then the saved state handle provider.
    this.welmeRenChangeUnitPriceViewModelProvider = WelmeRenChangeUnitPriceViewModel_Factory.create(observeWelmeRenUseCaseProvider,
        updateWelmeRenUseCaseProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create(), provideSavedStateHandleProvider);
  }

  @Override
  public void inject(final WelmeRenChangeUnitPriceFragment fragment) {
    injectWelmeRenChangeUnitPriceFragment(fragment);
  }

  private WelmeRenChangeUnitPriceFragment injectWelmeRenChangeUnitPriceFragment(
      WelmeRenChangeUnitPriceFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.a());
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) applicationComponent.loggerProvider.get());
    // A new Lazy is made per inject call, so the view model lookup is cached separately for each
    // injected fragment.
    WelmeRenChangeUnitPriceFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(welmeRenChangeUnitPriceViewModelProvider)));
    return instance;
  }
}
