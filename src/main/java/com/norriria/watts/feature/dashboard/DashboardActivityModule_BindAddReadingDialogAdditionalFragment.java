/*
 * Registers a subcomponent that injects an AddReadingDialogAdditionalFragment and installs
 * AddReadingModule in it. That module's bindings are available while this fragment is injected,
 * without being added to the parent graph.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.meter.presentation.addreading.AddReadingModule;
import com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingDialogAdditionalFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindAddReadingDialogAdditionalFragment.AddReadingDialogAdditionalFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindAddReadingDialogAdditionalFragment {
  @Subcomponent(
      modules = AddReadingModule.class
  )
  public interface AddReadingDialogAdditionalFragmentSubcomponent extends AndroidInjector<AddReadingDialogAdditionalFragment> {
    /**
     * The subcomponent is built from the fragment instance alone, through
     * AndroidInjector.Factory's create method.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddReadingDialogAdditionalFragment> {}
  }
}
