/*
 * Lets dagger-android inject ValtaNexSetupIntroFragment through a child subcomponent of whatever
 * component includes this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.intro.ValtaNexSetupIntroFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindValtaNexSetupIntroFragment.ValtaNexSetupIntroFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexSetupIntroFragment {
  /**
   * No modules are listed, so injecting the fragment uses only the bindings the parent component
   * already has.
   */
  @Subcomponent
  public interface ValtaNexSetupIntroFragmentSubcomponent extends AndroidInjector<ValtaNexSetupIntroFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValtaNexSetupIntroFragment> {
    }
  }
}
