/*
 * Injects SupportInboxFragment with an injector, a logger and a view model factory. This
 * subcomponent takes neither the fragment nor a saved-state module, so construction needs only the
 * two components. Its single provider chain is a support-ticket use case over an application
 * repository provider, which feeds the SupportInboxViewModel factory. initialize fills that chain
 * once, and every later inject call reuses it.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindSupportInboxFragment;
import com.norriria.watts.feature.zendesk.domain.usecase.GetSupportTicketsUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.support.inbox.SupportInboxFragment;
import com.norriria.watts.velvonex.feature.support.inbox.SupportInboxFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.support.inbox.SupportInboxViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;

public final class SupportInboxFragmentSubcomponentImpl implements DashboardActivityModule_BindSupportInboxFragment.SupportInboxFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponent;

    public final DashboardActivitySubcomponentImpl dashboardComponent;

    public SupportInboxViewModel_Factory supportInboxViewModelProvider;

    public SupportInboxFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
      this.applicationComponent = applicationComponentImpl;
      this.dashboardComponent = dashboardActivitySubcomponentImpl;

      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The ticket use-case factory is built inline and reachable only through the view model
      // factory, so no other member of this subcomponent can obtain it.
      this.supportInboxViewModelProvider = SupportInboxViewModel_Factory.create(GetSupportTicketsUseCase_Factory.create(applicationComponent.provideZenDeskRepositoryProvider));
    }

    @Override
    public final void inject(SupportInboxFragment instance) {
      injectSupportInboxFragment(instance);
    }

    private SupportInboxFragment injectSupportInboxFragment(SupportInboxFragment instance) {
      // Gives the fragment the result of dashboardComponent.a(), the same value the other
      // subcomponents in this package pass at this step.
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardComponent.a());
      BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) applicationComponent.loggerProvider.get());
      // A new DoubleCheck per injection means the view model is created at most once per injected
      // fragment, and only when the Lazy is first read.
      SupportInboxFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(supportInboxViewModelProvider)));
      return instance;
    }
  }
