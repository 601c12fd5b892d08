/*
 * Declares a Dagger child component injecting a ChangeLocationHouseTypeFragment, listed here so a
 * parent component that installs this module can create it.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.location.presentation.changelocation.housetype.ChangeLocationHouseTypeFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = ActivityBuilder_BindChangeLocationHouseTypeFragment.ChangeLocationHouseTypeFragmentSubcomponent.class)
public abstract class ActivityBuilder_BindChangeLocationHouseTypeFragment {

    /**
     * Having no modules, it can resolve only what the parent component already provides.
     */
    @Subcomponent
    public interface ChangeLocationHouseTypeFragmentSubcomponent
            extends AndroidInjector<ChangeLocationHouseTypeFragment> {

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<ChangeLocationHouseTypeFragment>{}
    }
}
