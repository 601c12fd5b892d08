/*
 * Declares the injector subcomponent for AboutWattsFragment and attaches it to Dagger through the
 * module annotation. Its Factory creates an AndroidInjector from the fragment instance, and that
 * injector fills the fragment's fields.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.about.AboutWattsFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindAboutWattsMainFragment.AboutWattsFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindAboutWattsMainFragment {
  @Subcomponent
  public interface AboutWattsFragmentSubcomponent extends AndroidInjector<AboutWattsFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AboutWattsFragment> {}
  }
}
