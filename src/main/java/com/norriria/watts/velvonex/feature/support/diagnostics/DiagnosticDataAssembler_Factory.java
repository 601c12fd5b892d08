/*
 * Builds DiagnosticDataAssembler instances for Dagger from three providers: the database, secure
 * storage and the event synchronisation queue handler. get() pulls one value from each provider at
 * call time and hands them to newInstance, which calls the constructor. create only wraps the
 * providers and resolves none of them.
 */
package com.norriria.watts.velvonex.feature.support.diagnostics;

import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.feature.event.EventSynchronisationQueueHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DiagnosticDataAssembler_Factory implements Factory<DiagnosticDataAssembler> {
  public final Provider<WattsDatabase> databaseProvider;

  public final Provider<SecureStorage> storageProvider;

  public final Provider<EventSynchronisationQueueHandler> handlerProvider;

  public DiagnosticDataAssembler_Factory(Provider<WattsDatabase> databaseProvider,
      Provider<SecureStorage> storageProvider,
      Provider<EventSynchronisationQueueHandler> handlerProvider) {
    this.databaseProvider = databaseProvider;
    this.storageProvider = storageProvider;
    this.handlerProvider = handlerProvider;
  }

  @Override
  public DiagnosticDataAssembler get() {
    // Each call asks every provider again, so whether the three dependencies are shared or fresh
    // depends on how those providers are bound, not on this factory; the assembler itself is new
    // on every call.
    return newInstance(databaseProvider.get(), storageProvider.get(), handlerProvider.get());
  }

  public static DiagnosticDataAssembler_Factory create(Provider<WattsDatabase> databaseProvider,
      Provider<SecureStorage> storageProvider,
      Provider<EventSynchronisationQueueHandler> handlerProvider) {
    return new DiagnosticDataAssembler_Factory(databaseProvider, storageProvider, handlerProvider);
  }

  /**
   * Builds the assembler from values the caller already holds, skipping the providers entirely.
   */
  public static DiagnosticDataAssembler newInstance(WattsDatabase database, SecureStorage storage,
      EventSynchronisationQueueHandler handler) {
    return new DiagnosticDataAssembler(database, storage, handler);
  }
}
