/*
 * Injects a SupportChatFragment. The constructor builds four message and ticket use-case factories
 * over one application-level repository provider, plus a diagnostic data assembler and a
 * saved-state handle derived from the fragment. All of these, with the logger provider, go to
 * SupportChatViewModel_Factory. inject() then sets the fragment's android injector, its logger, a
 * ViewModelFactory that wraps that chain lazily, and an OkHttpClient taken from the application
 * component.
 */
package app.dashboard.injection;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.core.ViewModelFactory;
import com.norriria.watts.core.hiltmigration.SupportChatFragmentSavedStateHandleModule;
import com.norriria.watts.core.hiltmigration.SupportChatFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory;
import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindSupportChatFragment;
import com.norriria.watts.feature.zendesk.domain.usecase.CreateSupportTicketUseCase_Factory;
import com.norriria.watts.feature.zendesk.domain.usecase.GetSupportMessagesUseCase_Factory;
import com.norriria.watts.feature.zendesk.domain.usecase.GetSupportTicketsUseCase_Factory;
import com.norriria.watts.feature.zendesk.domain.usecase.SendSupportMessageUseCase_Factory;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.BaseVelvoNexFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.support.chat.SupportChatFragment;
import com.norriria.watts.velvonex.feature.support.chat.SupportChatFragment_MembersInjector;
import com.norriria.watts.velvonex.feature.support.chat.SupportChatViewModel_Factory;
import com.norriria.watts.velvonex.feature.support.diagnostics.DiagnosticDataAssembler_Factory;

import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import okhttp3.OkHttpClient;

public final class SupportChatSubcomponent implements DashboardActivityModule_BindSupportChatFragment.SupportChatFragmentSubcomponent {
    public final ApplicationComponentImpl appComponent;

    public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

    /**
     * This and the next three use-case factories read the same application repository provider, so
     * they share whatever scoping that provider has.
     */
    public final GetSupportMessagesUseCase_Factory getSupportMessagesUseCaseProvider;

    public final GetSupportTicketsUseCase_Factory getSupportTicketsUseCaseProvider;

    public final CreateSupportTicketUseCase_Factory createSupportTicketUseCaseProvider;

    public final SendSupportMessageUseCase_Factory sendSupportMessageUseCaseProvider;

    /**
     * Built from the application's Room database, secure storage and event synchronisation queue
     * handler providers; the view model factory receives it fifth.
     */
    public final DiagnosticDataAssembler_Factory diagnosticDataAssemblerProvider;

    /**
     * Always yields the constructor's fragment; only the saved-state factory reads it.
     */
    public final dagger.internal.Factory instanceProvider;

    /**
     * Stays inert until a ViewModelFactory's Lazy first asks it for a view model.
     */
    public final SupportChatViewModel_Factory viewModelProvider;

    
    public SupportChatSubcomponent(ApplicationComponentImpl appComponentImpl, DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl, SupportChatFragmentSavedStateHandleModule supportChatFragmentSavedStateHandleModule, SupportChatFragment supportChatFragment) {
      this.appComponent = appComponentImpl;
      this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
      this.getSupportMessagesUseCaseProvider = GetSupportMessagesUseCase_Factory.create(appComponentImpl.provideZenDeskRepositoryProvider);
      this.getSupportTicketsUseCaseProvider = GetSupportTicketsUseCase_Factory.create(appComponentImpl.provideZenDeskRepositoryProvider);
      this.createSupportTicketUseCaseProvider = CreateSupportTicketUseCase_Factory.create(appComponentImpl.provideZenDeskRepositoryProvider);
      this.sendSupportMessageUseCaseProvider = SendSupportMessageUseCase_Factory.create(appComponentImpl.provideZenDeskRepositoryProvider);
      // All three inputs are application-level providers, so nothing here depends on the fragment.
      this.diagnosticDataAssemblerProvider = DiagnosticDataAssembler_Factory.create(appComponentImpl.roomDatabaseProvider, appComponentImpl.secureStorageProvider, appComponentImpl.eventSynchronisationQueueHandlerProvider);
      this.instanceProvider = InstanceFactory.create(supportChatFragment);
      // A local only; the view model factory below references it and no other member needs it.
      SupportChatFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory provideSavedStateHandleProvider = SupportChatFragmentSavedStateHandleModule_ProvideSavedStateHandleFactory.create(supportChatFragmentSavedStateHandleModule, this.instanceProvider);
      // Argument order follows SupportChatViewModel_Factory.create: the four use cases, the
      // diagnostic assembler, the logger provider, then the saved-state handle; the logger is
      // passed as a provider, not resolved here.
      this.viewModelProvider = SupportChatViewModel_Factory.create(this.getSupportMessagesUseCaseProvider, this.getSupportTicketsUseCaseProvider, this.createSupportTicketUseCaseProvider, this.sendSupportMessageUseCaseProvider, this.diagnosticDataAssemblerProvider, appComponentImpl.loggerProvider, provideSavedStateHandleProvider);
    }

    @Override
    public void inject(SupportChatFragment supportChatFragment) {
      // Sets DaggerFragment's injector from the dashboard subcomponent so this fragment can inject
      // any children.
      DaggerFragment_MembersInjector.injectAndroidInjector(supportChatFragment, this.dashboardActivitySubcomponentImpl.a());
      // The logger is resolved at inject time, while the view model waits for first use.
      BaseVelvoNexFragment_MembersInjector.injectLogger(supportChatFragment, (Logger) this.appComponent.loggerProvider.get());
      // DoubleCheck.lazy caches one view model per ViewModelFactory; every inject makes a new one,
      // so a second inject can lead to a second view model.
      SupportChatFragment_MembersInjector.injectViewModelFactory(supportChatFragment, new ViewModelFactory(DoubleCheck.lazy(this.viewModelProvider)));
      // The client is fetched from provideClientProvider at inject time and cast; whether it is
      // shared depends on that provider's scoping.
      SupportChatFragment_MembersInjector.injectOkHttpClient(supportChatFragment, (OkHttpClient) this.appComponent.provideClientProvider.get());
    }
}
