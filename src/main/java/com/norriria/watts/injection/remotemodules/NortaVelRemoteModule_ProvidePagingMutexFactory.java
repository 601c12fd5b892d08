/*
 * Supplies a kotlinx coroutines Mutex from the NortaVel module's providePagingMutex, with no other
 * dependencies. Unlike the singleton-scoped factories beside it, its ScopeMetadata names no scope,
 * so get() simply returns whatever the module yields on each call.
 */
package com.norriria.watts.injection.remotemodules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.sync.Mutex;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NortaVelRemoteModule_ProvidePagingMutexFactory implements Factory<Mutex> {
  public final NortaVelRemoteModule module;

  public NortaVelRemoteModule_ProvidePagingMutexFactory(
      NortaVelRemoteModule module) {
    this.module = module;
  }

  @Override
  public Mutex get() {
    return providePagingMutex(module);
  }

  public static NortaVelRemoteModule_ProvidePagingMutexFactory create(
      NortaVelRemoteModule module) {
    return new NortaVelRemoteModule_ProvidePagingMutexFactory(module);
  }

  public static Mutex providePagingMutex(NortaVelRemoteModule instance) {
    // Rejects a null Mutex with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePagingMutex());
  }
}
