/*
 * Builds a DraleRoBluetoothViewModel each time get is called. get pulls one value from each of the
 * three stored providers and passes them to newInstance, which calls the view model constructor.
 * The static create method wraps providers in a new factory. newInstance lets code that already
 * holds the three use cases build the view model without going through providers.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.serialnumber.bluetooth;

import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridBindAuthenticatedUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.HomegridGetDeviceIdUseCase;
import com.norriria.watts.velvonex.feature.homegrid.domain.usecase.RequireConnectedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds DraleRoBluetoothViewModel from three use-case providers. It keeps no
 * instance, so any sharing of the view model comes from how the providers are bound.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DraleRoBluetoothViewModel_Factory implements Factory<DraleRoBluetoothViewModel> {
  /**
   * The factory stores providers rather than resolved use cases, so every get call asks each
   * provider again.
   */
  public final Provider<HomegridGetDeviceIdUseCase> getDeviceIdUseCaseProvider;

  public final Provider<RequireConnectedUseCase> requireConnectedUseCaseProvider;

  public final Provider<HomegridBindAuthenticatedUseCase> bindAuthenticatedUseCaseProvider;

  public DraleRoBluetoothViewModel_Factory(
      Provider<HomegridGetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      Provider<RequireConnectedUseCase> requireConnectedUseCaseProvider,
      Provider<HomegridBindAuthenticatedUseCase> bindAuthenticatedUseCaseProvider) {
    this.getDeviceIdUseCaseProvider = getDeviceIdUseCaseProvider;
    this.requireConnectedUseCaseProvider = requireConnectedUseCaseProvider;
    this.bindAuthenticatedUseCaseProvider = bindAuthenticatedUseCaseProvider;
  }

  @Override
  public DraleRoBluetoothViewModel get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order:
    // device id, then require-connected, then bind-authenticated. If any provider throws, the
    // exception propagates and no view model is built.
    return newInstance(getDeviceIdUseCaseProvider.get(), requireConnectedUseCaseProvider.get(), bindAuthenticatedUseCaseProvider.get());
  }

  public static DraleRoBluetoothViewModel_Factory create(
      Provider<HomegridGetDeviceIdUseCase> getDeviceIdUseCaseProvider,
      Provider<RequireConnectedUseCase> requireConnectedUseCaseProvider,
      Provider<HomegridBindAuthenticatedUseCase> bindAuthenticatedUseCaseProvider) {
    return new DraleRoBluetoothViewModel_Factory(getDeviceIdUseCaseProvider, requireConnectedUseCaseProvider, bindAuthenticatedUseCaseProvider);
  }

  /**
   * The three use cases are passed straight to the constructor with no checks, so a null argument
   * reaches DraleRoBluetoothViewModel unchanged. Argument order must stay in step with that
   * constructor's parameters.
   */
  public static DraleRoBluetoothViewModel newInstance(
      HomegridGetDeviceIdUseCase getDeviceIdUseCase, RequireConnectedUseCase requireConnectedUseCase,
      HomegridBindAuthenticatedUseCase bindAuthenticatedUseCase) {
    return new DraleRoBluetoothViewModel(getDeviceIdUseCase, requireConnectedUseCase, bindAuthenticatedUseCase);
  }
}
