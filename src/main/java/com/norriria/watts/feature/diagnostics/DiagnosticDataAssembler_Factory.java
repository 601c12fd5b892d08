/*
 * Builds DiagnosticDataAssembler instances for dependency injection from providers of the
 * database, secure storage and event synchronisation queue handler. The constructor and create()
 * only store the providers. Each get() call pulls one value from every provider and passes them to
 * the constructor through newInstance. The empty scope metadata marks the binding as unscoped, so
 * this factory keeps no instance of its own between calls.
 */
package com.norriria.watts.feature.diagnostics;

import com.norriria.watts.common.securestorage.SecureStorage;
import com.norriria.watts.core.database.WattsDatabase;
import com.norriria.watts.feature.event.EventSynchronisationQueueHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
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
    // Providers are read left to right in constructor parameter order. If one of them throws,
    // creation stops before the DiagnosticDataAssembler constructor runs, and the values already
    // fetched are simply dropped.
    return newInstance(databaseProvider.get(), storageProvider.get(), handlerProvider.get());
  }

  public static DiagnosticDataAssembler_Factory create(Provider<WattsDatabase> databaseProvider,
      Provider<SecureStorage> storageProvider,
      Provider<EventSynchronisationQueueHandler> handlerProvider) {
    return new DiagnosticDataAssembler_Factory(databaseProvider, storageProvider, handlerProvider);
  }

  public static DiagnosticDataAssembler newInstance(WattsDatabase database,
      SecureStorage storage, EventSynchronisationQueueHandler handler) {
    return new DiagnosticDataAssembler(database, storage, handler);
  }
}
