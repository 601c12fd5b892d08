/*
 * Supplies a new SupportChatSubcomponentFactory on each get(), built from the dashboard activity
 * subcomponent and its application component; no factory is cached.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class SupportChatFactoryProvider implements Provider {
  public final DashboardActivitySubcomponentImpl component;

  public SupportChatFactoryProvider(DashboardActivitySubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public Object get() {
    return new SupportChatSubcomponentFactory(component.applicationComponentImpl, component);
  }
}
