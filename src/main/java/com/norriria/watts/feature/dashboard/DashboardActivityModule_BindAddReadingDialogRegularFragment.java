/*
 * Ties AddReadingDialogRegularFragment to its own injector subcomponent, which pulls in
 * AddReadingModule. The Factory turns a fragment instance into an AndroidInjector that can also
 * reach the parent's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.meter.presentation.addreading.AddReadingModule;
import com.norriria.watts.feature.meter.presentation.addreading.dialog.AddReadingDialogRegularFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindAddReadingDialogRegularFragment.AddReadingDialogRegularFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindAddReadingDialogRegularFragment {
  /**
   * This is the same module list as the other add-reading subcomponents, so each of them sees
   * AddReadingModule's bindings.
   */
  @Subcomponent(
      modules = AddReadingModule.class
  )
  public interface AddReadingDialogRegularFragmentSubcomponent extends AndroidInjector<AddReadingDialogRegularFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddReadingDialogRegularFragment> {}
  }
}
