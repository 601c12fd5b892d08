/*
 * Declares a Dagger child subcomponent that performs member injection on an EditMeterFragment. It
 * adds EditMeterModule to the parent component's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.meter.presentation.editmeter.EditMeterFragment;
import com.norriria.watts.feature.meter.presentation.editmeter.EditMeterModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(
        subcomponents = DashboardActivityModule_BindEditMeterFragment.EditMeterFragmentSubcomponent.class
)
public abstract class DashboardActivityModule_BindEditMeterFragment {
    /**
     * EditMeterModule's bindings are visible to this fragment's injection and not to the parent
     * component.
     */
    @Subcomponent(
            modules = {
                    EditMeterModule.class,
            }
    )
    public interface EditMeterFragmentSubcomponent extends AndroidInjector<EditMeterFragment> {
        // Every create call returns a separate injector bound to the given fragment.
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<EditMeterFragment> {}
    }
}
