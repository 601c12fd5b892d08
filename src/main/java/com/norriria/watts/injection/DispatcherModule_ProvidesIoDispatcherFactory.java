/*
 * Supplies the IoDispatcher-qualified CoroutineDispatcher to Dagger. get() delegates to the static
 * providesIoDispatcher, which reads DispatcherModule and so yields Dispatchers.IO.
 */
package com.norriria.watts.injection;

import app.dashboard.injection.IoDispatcherHolder;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("com.norriria.watts.injection.IoDispatcher")
@DaggerGenerated
public final class DispatcherModule_ProvidesIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesIoDispatcher();
  }

  public static DispatcherModule_ProvidesIoDispatcherFactory create() {
    // Returns the instance held by IoDispatcherHolder instead of constructing a factory.
    return IoDispatcherHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesIoDispatcher() {
    // A null from the module method would throw here rather than reach an injection site.
    return Preconditions.checkNotNullFromProvides(DispatcherModule.INSTANCE.providesIoDispatcher());
  }
}
