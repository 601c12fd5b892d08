/*
 * Declares a Dagger child subcomponent for member injection of a SaveEmailDialogFragment. It uses
 * only bindings inherited from the parent component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.saveemail.SaveEmailDialogFragment;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = DashboardActivityModule_BindSaveEmailDialogFragment.SaveEmailDialogFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindSaveEmailDialogFragment {

      @Subcomponent
    public interface SaveEmailDialogFragmentSubcomponent extends AndroidInjector<SaveEmailDialogFragment> {

        /**
         * create places the dialog fragment into the graph and returns the injector that fills its
         * fields.
         */
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<SaveEmailDialogFragment> {}
    }
}
