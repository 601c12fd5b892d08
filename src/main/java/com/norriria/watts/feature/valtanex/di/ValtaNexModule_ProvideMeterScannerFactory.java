/*
 * Supplies a MeterScanner for Dagger: get() takes the WattsApplication from its provider and calls
 * ValtaNexModule.provideMeterScanner on the module's INSTANCE, with checkNotNullFromProvides
 * turning a null result into a NullPointerException.
 */
package com.norriria.watts.feature.valtanex.di;

import com.norriria.watts.feature.valtanex.domain.MeterScanner;
import com.norriria.watts.util.WattsApplication;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValtaNexModule_ProvideMeterScannerFactory implements Factory<MeterScanner> {
  public final Provider<WattsApplication> applicationProvider;

  public ValtaNexModule_ProvideMeterScannerFactory(Provider<WattsApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MeterScanner get() {
    // Unscoped: nothing is cached, so every call builds a scanner through the module again.
    return provideMeterScanner(applicationProvider.get());
  }

  public static ValtaNexModule_ProvideMeterScannerFactory create(
      Provider<WattsApplication> applicationProvider) {
    return new ValtaNexModule_ProvideMeterScannerFactory(applicationProvider);
  }

  /**
   * Callable directly with an application, skipping the provider.
   */
  public static MeterScanner provideMeterScanner(WattsApplication application) {
    return Preconditions.checkNotNullFromProvides(ValtaNexModule.INSTANCE.provideMeterScanner(application));
  }
}
