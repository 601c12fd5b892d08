/*
 * Creates FunctionNotAvailableDialog objects that need no dependencies. get builds a new dialog on
 * each call, while create always returns the one shared factory held by InstanceHolder, which the
 * class loader builds lazily on first use.
 */
package com.norriria.watts.customviews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FunctionNotAvailableDialog_Factory implements Factory<FunctionNotAvailableDialog> {
  @Override
  public FunctionNotAvailableDialog get() {
    return newInstance();
  }

  public static FunctionNotAvailableDialog_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FunctionNotAvailableDialog newInstance() {
    return new FunctionNotAvailableDialog();
  }

  private static final class InstanceHolder {
    private static final FunctionNotAvailableDialog_Factory INSTANCE = new FunctionNotAvailableDialog_Factory();
  }
}
