/*
 * Injects a ConsentsFragment with dependencies from both the application graph and the dashboard
 * activity graph. The constructor wires the view model provider once, from the application graph's
 * consent repository provider and the activity graph's legal-agreement use case provider. inject
 * then fills the fragment's android injector, logger and view model factory. The view model itself
 * is not built here; it is built only when the factory first asks for it.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindConsentsFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.privivio.domain.ObserveConsentListUseCase_Factory;
import com.norriria.watts.velvonex.feature.privivio.ui.consents.ConsentsFragment;
import com.norriria.watts.velvonex.feature.privivio.ui.consents.ConsentsFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.privivio.ui.consents.ConsentsViewModelViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

public final class ConsentsComponent
    implements DashboardActivityModule_BindConsentsFragment.ConsentsFragmentSubcomponent {
  public final ApplicationComponentImpl daggerComponent;

  public final DashboardActivitySubcomponentImpl appComponent;

  /**
   * Built once per component and reused by each inject call; each get() on it builds a new view
   * model from the two use case providers wired in the constructor.
   */
  public final ConsentsViewModelViewModel_Factory consentsViewModelViewModelProvider;

  public ConsentsComponent(ApplicationComponentImpl daggerComponent,
      DashboardActivitySubcomponentImpl appComponent) {
    this.daggerComponent = daggerComponent;
    this.appComponent = appComponent;

    this.consentsViewModelViewModelProvider = ConsentsViewModelViewModel_Factory.create(ObserveConsentListUseCase_Factory.create(daggerComponent.providePriviVioRepositoryProvider), appComponent.acceptOrDeclineLegalAgreementUseCaseProvider);
  }

  @Override
  public void inject(ConsentsFragment arg0) {
    injectConsentsFragment(arg0);
  }

  private ConsentsFragment injectConsentsFragment(ConsentsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, appComponent.a());
    // The cast narrows the provider's result to Logger; the logger is fetched right away, unlike
    // the view model below.
    BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) daggerComponent.loggerProvider.get());
    // DoubleCheck.lazy defers building the view model until the factory first asks for it, then
    // returns that same instance; a new Lazy is made on every inject, so each injected fragment
    // gets its own view model.
    ConsentsFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(consentsViewModelViewModelProvider)));
    return instance;
  }
}
