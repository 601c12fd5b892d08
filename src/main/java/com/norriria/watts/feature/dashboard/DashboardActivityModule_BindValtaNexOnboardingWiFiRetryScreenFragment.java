/*
 * Declares a Dagger subcomponent for WiFiRetryScreenFragment; its Factory's create receives the
 * fragment instance and returns an injector whose inject call sets that fragment's injected
 * members from bindings the parent provides.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.valtanex.ui.onboarding.wifi.WiFiRetryScreenFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindValtaNexOnboardingWiFiRetryScreenFragment.WiFiRetryScreenFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexOnboardingWiFiRetryScreenFragment {

    @Subcomponent
    public interface WiFiRetryScreenFragmentSubcomponent extends AndroidInjector<WiFiRetryScreenFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<WiFiRetryScreenFragment> { }
    }
}
