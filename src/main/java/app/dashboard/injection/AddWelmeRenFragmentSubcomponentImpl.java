/*
 * The constructor links the view model provider once through initialize. Each inject call then
 * sets the fragment's injector value and logger, plus a view model factory over that shared
 * provider chain. The manual readings repository and the activity-level default location provider
 * are therefore reached only when the view model is first requested.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindAddWelmeRenFragment;
import com.norriria.watts.feature.meter.domain.usecase.CreateWelmeRenUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.addmeter.manual.AddWelmeRenFragment;
import com.norriria.watts.velvonex.feature.addmeter.manual.AddWelmeRenFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.addmeter.manual.AddWelmeRenViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * Injector for AddWelmeRenFragment. Its view model combines the default location with manual
 * meter creation.
 */
public final class AddWelmeRenFragmentSubcomponentImpl implements DashboardActivityModule_BindAddWelmeRenFragment.AddWelmeRenFragmentSubcomponent {
  public final ApplicationComponentImpl applicationComponent;

  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  /**
   * Set once in initialize and read on every inject. The create use case provider stays a local
   * because nothing else reads it.
   */
  public AddWelmeRenViewModel_Factory addWelmeRenViewModelProvider;

  public AddWelmeRenFragmentSubcomponentImpl(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    this.applicationComponent = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
    initialize();
  }

  private void initialize() {
    // Meter creation depends only on the application component's manual readings repository
    // provider.
    CreateWelmeRenUseCase_Factory createWelmeRenUseCaseProvider = CreateWelmeRenUseCase_Factory.create(applicationComponent.provideManualReadingsRepositoryProvider);
    // The default location provider is taken from the activity subcomponent, while meter creation
    // is built on the application component.
    this.addWelmeRenViewModelProvider = AddWelmeRenViewModel_Factory.create(dashboardActivitySubcomponentImpl.observeDefaultLocationUseCaseProvider, createWelmeRenUseCaseProvider);
  }

  @Override
  public void inject(final AddWelmeRenFragment fragment) {
    injectAddWelmeRenFragment(fragment);
  }

  private AddWelmeRenFragment injectAddWelmeRenFragment(AddWelmeRenFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardActivitySubcomponentImpl.a());
    // The logger is fetched eagerly at inject time, unlike the view model, which waits behind
    // DoubleCheck.lazy until first read.
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) applicationComponent.loggerProvider.get());
    AddWelmeRenFragment_MembersInjector.injectAddWelmeRenViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(addWelmeRenViewModelProvider)));
    return instance;
  }
}
