/*
 * Registers an injector subcomponent for ComparedToOthersDetailsFragment and installs
 * ComparedToOthersDetailsModule in it. While this fragment is injected, that module's bindings
 * join the parent's.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.dashboard.consumptionstats.details.ComparedToOthersDetailsFragment;
import com.norriria.watts.feature.dashboard.consumptionstats.details.ComparedToOthersDetailsModule;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindCompareToOthersDetailsFragment.ComparedToOthersDetailsFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindCompareToOthersDetailsFragment {
  @Subcomponent(
      modules = ComparedToOthersDetailsModule.class
  )
  public interface ComparedToOthersDetailsFragmentSubcomponent extends AndroidInjector<ComparedToOthersDetailsFragment> {
    /**
     * The fragment passed to create becomes available as a binding inside the subcomponent.
     */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<ComparedToOthersDetailsFragment> {}
  }
}
