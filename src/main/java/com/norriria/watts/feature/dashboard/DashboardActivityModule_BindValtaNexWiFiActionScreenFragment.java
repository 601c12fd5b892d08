/*
 * Declares a Dagger subcomponent for WiFiActionScreenFragment; its Factory's create takes the
 * fragment instance and returns an AndroidInjector whose inject call fills that fragment's
 * injected fields from the parent's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.valtanex.ui.onboarding.wifi.WiFiActionScreenFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindValtaNexWiFiActionScreenFragment.WiFiActionScreenFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexWiFiActionScreenFragment {

    @Subcomponent
    public interface WiFiActionScreenFragmentSubcomponent extends AndroidInjector<WiFiActionScreenFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WiFiActionScreenFragment> { }
    }
}
