/*
 * Creates the subcomponent for NotificationTriggerCreatedConfirmationFragment from the application
 * and dashboard activity components this factory holds.
 */
package app.dashboard.injection;

import com.norriria.watts.feature.dashboard.DashboardActivityModule_BindNotificationTriggerCreatedConfirmationFragment;
import com.norriria.watts.injection.ApplicationComponentImpl;
import com.norriria.watts.injection.DashboardActivitySubcomponentImpl;
import com.norriria.watts.velvonex.feature.dralavan.ui.createtrigger.screens.confirmationcreated.NotificationTriggerCreatedConfirmationFragment;

import dagger.android.AndroidInjector;
import dagger.internal.Preconditions;

public final class NotificationTriggerCreatedConfirmationFragmentSubcomponentFactory implements DashboardActivityModule_BindNotificationTriggerCreatedConfirmationFragment.NotificationTriggerCreatedConfirmationFragmentSubcomponent.Factory {
  public final DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl;

  public final ApplicationComponentImpl applicationComponentImpl;

  public NotificationTriggerCreatedConfirmationFragmentSubcomponentFactory(
      ApplicationComponentImpl applicationComponentImpl,
      DashboardActivitySubcomponentImpl dashboardActivitySubcomponentImpl) {
    // The same two component references are passed into every subcomponent this factory creates.
    this.applicationComponentImpl = applicationComponentImpl;
    this.dashboardActivitySubcomponentImpl = dashboardActivitySubcomponentImpl;
  }

  @Override
  public AndroidInjector<NotificationTriggerCreatedConfirmationFragment> create(
      NotificationTriggerCreatedConfirmationFragment fragment) {
    // The null check is the fragment's only use here. The subcomponent is built without it and
    // receives only the two outer components.
    Preconditions.checkNotNull(fragment);
    // A new subcomponent is returned on each call.
    return new NotificationTriggerConfirmationSubcomponentImpl(applicationComponentImpl, dashboardActivitySubcomponentImpl);
  }
}
