/*
 * A module that declares one subcomponent for injecting a LocationHeatingOptionsFragment.
 * Including it makes that subcomponent's factory available, so dagger.android can build an
 * injector for each heating-options fragment.
 */
package com.norriria.watts.feature.location.presentation;

import com.norriria.watts.feature.location.presentation.addlocation.LocationHeatingOptionsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(
  subcomponents = AddLocationActivityModule_BindLocationHeatingOptionsFragment.LocationHeatingOptionsFragmentSubcomponent.class
)
public abstract class AddLocationActivityModule_BindLocationHeatingOptionsFragment {
  @Subcomponent
  public interface LocationHeatingOptionsFragmentSubcomponent extends AndroidInjector<LocationHeatingOptionsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LocationHeatingOptionsFragment> {
    }
  }
}
