/*
 * Dagger factory for PairingNotOnboardedDeviceSupportTicketBuilderImpl, which depends only on an
 * Android Context. get() asks the provider for a Context on each call and forwards it to
 * newInstance, so each call returns a new builder.
 */
package com.norriria.watts.velvonex.feature.homegrid.presentation.pairing.pairing;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PairingNotOnboardedDeviceSupportTicketBuilderImpl_Factory implements Factory<PairingNotOnboardedDeviceSupportTicketBuilderImpl> {
  public final Provider<Context> contextProvider;

  public PairingNotOnboardedDeviceSupportTicketBuilderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PairingNotOnboardedDeviceSupportTicketBuilderImpl get() {
    return newInstance(contextProvider.get());
  }

  // Only wraps the provider; no Context is requested until get() runs.
  public static PairingNotOnboardedDeviceSupportTicketBuilderImpl_Factory create(
      Provider<Context> contextProvider) {
    return new PairingNotOnboardedDeviceSupportTicketBuilderImpl_Factory(contextProvider);
  }

  // Constructs the builder directly from a Context, with no provider involved; get() goes through
  // here too.
  public static PairingNotOnboardedDeviceSupportTicketBuilderImpl newInstance(Context context) {
    return new PairingNotOnboardedDeviceSupportTicketBuilderImpl(context);
  }
}
