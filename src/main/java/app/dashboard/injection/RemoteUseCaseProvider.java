/*
 * Returns a new TelriTraPreConsentEnerginetUnstableFragmentSubcomponentFactory on each get call.
 * It is built from the application component and from the dashboardActivitySubcomponentImpl field
 * of the dashboard component, rather than the component object itself.
 */
package app.dashboard.injection;

import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;

import dagger.internal.Provider;

public final class RemoteUseCaseProvider implements Provider {
  public final DashboardActivitySubcomponentImpl dashboardComponent;

  public RemoteUseCaseProvider(DashboardActivitySubcomponentImpl dashboardComponent) {
    this.dashboardComponent = dashboardComponent;
  }

  @Override
  public Object get() {
    return new TelriTraPreConsentEnerginetUnstableFragmentSubcomponentFactory(dashboardComponent.applicationComponentImpl, dashboardComponent.dashboardActivitySubcomponentImpl);
  }
}
