package com.norriria.watts.injection;

import com.norriria.watts.feature.location.presentation.addlocation.SelectLocationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindSelectLocationFragment.SelectLocationFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindSelectLocationFragment {

    @Subcomponent
    public interface SelectLocationFragmentSubcomponent 
            extends AndroidInjector<SelectLocationFragment> {

        /**
         * Each SelectLocationFragment instance gets a new injector from this factory. Removing it
         * invalidates the subcomponent.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SelectLocationFragment>{}
    }
}
