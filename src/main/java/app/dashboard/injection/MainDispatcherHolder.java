/*
 * Holds one shared main dispatcher provider, created at class initialization and read through the
 * static field.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DispatcherModule_ProvidesMainDispatcherFactory;

public abstract class MainDispatcherHolder {
  public static final DispatcherModule_ProvidesMainDispatcherFactory INSTANCE = new DispatcherModule_ProvidesMainDispatcherFactory();
}
