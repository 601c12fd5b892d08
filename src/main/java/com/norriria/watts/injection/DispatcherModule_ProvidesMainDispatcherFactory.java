/*
 * Supplies the MainDispatcher-qualified CoroutineDispatcher to Dagger. get() delegates to the
 * static providesMainDispatcher, which reads DispatcherModule and so yields Dispatchers.Main.
 */
package com.norriria.watts.injection;

import app.dashboard.injection.MainDispatcherHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.MainDispatcher")
@DaggerGenerated
public final class DispatcherModule_ProvidesMainDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesMainDispatcher();
  }

  public static DispatcherModule_ProvidesMainDispatcherFactory create() {
    // Returns the instance held by MainDispatcherHolder instead of constructing a factory.
    return MainDispatcherHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesMainDispatcher() {
    // A null from the module method would throw here rather than reach an injection site.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.providesMainDispatcher());
  }
}
