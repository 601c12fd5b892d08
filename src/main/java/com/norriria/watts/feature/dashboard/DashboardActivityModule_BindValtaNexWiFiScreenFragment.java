/*
 * Declares a Dagger subcomponent for WiFiScreenFragment; its Factory's create takes the fragment
 * instance and returns an AndroidInjector whose inject call fills the fragment's injected fields
 * from the parent's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.valtanex.ui.onboarding.wifi.WiFiScreenFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindValtaNexWiFiScreenFragment.WiFiScreenFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexWiFiScreenFragment {

    @Subcomponent
    public interface WiFiScreenFragmentSubcomponent extends AndroidInjector<WiFiScreenFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WiFiScreenFragment> { }
    }
}
