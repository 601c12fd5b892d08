/*
 * Injects the setup-finished fragment with its base members plus a shared view model factory. The
 * constructor first builds an add-card use case provider from the ValtaNex repository provider. It
 * then combines that provider with the meter holder provider and a default dispatcher into the
 * view model provider. Inject reads that field, so construction must finish before any injection.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindValtaNexSetupFinishedFragment;
import com.norriria.watts.feature.valtanex.domain.usecase.AddCardToLocationUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.valtanex.ui.ValtaNexSetupViewModel_Factory;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish.ValtaNexSetupFinishedFragment;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.finish.ValtaNexSetupFinishedFragment_MembersInjector;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

/**
 * Injects ValtaNexSetupFinishedFragment, including a view model factory. The view model provider
 * is created once per subcomponent, while the view model itself is created lazily per injection.
 */
public final class ValtaNexSetupFinishedFragmentSubcomponentImpl implements DashboardActivityModule_BindValtaNexSetupFinishedFragment.ValtaNexSetupFinishedFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl activityComponent;

  /**
   * Set once in the constructor and reused by every inject call on this subcomponent.
   */
  public final ValtaNexSetupViewModel_Factory setupViewModelProvider;

  public ValtaNexSetupFinishedFragmentSubcomponentImpl(ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    // Held only in a local, because the view model factory consumes it and nothing needs it
    // afterwards.
    AddCardToLocationUseCase_Factory addCardToLocationUseCaseProvider = AddCardToLocationUseCase_Factory.create(appComponent.provideValtaNexRepositoryProvider);
    // Reads valtaNexMeterHolder and valtaNexRepository from the app component at construction,
    // so later changes to those fields are not seen here.
    this.setupViewModelProvider = ValtaNexSetupViewModel_Factory.create(appComponent.provideValtaNexMeterHolderProvider, addCardToLocationUseCaseProvider, DispatcherModule_ProvidesDefaultDispatcherFactory.create());
  }

  @Override
  public final void inject(ValtaNexSetupFinishedFragment fragment) {
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.a());
    BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) appComponent.loggerProvider.get());
    // Each inject call creates a new ViewModelFactory and a new lazy around the same provider, so
    // a view model cached during one injection is not reused by another.
    ValtaNexSetupFinishedFragment_MembersInjector.injectSharedViewModelFactory(fragment,
        new ViewModelFactory<>(DoubleCheck.lazy(setupViewModelProvider)));
  }
}
