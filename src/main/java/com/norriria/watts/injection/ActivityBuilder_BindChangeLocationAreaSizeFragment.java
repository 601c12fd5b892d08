/*
 * Declares a Dagger subcomponent that performs member injection on a
 * ChangeLocationAreaSizeFragment; installing this module is what attaches it under a parent
 * component.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.location.presentation.changelocation.areasize.ChangeLocationAreaSizeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindChangeLocationAreaSizeFragment.ChangeLocationAreaSizeFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindChangeLocationAreaSizeFragment {
    
    @Subcomponent
    public interface ChangeLocationAreaSizeFragmentSubcomponent
            extends AndroidInjector<ChangeLocationAreaSizeFragment> {

        /**
         * The factory's create receives the fragment instance and binds it for the subcomponent's
         * graph.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangeLocationAreaSizeFragment>{}
    }
}
