/*
 * Holds one shared IO dispatcher provider, created once at class initialization and reused through
 * the static field.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DispatcherModule_ProvidesIoDispatcherFactory;

public abstract class IoDispatcherHolder {
  public static final DispatcherModule_ProvidesIoDispatcherFactory INSTANCE = new DispatcherModule_ProvidesIoDispatcherFactory();
}
