/*
 * Lets InstallValtaNexScreenFragment be injected: the Factory receives the fragment instance and
 * returns an AndroidInjector, and calling inject on it sets the fragment's injected members from
 * bindings the parent component can reach.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.valtanex.ui.onboarding.install.InstallValtaNexScreenFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Registers the subcomponent that injects InstallValtaNexScreenFragment; each injected fragment
 * instance gets its own subcomponent.
 */
@Module(subcomponents = DashboardActivityModule_BindValtaNexInstallValtaNexScreenFragment.InstallValtaNexScreenFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexInstallValtaNexScreenFragment {

    @Subcomponent
    public interface InstallValtaNexScreenFragmentSubcomponent extends AndroidInjector<InstallValtaNexScreenFragment> {
        /**
         * create takes the exact fragment that is to be injected, and the injector it returns is
         * tied to that instance.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<InstallValtaNexScreenFragment> { }
    }
}
