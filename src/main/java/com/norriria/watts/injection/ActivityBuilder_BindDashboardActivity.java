/*
 * Declares the module that registers an injector subcomponent for DashboardActivity. Only the
 * subcomponent includes DashboardActivityModule and TestingPageModule, so their bindings reach the
 * dashboard's injection and not the parent graph.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.dashboard.DashboardActivity;
import com.norriria.watts.feature.dashboard.DashboardActivityModule;
import com.norriria.watts.velvonex.feature.testingpage.di.TestingPageModule;

import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

@Module(subcomponents = ActivityBuilder_BindDashboardActivity.DashboardActivitySubcomponent.class)
public abstract class ActivityBuilder_BindDashboardActivity {
  /**
   * Bindings from these two modules are visible only inside this subcomponent.
   */
  @Subcomponent(modules = {
      DashboardActivityModule.class,
      TestingPageModule.class
      })
  public interface DashboardActivitySubcomponent extends AndroidInjector<DashboardActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DashboardActivity> {
    }
  }
}
