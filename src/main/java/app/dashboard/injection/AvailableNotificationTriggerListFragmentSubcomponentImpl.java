/*
 * Injects the available-trigger list fragment. The constructor wires a view model provider from
 * application-level repository providers and a default dispatcher. Inject then sets the fragment's
 * base members and a view model factory that wraps that provider. Construction must finish first,
 * because inject reads the provider field the constructor sets.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindAvailableNotificationTriggerListFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.domain.ObserveAvailableToCreateNotificationTriggerTypesUseCase_Factory;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.AvailableNotificationTriggerListFragment;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.AvailableNotificationTriggerListFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.availablelist.AvailableNotificationTriggerListViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class AvailableNotificationTriggerListFragmentSubcomponentImpl implements DashboardActivityModule_BindAvailableNotificationTriggerListFragment.AvailableNotificationTriggerListFragmentSubcomponent {
  public final ApplicationComponentImpl appComponent;

  public final DashboardActivitySubcomponentImpl activityComponent;

  /**
   * Built once per subcomponent, so every fragment injected through this instance draws from the
   * same provider graph.
   */
  public final AvailableNotificationTriggerListViewModel_Factory availableTriggerListViewModelProvider;

  public AvailableNotificationTriggerListFragmentSubcomponentImpl(
      ApplicationComponentImpl appComponent,
      DashboardActivitySubcomponentImpl activityComponent) {
    this.appComponent = appComponent;
    this.activityComponent = activityComponent;
    // The use case factory gets the notification rules repository provider and the device
    // repository provider, the latter cast to Provider.
    this.availableTriggerListViewModelProvider = AvailableNotificationTriggerListViewModel_Factory.create(ObserveAvailableToCreateNotificationTriggerTypesUseCase_Factory.create(appComponent.provideNotificationRulesRepositoryProvider, (Provider) appComponent.deviceRepositoryImplProvider), DispatcherModule_ProvidesDefaultDispatcherFactory.create());
  }

  @Override
  public final void inject(AvailableNotificationTriggerListFragment fragment) {
    DaggerFragment_MembersInjector.injectAndroidInjector(fragment, activityComponent.a());
    // The logger is fetched from the app-level provider at inject time, with one get per call.
    BaseVelvoNexFragment_MembersInjector.injectLogger(fragment, (Logger) appComponent.loggerProvider.get());
    // DoubleCheck.lazy defers building the view model until the factory first asks for it, then
    // keeps that one instance.
    AvailableNotificationTriggerListFragment_MembersInjector.injectViewModelFactory(fragment,
        new ViewModelFactory<>(DoubleCheck.lazy(availableTriggerListViewModelProvider)));
  }
}
