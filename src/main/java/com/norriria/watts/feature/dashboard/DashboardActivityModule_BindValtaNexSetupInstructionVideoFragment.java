/*
 * Lets dagger-android inject ValtaNexSetupInstructionVideoFragment: any component that includes
 * this module gets the subcomponent below as its child.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.instructionvideo.ValtaNexSetupInstructionVideoFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindValtaNexSetupInstructionVideoFragment.ValtaNexSetupInstructionVideoFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexSetupInstructionVideoFragment {
  @Subcomponent
  public interface ValtaNexSetupInstructionVideoFragmentSubcomponent extends AndroidInjector<ValtaNexSetupInstructionVideoFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValtaNexSetupInstructionVideoFragment> {
    }
  }
}
