/*
 * Declares the subcomponent that injects NotificationTriggerCreatedConfirmationFragment using only
 * the bindings of the component that includes this module.
 */
package com.norriria.watts.feature.dashboard;

import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.confirmationcreated.NotificationTriggerCreatedConfirmationFragment;

import dagger.Subcomponent;
import dagger.android.AndroidInjector;

/**
 * The class body is empty; the annotation alone registers the subcomponent with the parent.
 */
@dagger.Module(subcomponents = DashboardActivityModule_BindNotificationTriggerCreatedConfirmationFragment.NotificationTriggerCreatedConfirmationFragmentSubcomponent.class)
public abstract class DashboardActivityModule_BindNotificationTriggerCreatedConfirmationFragment {
  /**
   * No modules are added, so injection fails at build time if the parent lacks a needed binding.
   */
  @Subcomponent
  public interface NotificationTriggerCreatedConfirmationFragmentSubcomponent extends AndroidInjector<NotificationTriggerCreatedConfirmationFragment> {
    /**
     * Each create call binds one fragment instance and returns its own subcomponent.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NotificationTriggerCreatedConfirmationFragment> {
    }
  }
}
