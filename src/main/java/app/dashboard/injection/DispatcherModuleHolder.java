package app.dashboard.injection;

import com.norriria.watts.injection.DispatcherModule_ProvidesDefaultDispatcherFactory;

// Holds the shared instance of the default dispatcher factory.
public abstract class DispatcherModuleHolder {
  /**
   * Created once when the class loads and shared by every reader of this field.
   */
  public static final DispatcherModule_ProvidesDefaultDispatcherFactory defaultDispatcherFactory = new DispatcherModule_ProvidesDefaultDispatcherFactory();
}
