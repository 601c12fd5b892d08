/*
 * Builds SupportChatViewModel instances from seven providers: four support use cases for messages
 * and tickets, a diagnostic data assembler, a logger and a SavedStateHandle. get() calls every
 * provider once, in constructor order, and hands the values to newInstance, which calls the
 * constructor. No result is cached, so each get() returns a new view model. The constructor and
 * create only store the providers, so nothing is resolved until get() runs.
 */
package com.norriria.watts.velvonex.feature.support.chat;

import androidx.lifecycle.SavedStateHandle;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.feature.zendesk.domain.usecase.CreateSupportTicketUseCase;
import com.norriria.watts.feature.zendesk.domain.usecase.GetSupportMessagesUseCase;
import com.norriria.watts.feature.zendesk.domain.usecase.GetSupportTicketsUseCase;
import com.norriria.watts.feature.zendesk.domain.usecase.SendSupportMessageUseCase;
import com.norriria.watts.velvonex.feature.support.diagnostics.DiagnosticDataAssembler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SupportChatViewModel_Factory implements Factory<SupportChatViewModel> {
  /**
   * Like each provider field here, read on every get() and never cached by this class. Whether two
   * view models share a use case depends only on how the provider is bound.
   */
  public final Provider<GetSupportMessagesUseCase> getSupportMessagesUseCaseProvider;

  public final Provider<GetSupportTicketsUseCase> getSupportTicketsUseCaseProvider;

  public final Provider<CreateSupportTicketUseCase> createSupportTicketUseCaseProvider;

  public final Provider<SendSupportMessageUseCase> sendSupportMessageUseCaseProvider;

  public final Provider<DiagnosticDataAssembler> diagnosticDataAssemblerProvider;

  public final Provider<Logger> loggerProvider;

  /**
   * Read at each get() like the others, so every view model receives whatever handle the provider
   * returns at that moment.
   */
  public final Provider<SavedStateHandle> savedStateHandleProvider;

  public SupportChatViewModel_Factory(
      Provider<GetSupportMessagesUseCase> getSupportMessagesUseCaseProvider,
      Provider<GetSupportTicketsUseCase> getSupportTicketsUseCaseProvider,
      Provider<CreateSupportTicketUseCase> createSupportTicketUseCaseProvider,
      Provider<SendSupportMessageUseCase> sendSupportMessageUseCaseProvider,
      Provider<DiagnosticDataAssembler> diagnosticDataAssemblerProvider,
      Provider<Logger> loggerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getSupportMessagesUseCaseProvider = getSupportMessagesUseCaseProvider;
    this.getSupportTicketsUseCaseProvider = getSupportTicketsUseCaseProvider;
    this.createSupportTicketUseCaseProvider = createSupportTicketUseCaseProvider;
    this.sendSupportMessageUseCaseProvider = sendSupportMessageUseCaseProvider;
    this.diagnosticDataAssemblerProvider = diagnosticDataAssemblerProvider;
    this.loggerProvider = loggerProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SupportChatViewModel get() {
    // Providers are read left to right. If one throws, no view model is created, and the values
    // already taken are simply dropped.
    return newInstance(getSupportMessagesUseCaseProvider.get(), getSupportTicketsUseCaseProvider.get(), createSupportTicketUseCaseProvider.get(), sendSupportMessageUseCaseProvider.get(), diagnosticDataAssemblerProvider.get(), loggerProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Same as the constructor, returned as the concrete factory type; the providers are stored as
   * given, without null checks.
   */
  public static SupportChatViewModel_Factory create(
      Provider<GetSupportMessagesUseCase> getSupportMessagesUseCaseProvider,
      Provider<GetSupportTicketsUseCase> getSupportTicketsUseCaseProvider,
      Provider<CreateSupportTicketUseCase> createSupportTicketUseCaseProvider,
      Provider<SendSupportMessageUseCase> sendSupportMessageUseCaseProvider,
      Provider<DiagnosticDataAssembler> diagnosticDataAssemblerProvider,
      Provider<Logger> loggerProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SupportChatViewModel_Factory(getSupportMessagesUseCaseProvider, getSupportTicketsUseCaseProvider, createSupportTicketUseCaseProvider, sendSupportMessageUseCaseProvider, diagnosticDataAssemblerProvider, loggerProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from values the caller already holds, with no providers involved.
   * Argument order must follow the constructor, which takes the four use cases first, then the
   * assembler, logger and saved state handle.
   */
  public static SupportChatViewModel newInstance(
      GetSupportMessagesUseCase getSupportMessagesUseCase,
      GetSupportTicketsUseCase getSupportTicketsUseCase,
      CreateSupportTicketUseCase createSupportTicketUseCase,
      SendSupportMessageUseCase sendSupportMessageUseCase,
      DiagnosticDataAssembler diagnosticDataAssembler, Logger logger,
      SavedStateHandle savedStateHandle) {
    return new SupportChatViewModel(getSupportMessagesUseCase, getSupportTicketsUseCase, createSupportTicketUseCase, sendSupportMessageUseCase, diagnosticDataAssembler, logger, savedStateHandle);
  }
}
