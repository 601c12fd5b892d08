/*
 * Builds HomegridBindAuthenticatedUseCase, whose single dependency is another use case,
 * HomegridInitiateBindingUseCase, rather than a repository. That inner use case comes from its own
 * provider each time an instance is requested.
 */
package com.norriria.watts.velvonex.feature.homegrid.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomegridBindAuthenticatedUseCase_Factory implements Factory<HomegridBindAuthenticatedUseCase> {
  /**
   * Yields the binding use case that this one wraps; what it returns per call is decided by the
   * binding behind the provider.
   */
  public final Provider<HomegridInitiateBindingUseCase> initiateBindingUseCaseProvider;

  public HomegridBindAuthenticatedUseCase_Factory(
      Provider<HomegridInitiateBindingUseCase> initiateBindingUseCaseProvider) {
    this.initiateBindingUseCaseProvider = initiateBindingUseCaseProvider;
  }

  @Override
  public HomegridBindAuthenticatedUseCase get() {
    // The inner use case is obtained first, including any dependencies its provider must build.
    // Only then is the outer use case constructed around it, and a new one is returned on every
    // call.
    return newInstance(initiateBindingUseCaseProvider.get());
  }

  public static HomegridBindAuthenticatedUseCase_Factory create(
      Provider<HomegridInitiateBindingUseCase> initiateBindingUseCaseProvider) {
    return new HomegridBindAuthenticatedUseCase_Factory(initiateBindingUseCaseProvider);
  }

  /**
   * Lets a caller pass an existing HomegridInitiateBindingUseCase directly, bypassing the
   * provider.
   */
  public static HomegridBindAuthenticatedUseCase newInstance(
      HomegridInitiateBindingUseCase initiateBindingUseCase) {
    return new HomegridBindAuthenticatedUseCase(initiateBindingUseCase);
  }
}
