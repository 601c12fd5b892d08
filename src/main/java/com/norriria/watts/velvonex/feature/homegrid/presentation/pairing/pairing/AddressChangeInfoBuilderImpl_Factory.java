/*
 * Dagger factory for AddressChangeInfoBuilderImpl, whose only dependency is an Android Context.
 * Each get() asks the provider for a Context and passes it to newInstance, so every call
 * constructs a new builder.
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
public final class AddressChangeInfoBuilderImpl_Factory implements Factory<AddressChangeInfoBuilderImpl> {
  public final Provider<Context> contextProvider;

  public AddressChangeInfoBuilderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AddressChangeInfoBuilderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AddressChangeInfoBuilderImpl_Factory create(Provider<Context> contextProvider) {
    return new AddressChangeInfoBuilderImpl_Factory(contextProvider);
  }

  // Builds the instance from a Context already in hand and skips the provider; get() routes
  // through here, so both paths construct the builder the same way.
  public static AddressChangeInfoBuilderImpl newInstance(Context context) {
    return new AddressChangeInfoBuilderImpl(context);
  }
}
