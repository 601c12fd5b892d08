/*
 * Builds ValtaNexSetupSerialNumberViewModel, which takes no dependencies. create always returns
 * the one factory held by InstanceHolder, while get and newInstance build a new view model on
 * every call.
 */
package com.norriria.watts.velvonex.feature.valtanex.ui.setup.serialnumber;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ValtaNexSetupSerialNumberViewModel_Factory implements Factory<ValtaNexSetupSerialNumberViewModel> {
  @Override
  public ValtaNexSetupSerialNumberViewModel get() {
    return newInstance();
  }

  public static ValtaNexSetupSerialNumberViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ValtaNexSetupSerialNumberViewModel newInstance() {
    return new ValtaNexSetupSerialNumberViewModel();
  }

  /**
   * The JVM initializes this class, and so INSTANCE, once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ValtaNexSetupSerialNumberViewModel_Factory INSTANCE = new ValtaNexSetupSerialNumberViewModel_Factory();
  }
}
