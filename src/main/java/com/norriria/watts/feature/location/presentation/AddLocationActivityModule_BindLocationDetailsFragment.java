/*
 * A module whose only content is a subcomponent that can inject a LocationDetailsFragment.
 * Including this module registers the subcomponent's factory, so dagger.android can create one
 * subcomponent per fragment instance.
 */
package com.norriria.watts.feature.location.presentation;

import com.norriria.watts.feature.location.presentation.addlocation.LocationDetailsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = AddLocationActivityModule_BindLocationDetailsFragment.LocationDetailsFragmentSubcomponent.class
)
public abstract class AddLocationActivityModule_BindLocationDetailsFragment {
  @Subcomponent
  public interface LocationDetailsFragmentSubcomponent extends AndroidInjector<LocationDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationDetailsFragment> {
    }
  }
}
