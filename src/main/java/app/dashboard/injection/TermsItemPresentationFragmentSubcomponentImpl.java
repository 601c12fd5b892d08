/*
 * Sets the injected members of TermsItemPresentationFragment. initialize wraps the fragment as a
 * provider and derives a saved-state handle provider from it. It then builds the
 * TermsItemPresentationViewModel factory from that handle, an inline legal-agreement use case over
 * an application repository provider, and an accept-or-decline use case provider held by the
 * dashboard subcomponent. inject sets the fragment's injector, logger and a ViewModelFactory
 * backed by a lazy view model.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.TermsItemPresentationFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.TermsItemPresentationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindTermsItemPresentationFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.privivio.domain.ObserveLegalAgreementWithActionsByIdUseCase_Factory;
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsItemPresentationFragment;
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsItemPresentationFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.privivio.ui.termsandconditions.TermsItemPresentationViewModel_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

public final class TermsItemPresentationFragmentSubcomponentImpl implements DashboardActivityModule_BindTermsItemPresentationFragment.TermsItemPresentationFragmentSubcomponent {
    public final ApplicationComponentImpl applicationComponent;

    public final DashboardActivitySubcomponentImpl dashboardComponent;

    public dagger.internal.Factory fragmentProvider;

    public TermsItemPresentationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory provideSavedStateHandleProvider;

    public TermsItemPresentationViewModel_Factory termsItemPresentationViewModelProvider;

    public TermsItemPresentationFragmentSubcomponentImpl(ApplicationComponentImpl applicationComponentImpl,
        DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl,
        TermsItemPresentationFragmentSavedStateHandleModule termsItemPresentationFragmentSavedStateHandleModule,
        TermsItemPresentationFragment fragment) {
      this.applicationComponent = applicationComponentImpl;
      this.dashboardComponent = dashboardActivitySubcomponentImpl;

      // Called from the constructor so termsItemPresentationViewModelProvider is filled before any
      // inject call reads it.
      initialize(termsItemPresentationFragmentSavedStateHandleModule, fragment);

    }

    @SuppressWarnings("unchecked")
    private void initialize(
        final TermsItemPresentationFragmentSavedStateHandleModule termsItemPresentationFragmentSavedStateHandleModule,
        final TermsItemPresentationFragment fragment) {
      // Must precede the next line, which captures fragmentProvider; reversing them would hand the
      // saved-state factory null.
      this.fragmentProvider = InstanceFactory.create(fragment);
      this.provideSavedStateHandleProvider = TermsItemPresentationFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(termsItemPresentationFragmentSavedStateHandleModule, fragmentProvider);
      // The dashboard subcomponent's acceptOrDeclineLegalAgreementUseCaseProvider is read once,
      // here, and its current value is captured. That field must therefore already be set when
      // this subcomponent is constructed.
      this.termsItemPresentationViewModelProvider = TermsItemPresentationViewModel_Factory.create(provideSavedStateHandleProvider, ObserveLegalAgreementWithActionsByIdUseCase_Factory.create(applicationComponent.providePriviVioRepositoryProvider), dashboardComponent.acceptOrDeclineLegalAgreementUseCaseProvider);
    }

    @Override
    public final void inject(TermsItemPresentationFragment instance) {
      injectTermsItemPresentationFragment(instance);
    }

    private TermsItemPresentationFragment injectTermsItemPresentationFragment(
        TermsItemPresentationFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, dashboardComponent.a());
      BaseVelvoNexFragment_MembersInjector.injectLogger(instance, (Logger) applicationComponent.loggerProvider.get());
      // Each injection wraps the view model provider in a new DoubleCheck, so the view model is
      // built on the first read of the Lazy and reused after that.
      TermsItemPresentationFragment_MembersInjector.injectViewModelFactory(instance, new ViewModelFactory<>(DoubleCheck.lazy(termsItemPresentationViewModelProvider)));
      return instance;
    }
  }
