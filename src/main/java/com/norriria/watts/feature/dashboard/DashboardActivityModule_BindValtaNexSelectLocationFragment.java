/*
 * Declares a Dagger subcomponent for SelectLocationScreenFragment; its Factory's create receives
 * the fragment instance and returns an injector whose inject call sets the fragment's injected
 * members from bindings the parent provides.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.valtanex.ui.onboarding.location.SelectLocationScreenFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindValtaNexSelectLocationFragment.SelectLocationScreenFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexSelectLocationFragment {

    @Subcomponent
    public interface SelectLocationScreenFragmentSubcomponent extends AndroidInjector<SelectLocationScreenFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectLocationScreenFragment> { }
    }
}
