/*
 * Registers a Dagger subcomponent for injecting a MonthPickerFragment. The module has no bindings
 * of its own, only the subcomponent link, and the nested Factory builds one injector per fragment
 * instance.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.component.monthpicker.MonthPickerFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@dagger.Module(subcomponents = DashboardActivityModule_BaseMonthSelectorFragment.MonthPickerFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BaseMonthSelectorFragment {
  @Subcomponent
  public interface MonthPickerFragmentSubcomponent extends AndroidInjector<MonthPickerFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MonthPickerFragment> {}
  }
}
