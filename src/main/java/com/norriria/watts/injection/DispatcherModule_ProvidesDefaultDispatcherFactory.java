/*
 * Supplies the DefaultDispatcher-qualified CoroutineDispatcher to Dagger. get() and the static
 * providesDefaultDispatcher both go through DispatcherModule.providesDefaultDispatcher(), so each
 * call yields Dispatchers.Default.
 */
package com.norriria.watts.injection;

import app.dashboard.injection.DispatcherModuleHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.DefaultDispatcher")
@DaggerGenerated
public final class DispatcherModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static DispatcherModule_ProvidesDefaultDispatcherFactory create() {
    // Builds no new factory and returns the instance kept in DispatcherModuleHolder.
    return DispatcherModuleHolder.defaultDispatcherFactory;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null dispatcher.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.providesDefaultDispatcher());
  }
}
