/*
 * Declares a Dagger subcomponent for ZenDeskImageViewFragment; its Factory's create receives the
 * fragment instance and returns an AndroidInjector whose inject call sets the fragment's injected
 * members from the parent's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.zendesk.presentation.imageview.ZenDeskImageViewFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindZenDeskImageViewFragment.ZenDeskImageViewFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindZenDeskImageViewFragment {

    @Subcomponent
    public interface ZenDeskImageViewFragmentSubcomponent extends AndroidInjector<ZenDeskImageViewFragment> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ZenDeskImageViewFragment> { }
    }
}
