/*
 * Declares a Dagger subcomponent for SecurityKeyFragment; its Factory's create takes the fragment
 * instance and returns an AndroidInjector whose inject call fills the fragment's injected fields
 * from the parent's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.valtanex.ui.onboarding.securitykey.SecurityKeyFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindValtaNexSSecurityKeyFragment.SecurityKeyFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexSSecurityKeyFragment {

    @Subcomponent
    public interface SecurityKeyFragmentSubcomponent extends AndroidInjector<SecurityKeyFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SecurityKeyFragment> { }
    }
}
