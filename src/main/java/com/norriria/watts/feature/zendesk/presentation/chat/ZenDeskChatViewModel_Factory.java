/*
 * Builds ZenDeskChatViewModel instances for Dagger. get() asks each of the four providers for a
 * value, in constructor order, and passes them to newInstance, which calls the view model's
 * constructor. create only wraps the providers, and none is read until get() runs. Each get()
 * therefore yields a new view model fed from whatever the providers return at that moment.
 */
package com.norriria.watts.feature.zendesk.presentation.chat;

import com.norriria.watts.common.logger.Logger;
import com.norriria.watts.velvonex.feature.support.diagnostics.DiagnosticDataAssembler;
import com.norriria.watts.feature.zendesk.domain.ZenDeskRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ZenDeskChatViewModel_Factory implements Factory<ZenDeskChatViewModel> {
  public final Provider<DiagnosticDataAssembler> diagnosticDataAssemblerProvider;

  public final Provider<ZenDeskRepository> repositoryProvider;

  public final Provider<String> textProvider;

  public final Provider<Logger> loggerProvider;

  public ZenDeskChatViewModel_Factory(
      Provider<DiagnosticDataAssembler> diagnosticDataAssemblerProvider,
      Provider<ZenDeskRepository> repositoryProvider, Provider<String> textProvider,
      Provider<Logger> loggerProvider) {
    this.diagnosticDataAssemblerProvider = diagnosticDataAssemblerProvider;
    this.repositoryProvider = repositoryProvider;
    this.textProvider = textProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ZenDeskChatViewModel get() {
    return newInstance(diagnosticDataAssemblerProvider.get(), repositoryProvider.get(), textProvider.get(), loggerProvider.get());
  }

  public static ZenDeskChatViewModel_Factory create(
      Provider<DiagnosticDataAssembler> diagnosticDataAssemblerProvider,
      Provider<ZenDeskRepository> repositoryProvider, Provider<String> textProvider,
      Provider<Logger> loggerProvider) {
    return new ZenDeskChatViewModel_Factory(diagnosticDataAssemblerProvider, repositoryProvider, textProvider, loggerProvider);
  }

  /**
   * Builds the view model from values the caller already holds, skipping the providers. The
   * argument order must match the constructor: assembler, repository, text, logger.
   */
  public static ZenDeskChatViewModel newInstance(
      DiagnosticDataAssembler diagnosticDataAssembler, ZenDeskRepository repository, String text,
      Logger logger) {
    return new ZenDeskChatViewModel(diagnosticDataAssembler, repository, text, logger);
  }
}
