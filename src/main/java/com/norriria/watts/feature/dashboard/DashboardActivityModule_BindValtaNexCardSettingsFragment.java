/*
 * Declares the subcomponent that injects ValtaNexCardSettingsFragment, layering one fragment-local
 * module over the including component's graph.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.core.hiltmigration.ValtaNexCardSettingsFragmentSavedStateHandleModule;
import com.norriria.watts.velvonex.feature.valtanex.ui.settings.ValtaNexCardSettingsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The class has no bindings of its own; the annotation links the subcomponent to the parent.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindValtaNexCardSettingsFragment.ValtaNexCardSettingsFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindValtaNexCardSettingsFragment {
  /**
   * ValtaNexCardSettingsFragmentSavedStateHandleModule contributes bindings visible only inside
   * this subcomponent, not in the parent.
   */
  @Subcomponent(
      modules = ValtaNexCardSettingsFragmentSavedStateHandleModule.class
  )
  public interface ValtaNexCardSettingsFragmentSubcomponent extends AndroidInjector<ValtaNexCardSettingsFragment> {
    /**
     * create binds the fragment instance so that the installed module's providers can depend on
     * it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ValtaNexCardSettingsFragment> {
    }
  }
}
