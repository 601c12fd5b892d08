/*
 * Supplies the ValtaNexMeterHolder for Dagger by passing a ConnectMeterUseCase to
 * ValtaNexModule.provideValtaNexMeterHolder on the module's INSTANCE, with
 * checkNotNullFromProvides throwing a NullPointerException on a null result.
 */
package com.norriria.watts.feature.valtanex.di;

import com.norriria.watts.feature.valtanex.domain.usecase.ConnectMeterUseCase;
import com.norriria.watts.velvonex.feature.valtanex.ui.setup.ValtaNexMeterHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Only records the Singleton scope: get() keeps no instance and builds a new holder, reading
 * connectMeterUseCaseProvider, on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class ValtaNexModule_ProvideValtaNexMeterHolderFactory implements Factory<ValtaNexMeterHolder> {
  public final Provider<ConnectMeterUseCase> connectMeterUseCaseProvider;

  public ValtaNexModule_ProvideValtaNexMeterHolderFactory(
      Provider<ConnectMeterUseCase> connectMeterUseCaseProvider) {
    this.connectMeterUseCaseProvider = connectMeterUseCaseProvider;
  }

  @Override
  public ValtaNexMeterHolder get() {
    return provideValtaNexMeterHolder(connectMeterUseCaseProvider.get());
  }

  public static ValtaNexModule_ProvideValtaNexMeterHolderFactory create(
      Provider<ConnectMeterUseCase> connectMeterUseCaseProvider) {
    return new ValtaNexModule_ProvideValtaNexMeterHolderFactory(connectMeterUseCaseProvider);
  }

  public static ValtaNexMeterHolder provideValtaNexMeterHolder(
      ConnectMeterUseCase connectMeterUseCase) {
    // Static entry for callers that already hold a ConnectMeterUseCase; it reads no provider.
    return Preconditions.checkNotNullFromProvides(ValtaNexModule.INSTANCE.provideValtaNexMeterHolder(connectMeterUseCase));
  }
}
