/*
 * Registers a subcomponent that injects InformationFragment and adds no modules. Its Factory
 * creates the injector for a given fragment instance, using the enclosing component's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.information.InformationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindDisplayInformationDialogFragment.InformationFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindDisplayInformationDialogFragment {
  @Subcomponent
  public interface InformationFragmentSubcomponent extends AndroidInjector<InformationFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<InformationFragment> {}
  }
}
