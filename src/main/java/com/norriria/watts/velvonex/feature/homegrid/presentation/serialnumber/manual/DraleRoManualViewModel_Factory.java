/*
 * Builds a DraleRoManualViewModel each time get is called. get asks the require-connected and
 * bind-authenticated providers for one value each and hands them to newInstance, which calls the
 * constructor. create wraps two providers in a new factory. newInstance serves callers that
 * already hold both use cases.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.manual;

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBindAuthenticatedUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds DraleRoManualViewModel. Unlike the bluetooth factory it has no device id use
 * case, so it holds only two providers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DraleRoManualViewModel_Factory implements Factory<DraleRoManualViewModel> {
  /**
   * Kept as a provider, not a resolved value, so each get call can receive a fresh or shared use
   * case depending on the binding.
   */
  public final Provider<RequireConnectedUseCase> requireConnectedUseCaseProvider;

  public final Provider<HomegridBindAuthenticatedUseCase> bindAuthenticatedUseCaseProvider;

  public DraleRoManualViewModel_Factory(
      Provider<RequireConnectedUseCase> requireConnectedUseCaseProvider,
      Provider<HomegridBindAuthenticatedUseCase> bindAuthenticatedUseCaseProvider) {
    this.requireConnectedUseCaseProvider = requireConnectedUseCaseProvider;
    this.bindAuthenticatedUseCaseProvider = bindAuthenticatedUseCaseProvider;
  }

  @Override
  public DraleRoManualViewModel get() {
    // Arguments are evaluated left to right, so require-connected is resolved before
    // bind-authenticated. If either provider throws, no view model is constructed.
    return newInstance(requireConnectedUseCaseProvider.get(), bindAuthenticatedUseCaseProvider.get());
  }

  public static DraleRoManualViewModel_Factory create(
      Provider<RequireConnectedUseCase> requireConnectedUseCaseProvider,
      Provider<HomegridBindAuthenticatedUseCase> bindAuthenticatedUseCaseProvider) {
    return new DraleRoManualViewModel_Factory(requireConnectedUseCaseProvider, bindAuthenticatedUseCaseProvider);
  }

  public static DraleRoManualViewModel newInstance(
      RequireConnectedUseCase requireConnectedUseCase,
      HomegridBindAuthenticatedUseCase bindAuthenticatedUseCase) {
    // Both use cases go straight to the constructor unchecked. The argument order must track
    // DraleRoManualViewModel's constructor parameters.
    return new DraleRoManualViewModel(requireConnectedUseCase, bindAuthenticatedUseCase);
  }
}
