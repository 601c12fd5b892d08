package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.webview.VelvoNexWebviewFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Including this module lets the parent component create VelvoNexWebviewFragment injectors through
 * the nested subcomponent's factory.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindVelvoNexWebviewFragment.VelvoNexWebviewFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindVelvoNexWebviewFragment {
  @Subcomponent
  public interface VelvoNexWebviewFragmentSubcomponent extends
      AndroidInjector<VelvoNexWebviewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VelvoNexWebviewFragment> {}
  }
}
