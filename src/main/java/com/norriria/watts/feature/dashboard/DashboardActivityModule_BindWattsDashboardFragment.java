/*
 * Its Factory's create takes a DashboardFragment instance and returns an AndroidInjector; calling
 * inject on it sets the fragment's injected members from the parent component's bindings plus
 * those of the listed module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.ValtaNexDashboardSavedStateHandleModule;
import com.norriria.watts.feature.valtanex.ui.dashboard.DashboardFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects the valtanex DashboardFragment, not a class in this
 * package.
 */
@Module(subcomponents = DashboardActivityModule_BindWattsDashboardFragment.DashboardFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindWattsDashboardFragment {

    /**
     * ValtaNexDashboardSavedStateHandleModule's bindings are available only inside this
     * subcomponent and its children, not in the parent component.
     */
    @Subcomponent(modules = ValtaNexDashboardSavedStateHandleModule.class)
    public interface DashboardFragmentSubcomponent extends AndroidInjector<DashboardFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<DashboardFragment> { }
    }
}
