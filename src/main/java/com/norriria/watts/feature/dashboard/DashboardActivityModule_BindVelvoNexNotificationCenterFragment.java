package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.notificationcenter.ui.VelvoNexNotificationCenterFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * Lists the subcomponent so a parent component that includes this module can build a member
 * injector for VelvoNexNotificationCenterFragment instances.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindVelvoNexNotificationCenterFragment.VelvoNexNotificationCenterFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindVelvoNexNotificationCenterFragment {
  @Subcomponent
  public interface VelvoNexNotificationCenterFragmentSubcomponent extends
      AndroidInjector<VelvoNexNotificationCenterFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VelvoNexNotificationCenterFragment> {}
  }
}
