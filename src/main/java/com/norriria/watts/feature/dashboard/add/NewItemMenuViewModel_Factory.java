/*
 * Creates NewItemMenuViewModel objects, which need no dependencies. create always returns the one
 * shared factory held by InstanceHolder, while every get builds a new view model.
 */
package com.norriria.watts.feature.dashboard.add;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NewItemMenuViewModel_Factory implements Factory<NewItemMenuViewModel> {
  @Override
  public NewItemMenuViewModel get() {
    return newInstance();
  }

  public static NewItemMenuViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewItemMenuViewModel newInstance() {
    return new NewItemMenuViewModel();
  }

  // The JVM initializes this nested class only on first access to INSTANCE, which creates the
  // single factory lazily and thread-safely.
  private static final class InstanceHolder {
    private static final NewItemMenuViewModel_Factory INSTANCE = new NewItemMenuViewModel_Factory();
  }
}
