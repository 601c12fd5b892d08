/*
 * Declares a Dagger subcomponent for SerialNumberScreenFragment; its Factory's create receives the
 * fragment instance and returns an injector whose inject call sets the fragment's injected members
 * from bindings the parent provides.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.valtanex.ui.onboarding.serialnumber.SerialNumberScreenFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindValtaNexSerialNumberScreenFragment.SerialNumberScreenFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexSerialNumberScreenFragment {

    @Subcomponent
    public interface SerialNumberScreenFragmentSubcomponent extends AndroidInjector<SerialNumberScreenFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SerialNumberScreenFragment> { }
    }
}
