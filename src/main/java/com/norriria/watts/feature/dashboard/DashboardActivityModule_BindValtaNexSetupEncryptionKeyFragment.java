/*
 * Declares a member-injecting subcomponent for ValtaNexSetupEncryptionKeyFragment, drawing all
 * bindings from the including component.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.valtanex.ui.setup.encryptionkey.ValtaNexSetupEncryptionKeyFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module is what registers the subcomponent with the parent graph.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindValtaNexSetupEncryptionKeyFragment.ValtaNexSetupEncryptionKeyFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexSetupEncryptionKeyFragment {
  /**
   * Nothing is installed here, so every injected member must resolve from the parent graph.
   */
  @Subcomponent
  public interface ValtaNexSetupEncryptionKeyFragmentSubcomponent extends AndroidInjector<ValtaNexSetupEncryptionKeyFragment> {
    /**
     * create binds the passed fragment instance and builds a fresh subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValtaNexSetupEncryptionKeyFragment> {
    }
  }
}
