/*
 * Creates the injector for DashboardActivity from the shared application component. The activity
 * passed in is only null-checked and never handed to the resulting subcomponent, so every injector
 * made here depends solely on component.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.dashboard.DashboardActivity;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class DashboardActivitySubcomponentFactory implements ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.Factory {
    public final ApplicationComponentImpl component;

    public DashboardActivitySubcomponentFactory(ApplicationComponentImpl component) {
        this.component = component;
    }

    @Override
    public final AndroidInjector<DashboardActivity> create(DashboardActivity activity) {
        Preconditions.checkNotNull(activity);
      return new DashboardActivitySubcomponentImpl(component);
    }
}
