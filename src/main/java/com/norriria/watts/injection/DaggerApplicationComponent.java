package com.norriria.watts.injection;

import dagger.internal.DaggerGenerated;

/**
 * Entry point for building the application component; each builder() call returns a new
 * ApplicationComponentBuilder.
 */
@DaggerGenerated
public final class DaggerApplicationComponent {
  public static ApplicationComponent.Builder builder() {
    return new ApplicationComponentBuilder();
  }
}
