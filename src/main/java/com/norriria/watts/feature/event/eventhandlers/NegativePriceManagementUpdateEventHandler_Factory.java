/*
 * Supplies NegativePriceManagementUpdateEventHandler instances by combining an Android Context and
 * a Logger taken from two stored providers. The constructor only keeps the providers, and get()
 * resolves both and delegates to newInstance. newInstance is the single place the handler
 * constructor is called, so a change to that constructor's parameters needs matching changes here.
 */
package com.norriria.watts.feature.event.eventhandlers;

import android.content.Context;

import com.norriria.watts.common.logger.Logger;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NegativePriceManagementUpdateEventHandler_Factory implements Factory<NegativePriceManagementUpdateEventHandler> {
  public final Provider<Context> contextProvider;

  public final Provider<Logger> loggerProvider;

  public NegativePriceManagementUpdateEventHandler_Factory(Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public NegativePriceManagementUpdateEventHandler get() {
    // Context is resolved before Logger, matching the handler constructor's parameter order, and
    // every call returns a new handler.
    return newInstance(contextProvider.get(), loggerProvider.get());
  }

  public static NegativePriceManagementUpdateEventHandler_Factory create(
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new NegativePriceManagementUpdateEventHandler_Factory(contextProvider, loggerProvider);
  }

  public static NegativePriceManagementUpdateEventHandler newInstance(Context context, Logger logger) {
    return new NegativePriceManagementUpdateEventHandler(context, logger);
  }
}
