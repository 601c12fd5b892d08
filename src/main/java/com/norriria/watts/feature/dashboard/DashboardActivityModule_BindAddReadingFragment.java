/*
 * Gives AddReadingFragment its own injector subcomponent with AddReadingModule installed. The
 * module annotation registers the subcomponent, and its Factory builds one injector from each
 * fragment instance it is handed.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.feature.meter.presentation.addreading.AddReadingModule;
import com.norriria.watts.feature.meter.presentation.addreading.frommeterslist.AddReadingFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BindAddReadingFragment.AddReadingFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindAddReadingFragment {
  @Subcomponent(
      modules = AddReadingModule.class
  )
  public interface AddReadingFragmentSubcomponent extends AndroidInjector<AddReadingFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<AddReadingFragment> {}
  }
}
