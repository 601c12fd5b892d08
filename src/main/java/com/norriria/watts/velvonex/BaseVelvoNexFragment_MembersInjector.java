/*
 * Stores two providers and, on each injectMembers call, asks each one for a value and writes it
 * into a BaseVelvoNexFragment. The static injectLogger is also called directly by the subclass
 * injectors below, which use it to set the logger field their fragments inherit, so it is shared
 * by every fragment that extends this base.
 */
package com.norriria.watts.velvonex;

import com.norriria.watts.common.logger.Logger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Dagger injector for BaseVelvoNexFragment. It fills the inherited android injector field and the
 * logger field.
 */
@QualifierMetadata
@DaggerGenerated
public final class BaseVelvoNexFragment_MembersInjector implements MembersInjector<BaseVelvoNexFragment> {
  public final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  public final Provider<Logger> loggerProvider;

  public BaseVelvoNexFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<BaseVelvoNexFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Logger> loggerProvider) {
    return new BaseVelvoNexFragment_MembersInjector(androidInjectorProvider, loggerProvider);
  }

  /**
   * The DaggerFragment base field is set before the logger, so the superclass field is written
   * first; each provider is queried just before its own assignment.
   */
  @Override
  public void injectMembers(BaseVelvoNexFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Assigns the field directly from this package, so the fragment's logger field cannot be
   * private; the logger is stored exactly as passed, null included.
   */
  @InjectedFieldSignature("com.norriria.watts.velvonex.BaseVelvoNexFragment.logger")
  public static void injectLogger(BaseVelvoNexFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
