/*
 * Builds the injector subcomponent for an AuthorizationActivity from the shared application
 * component. The activity is only checked for null; it is not stored or passed on.
 */
package com.norriria.watts.injection;

import com.norriria.watts.feature.authentication.presentation.authorization.AuthorizationActivity;

import dagger.internal.Preconditions;

public final class AuthorizationSubcomponentFactory implements ActivityBuilder_BindAuthorizationActivity.AuthorizationActivitySubcomponent.Factory {
  public final ApplicationComponentImpl component;

  public AuthorizationSubcomponentFactory(ApplicationComponentImpl component) {
    this.component = component;
  }

  @Override
  public ActivityBuilder_BindAuthorizationActivity.AuthorizationActivitySubcomponent create(
      AuthorizationActivity activity) {
    // Throws NullPointerException on a null activity, even though the activity is not used
    // afterwards.
    Preconditions.checkNotNull(activity);
    // Each call gives a new subcomponent that depends only on the application component.
    return new AuthorizationSubcomponentImpl(component);
  }
}
