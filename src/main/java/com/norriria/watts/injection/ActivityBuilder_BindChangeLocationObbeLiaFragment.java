package com.norriria.watts.injection;

import com.norriria.watts.feature.location.presentation.changelocation.obbelia.ChangeLocationObbeLiaFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * This module has to be installed in a parent for ChangeLocationObbeLiaFragment to be
 * injectable. Without it, the fragment gets no injector.
 */
@dagger.Module(subcomponents = ActivityBuilder_BindChangeLocationObbeLiaFragment.ChangeLocationObbeLiaFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindChangeLocationObbeLiaFragment {
    
    @Subcomponent
    public interface ChangeLocationObbeLiaFragmentSubcomponent 
            extends AndroidInjector<ChangeLocationObbeLiaFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangeLocationObbeLiaFragment>{}
    }
}
