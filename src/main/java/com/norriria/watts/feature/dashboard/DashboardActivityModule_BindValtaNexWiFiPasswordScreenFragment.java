/*
 * Declares a Dagger subcomponent for WiFiPasswordScreenFragment; its Factory's create receives the
 * fragment instance and returns an injector whose inject call sets the fragment's injected members
 * from bindings the parent provides.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.valtanex.ui.onboarding.wifi.WiFiPasswordScreenFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindValtaNexWiFiPasswordScreenFragment.WiFiPasswordScreenFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexWiFiPasswordScreenFragment {

    @Subcomponent
    public interface WiFiPasswordScreenFragmentSubcomponent extends AndroidInjector<WiFiPasswordScreenFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WiFiPasswordScreenFragment> { }
    }
}
