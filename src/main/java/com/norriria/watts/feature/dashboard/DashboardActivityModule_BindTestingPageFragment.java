/*
 * Declares a member-injecting subcomponent for TestingPageFragment, built from the including
 * component's bindings.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.testingpage.TestingPageFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module in a component is what lets that component create the subcomponent.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindTestingPageFragment.TestingPageFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindTestingPageFragment {
  /**
   * No modules are added, so the parent supplies every binding.
   */
  @Subcomponent
  public interface TestingPageFragmentSubcomponent extends AndroidInjector<TestingPageFragment> {
    /**
     * create binds the given fragment into a new subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TestingPageFragment> {
    }
  }
}
