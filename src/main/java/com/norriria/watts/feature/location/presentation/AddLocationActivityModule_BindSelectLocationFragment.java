/*
 * A module holding a single subcomponent that injects a SelectLocationFragment. Any component that
 * includes this module gains that subcomponent's factory, which dagger.android uses to inject each
 * such fragment.
 */
package com.norriria.watts.feature.location.presentation;

import com.norriria.watts.feature.location.presentation.addlocation.SelectLocationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = AddLocationActivityModule_BindSelectLocationFragment.SelectLocationFragmentSubcomponent.class
)
public abstract class AddLocationActivityModule_BindSelectLocationFragment {
  @Subcomponent
  public interface SelectLocationFragmentSubcomponent extends AndroidInjector<SelectLocationFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SelectLocationFragment> {
    }
  }
}
